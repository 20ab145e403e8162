/*
 * Click handler that dismisses the rating dialog and reports the click to analytics.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 关闭弹窗点击监听
 */
public final class RatingCloseClickListener implements View.OnClickListener {

    public final RatingDialog dialog;

    public RatingCloseClickListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal comes before the analytics call.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
