/*
 * Starts a Facebook invite when the view is tapped: asks the held ShareDialogFragment for an
 * invite link tagged "FaceBook", passes the result handling to a FacebookOneLinkListener, then
 * records the click for analytics.
 */
package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FacebookClickListener implements View.OnClickListener {
    public final ShareDialogFragment loginHelper;

    @Override
    public final void onClick(View view) {
        ShareDialogFragment fragment = this.loginHelper;
        fragment.createInviteLink("FaceBook", new FacebookOneLinkListener(fragment));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public FacebookClickListener(ShareDialogFragment loginHelper) {
        this.loginHelper = loginHelper;
    }
}
