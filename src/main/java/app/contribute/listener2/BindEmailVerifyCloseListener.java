/*
 * Closes BindEmailVerifyActivity on click and records the click for analytics. No confirmation is
 * shown and no request is sent.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.BindEmailVerifyActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class BindEmailVerifyCloseListener implements View.OnClickListener {
    public final BindEmailVerifyActivity activity;

    public BindEmailVerifyCloseListener(BindEmailVerifyActivity bindEmailVerifyActivity) {
        this.activity = bindEmailVerifyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
