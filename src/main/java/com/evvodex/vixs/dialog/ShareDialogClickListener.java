/*
 * Handles the buttons of a ShareDialog, with each listener instance bound to one integer action
 * code. Code 0 dismisses the dialog. Codes 1, 2 and 3 ask the dialog for a channel-tagged share
 * URL, pass it to ShareUtils.shareApp with the target app's package name, then report and dismiss
 * through the dialog. Any other code copies the URL to the clipboard instead.
 */
package com.evvodex.vixs.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.view.View;

import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.utils.ShareUtils;

public final class ShareDialogClickListener implements android.view.View.OnClickListener {
    /**
     * 0 dismisses, 1 shares to Facebook, 2 to Line, 3 to WhatsApp, and any other value copies the
     * link.
     */
    public final int action;
    public final ShareDialog dialog;

    public ShareDialogClickListener(ShareDialog shareDialog, int action) {
        this.action = action;
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                // The string given to getShareUrl lets the dialog build the URL for this channel;
                // the package name picks the app that receives it.
                String facebookShareUrl = this.dialog.getShareUrl("facebook");
                ShareUtils.shareApp(this.dialog.activity, "com.facebook.katana", facebookShareUrl);
                this.dialog.reportShareAndDismiss("Facebook");
                return;
            case 2:
                String lineShareUrl = this.dialog.getShareUrl("Line");
                ShareUtils.shareApp(this.dialog.activity, "jp.naver.line.android", lineShareUrl);
                this.dialog.reportShareAndDismiss("Line");
                return;
            case 3:
                String whatsappShareUrl = this.dialog.getShareUrl("whatsapp");
                ShareUtils.shareApp(this.dialog.activity, "com.whatsapp", whatsappShareUrl);
                this.dialog.reportShareAndDismiss("whatsapp");
                return;
            default:
                String copyShareUrl = this.dialog.getShareUrl("copy");
                // If the clipboard service is unavailable, nothing is copied, the dialog stays
                // open and a different toast is shown.
                ClipboardManager clipboardManager = (ClipboardManager) this.dialog.activity.getSystemService("clipboard");
                // The URL is passed through Uri.parse and back to a string before it is stored as
                // plain text under the label "Label".
                ClipData newPlainText = ClipData.newPlainText("Label", Uri.parse(copyShareUrl).toString());
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                    // Reporting and dismissal happen only after the clip is set, and a toast then
                    // confirms the copy.
                    this.dialog.reportShareAndDismiss("copy");
                    ToastUtils.show(0, this.dialog.activity.getResources().getString(R.string.share_dialog_click_listener_toast_2));
                    return;
                }
                ToastUtils.show(0, this.dialog.activity.getResources().getString(R.string.share_dialog_click_listener_toast));
                return;
        }
    }
}
