package app.ui.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Click listener for the share dialog's dismiss button. Hides the share dialog
 * when the user selects the close option.
 */
public final class DismissClickListener implements View.OnClickListener {

    /** Reference to the parent share dialog fragment to dismiss */
    public final ShareDialogFragment dialog;

    /**
     * Creates a new dismiss click listener bound to the given dialog.
     * 
     * @param shareDialogFragment the share dialog fragment to dismiss on click
     */
    public DismissClickListener(ShareDialogFragment shareDialogFragment) {
        this.dialog = shareDialogFragment;
    }

    /**
     * Handles the dismiss button click event.
     * 
     * @param view the view that was clicked
     */
    public final void onClick(View view) {
        this.dialog.dismiss(); // Hide the share dialog
        // Called after dismiss, so the close click is still reported to the Sensors helper. The
        // view passed in is the one that was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
