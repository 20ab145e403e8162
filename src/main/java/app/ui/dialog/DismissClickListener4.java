package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Closes the rating dialog on click, then reports the click to analytics.
 */
public final class DismissClickListener4 implements View.OnClickListener {
    public final RatingDialog dialog;

    public DismissClickListener4(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
