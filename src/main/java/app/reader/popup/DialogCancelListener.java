package app.reader.popup;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Cancels the given dialog when the bound view is clicked.
 */
public final class DialogCancelListener implements View.OnClickListener {

    // Reference to the dialog to be dismissed
    public final Dialog dialog;

    /**
     * Constructor with dialog reference.
     *
     * @param dialog the dialog to be cancelled when clicked
     */
    public DialogCancelListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * cancel() rather than dismiss(), so any cancel listener set on the dialog also runs; the
     * click is tracked after the dialog closes.
     */
    @Override
    public final void onClick(final View v) {
        // Cancel the dialog when clicked
        dialog.cancel();

        // Track click event for analytics
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
