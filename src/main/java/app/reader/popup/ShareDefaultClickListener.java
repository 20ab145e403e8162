package app.reader.popup;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.login.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.a0.AppUtils;
import com.evvodex.common.utils.view.ToastUtils;
import app.user.session.UserManager;

/**
 * A click listener for the default share button in the SharePopup.
 * It handles the logic when the user clicks the share button
 * and performs different actions based on the user's login status.
 */
public class ShareDefaultClickListener implements View.OnClickListener {

    // Reference to the parent SharePopup
    public final SharePopup sharePopup;

    /**
     * Constructor for ShareDefaultClickListener.
     *
     * @param sharePopup the instance of SharePopup that contains this listener
     */
    public ShareDefaultClickListener(SharePopup sharePopup) {
        // When logged in, copies the invite link (built with isFacebook false) and shows one of
        // two toasts, depending on whether copying succeeded. Otherwise opens the login screen.
        // The popup stays open in both cases, and the click is tracked either way.
        this.sharePopup = sharePopup;
    }

    /**
     * This method is called when the share button is clicked.
     * If the user is logged in, it builds the invite link and copies it.
     * If the user is not logged in, it will redirect them to the login screen.
     *
     * @param v the view that was clicked
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Check if the user is logged in
        if (UserManager.isLoggedIn()) {
            // Build the invite link and copy it
            boolean success = AppUtils.copyToClipboard(sharePopup.context, SharePopup.buildInviteLink(sharePopup, false));

            // Show toast based on the result
            ToastUtils.showText(success ? R.plurals.handle_message_toast_2 : R.plurals.share_default_click_listener_toast);
        } else {
            // Start the LoginActivity if the user is not logged in
            sharePopup.context.startActivity(new Intent(sharePopup.context, LoginActivity.class));
        }

        // Track the click event using Sensors Data
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
