package app.reader.popup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.login.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.a0.AppUtils;
import app.user.session.UserManager;

/**
 * A click listener for the Facebook share button in the SharePopup.
 * It handles the logic when the user clicks the share button
 * and performs different actions based on the user's login status.
 */
public class FacebookShareListener implements View.OnClickListener {

    // Reference to the parent SharePopup
    public final SharePopup sharePopup;

    /**
     * Constructor for FacebookShareListener.
     *
     * @param sharePopup the instance of SharePopup that contains this listener
     */
    public FacebookShareListener(SharePopup sharePopup) {
        this.sharePopup = sharePopup;
    }

    /**
     * Only this target passes isFacebook true to buildInviteLink. sharePopup.context must be an
     * Activity, or the cast fails before sharing.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Check if the user is logged in
        if (UserManager.isLoggedIn()) {
            AppUtils.shareToApp((Activity) sharePopup.context, "com.facebook.katana",
                    SharePopup.buildInviteLink(sharePopup, true));
        } else {
            // The popup is not dismissed before the login screen opens.
            sharePopup.context.startActivity(new Intent(sharePopup.context, LoginActivity.class));
        }

        // Track the click event using Sensors Data
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
