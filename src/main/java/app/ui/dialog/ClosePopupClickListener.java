package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Close-button handler for SignRewardDialogFragment. It dismisses the dialog, then reports the
 * click to the Sensors helper.
 */
public final class ClosePopupClickListener implements View.OnClickListener {

    /** Instance field referencing the SignRewardDialogFragment that will be closed. */
    public final SignRewardDialogFragment dialog;

    /**
     * Constructs a listener bound to the provided dialog fragment.
     *
     * @param dialogFragment the sign reward dialog to close upon click
     */
    public ClosePopupClickListener(SignRewardDialogFragment dialogFragment) {
        this.dialog = dialogFragment;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
