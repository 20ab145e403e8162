package app.reader.popup;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * A click listener for dismissing the SharePopup.
 * This listener closes the popup when the associated view is clicked.
 */
public class ShareDismissListener implements View.OnClickListener {

    // Reference to the parent SharePopup
    public final SharePopup sharePopup;

    /**
     * Constructor for ShareDismissListener.
     *
     * @param sharePopup the instance of SharePopup that contains this listener
     */
    public ShareDismissListener(SharePopup sharePopup) {
        this.sharePopup = sharePopup;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The title text acts as the close control. dismiss() runs before tracking, so the click
        // is still recorded after the popup is gone.
        sharePopup.dismiss();  // Dismiss the SharePopup when the view is clicked

        // Track the click event using Sensors Data
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
