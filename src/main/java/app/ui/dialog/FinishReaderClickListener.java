/*
 * Exits the reader on click. When the ReaderPopup has a callback, it records an exit with code "2"
 * on the reader activity's tracker and finishes that activity; the popup itself is not dismissed
 * here. In both cases the click is reported to analytics.
 */
package app.ui.dialog;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class FinishReaderClickListener implements View.OnClickListener {
    public final ReaderPopup dialog;

    @Override
    public final void onClick(View v) {
        ReaderPopup.ReaderCallback callback = this.dialog.callback;
        if (callback != null) {
            BookReaderNovelActivity.ReaderPopupCallback listener = (BookReaderNovelActivity.ReaderPopupCallback) callback;
            listener.activity.readerTracker.trackExit("2");
            listener.activity.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public FinishReaderClickListener(ReaderPopup dialog) {
        this.dialog = dialog;
    }
}
