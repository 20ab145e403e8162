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
 * A click listener for the WhatsApp share button in the SharePopup.
 * It handles the logic when the user clicks the share button
 * and performs different actions based on the user's login status.
 */
public class WhatsAppShareListener implements View.OnClickListener {

    // Reference to the parent SharePopup
    public final SharePopup sharePopup;

    /**
     * Constructor for WhatsAppShareListener.
     *
     * @param sharePopup the instance of SharePopup that contains this listener
     */
    public WhatsAppShareListener(SharePopup sharePopup) {
        // Shares through AppUtils.shareToApp to package "com.whatsapp", with the link built with
        // isFacebook false. The context must be an Activity, because it is cast before the call.
        // Logged-out users are sent to login, the popup stays open, and the click is tracked in
        // both cases.
        this.sharePopup = sharePopup;
    }

    /**
     * This method is called when the share button is clicked.
     * If the user is logged in, it will build the invite link and share it.
     * If the user is not logged in, it will redirect them to the login screen.
     *
     * @param v the view that was clicked
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Check if the user is logged in
        if (UserManager.isLoggedIn()) {
            // Build the invite link and share it
            AppUtils.shareToApp((Activity) sharePopup.context, "com.whatsapp",
                    SharePopup.buildInviteLink(sharePopup, false));
        } else {
            // Start the LoginActivity if the user is not logged in
            sharePopup.context.startActivity(new Intent(sharePopup.context, LoginActivity.class));
        }

        // Track the click event using Sensors Data
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
