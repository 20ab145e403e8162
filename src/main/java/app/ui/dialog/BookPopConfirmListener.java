package app.ui.dialog;

import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.stat.StatReporter;

/**
 * Confirm-button handler for an AdDialog. It opens the reader for the listener's book, reports the
 * confirmation, then closes the popup and reports the click to the Sensors helper.
 */
public final class BookPopConfirmListener implements View.OnClickListener {

    /** Instance field referencing the owning popup window dialog. */
    public final AdDialog popup;

    public BookPopConfirmListener(AdDialog dialog) {
        this.popup = dialog;
    }

    public final void onClick(View view) {
        AdDialog dialog = popup;

        // Notify the ad dialog's callback of confirmation if a listener exists
        AdDialog.AdClickListener clickListener = dialog.listener;

        // The listener must be a MainActivity$AdClickCallback; any other AdClickListener makes the
        // cast throw ClassCastException.
        if (clickListener != null) {
            // Retrieve anonymous listener under outer MainActivity context
            MainActivity.AdClickCallback mainActivityCallback = (MainActivity.AdClickCallback)clickListener;

            // Launch the reader activity for the associated book
            BaseActivity activity = mainActivityCallback.outer;

            ContentUtil.jumpAdvert(activity.mContext, mainActivityCallback.book,
                    new SensorsBookParams(SensorEvents.BookEntry.readBookSelfPopad));

            // Record user confirmation statistics for reporting purposes
            StatReporter.reportDiscoverStat(0, 1, 8,
                    mainActivityCallback.book.getId(), mainActivityCallback.book.getBook_id());
        }

        // Dismiss the popup dialog after handling the confirmation
        dialog.dismiss();

        // Reached after dismiss on every path, including when no listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
