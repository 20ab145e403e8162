package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ShareUrlListener implements View.OnClickListener {

    /** Instance field referencing the ShareDialogFragment for Url sharing flows. */
    public final ShareDialogFragment dialog;

    public ShareUrlListener(ShareDialogFragment dialogFragment) {
        this.dialog = dialogFragment;
    }

    public final void onClick(View view) {
        ShareDialogFragment dialogFragment = this.dialog;
        // "Url" pairs with UrlOneLinkListener, whose link reaches the dialog handler as message 3.
        // Each share channel uses its own code.
        String shareChannel = "Url";
        // Initiate the invite link creation pipeline for Url sharing
        dialogFragment.createInviteLink(shareChannel, new UrlOneLinkListener(dialogFragment));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
