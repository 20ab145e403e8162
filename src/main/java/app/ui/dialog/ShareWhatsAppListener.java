package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ShareWhatsAppListener implements View.OnClickListener {
    /** Instance field referencing the ShareDialogFragment for WhatsApp sharing flows. */
    public final ShareDialogFragment dialog;

    public ShareWhatsAppListener(ShareDialogFragment dialogFragment) {
        this.dialog = dialogFragment;
    }

    public final void onClick(View view) {
        ShareDialogFragment dialogFragment = this.dialog;
        // "Whats" pairs with WhatsAppOneLinkListener, whose link reaches the dialog handler as message 2.
        // Each share channel uses its own code.
        String shareChannel = "Whats";
        // Initiate the invite link creation pipeline for WhatsApp
        dialogFragment.createInviteLink(shareChannel, new WhatsAppOneLinkListener(dialogFragment));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
