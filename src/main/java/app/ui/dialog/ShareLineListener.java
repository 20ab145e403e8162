package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ShareLineListener implements View.OnClickListener {

    /** Instance field referencing the ShareDialogFragment that triggers the Line share flow. */
    public final ShareDialogFragment dialog;

    public ShareLineListener(ShareDialogFragment fragment) {
        this.dialog = fragment;
    }

    public final void onClick(View view) {
        ShareDialogFragment dialogFragment = this.dialog;
        // "Line" pairs with LineOneLinkListener, whose link reaches the dialog handler as message 1.
        // Each share channel uses its own code.
        String shareChannel = "Line";
        // Initiate the invite link creation pipeline for Line
        dialogFragment.createInviteLink(shareChannel, new LineOneLinkListener(dialogFragment));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
