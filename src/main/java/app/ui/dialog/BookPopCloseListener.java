package app.ui.dialog;

import android.view.View;

import com.evvodex.vixs.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.stat.StatReporter;

/**
 * Close-button handler for an AdDialog. It reports the dismissal when a listener is set, then
 * always closes the popup.
 */
public final class BookPopCloseListener implements View.OnClickListener {

    /** Instance field referencing the dialog whose close button is clicked. */
    public final AdDialog popup;

    /** Constructs a listener tied to the provided popup dialog instance. */
    public BookPopCloseListener(AdDialog dialog) {
        popup = dialog;
    }

    public final void onClick(View view) {
        AdDialog dialog = popup;
        AdDialog.AdClickListener clickListener = dialog.listener;
        if (clickListener != null) {
            // The report matches the confirm path except that the second argument is 3. The cast
            // needs a MainActivity$AdClickCallback.
            MainActivity.AdClickCallback callback = (MainActivity.AdClickCallback) clickListener;
            // Record pop-up dismissal statistics for reporting purposes
            StatReporter.reportDiscoverStat(0, 3, 8,
                    callback.book.getId(), callback.book.getBook_id());
        }
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
