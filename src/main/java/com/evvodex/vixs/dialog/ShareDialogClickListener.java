package com.evvodex.vixs.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.view.View;

import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.utils.ShareUtils;

/**
 * One listener type serves every button of the share dialog; the action value picks the branch, so
 * each button needs its own action value.
 */
public final class ShareDialogClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ShareDialog dialog;

    public ShareDialogClickListener(ShareDialog shareDialog, int action) {
        this.action = action;
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        // Actions 1 to 3 open a given app package with a link built for that channel; 0 only
        // closes, and any other value copies the link.
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                ShareDialog shareDialog = this.dialog;
                String shareUrl = shareDialog.getShareUrl("facebook");
                ShareUtils.shareApp(shareDialog.activity, "com.facebook.katana", shareUrl);
                shareDialog.reportShareAndDismiss("Facebook");
                return;
            case 2:
                ShareDialog shareDialog2 = this.dialog;
                String shareUrl2 = shareDialog2.getShareUrl("Line");
                ShareUtils.shareApp(shareDialog2.activity, "jp.naver.line.android", shareUrl2);
                shareDialog2.reportShareAndDismiss("Line");
                return;
            case 3:
                ShareDialog shareDialog3 = this.dialog;
                String shareUrl3 = shareDialog3.getShareUrl("whatsapp");
                ShareUtils.shareApp(shareDialog3.activity, "com.whatsapp", shareUrl3);
                shareDialog3.reportShareAndDismiss("whatsapp");
                return;
            default:
                ShareDialog shareDialog4 = this.dialog;
                String shareUrl4 = shareDialog4.getShareUrl("copy");
                ClipboardManager clipboardManager = (ClipboardManager) shareDialog4.activity.getSystemService("clipboard");
                ClipData newPlainText = ClipData.newPlainText("Label", Uri.parse(shareUrl4).toString());
                // getSystemService may return null. The share is reported and the dialog dismissed
                // only after the link is on the clipboard; otherwise a different message is shown
                // and the dialog stays open.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                    shareDialog4.reportShareAndDismiss("copy");
                    ToastUtils.show(0, shareDialog4.activity.getResources().getString(R.string.share_dialog_click_listener_toast_2));
                    return;
                }
                ToastUtils.show(0, shareDialog4.activity.getResources().getString(R.string.share_dialog_click_listener_toast));
                return;
        }
    }
}
