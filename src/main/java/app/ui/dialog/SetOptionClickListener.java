/*
 * Closes the ReaderPopup first. Then, when the popup has a callback, it sets the reader activity's
 * tracker stayFlag to 1 and leaves the activity running, unlike FinishReaderClickListener. The
 * click is reported to analytics either way.
 */
package app.ui.dialog;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SetOptionClickListener implements View.OnClickListener {
    public final ReaderPopup dialog;

    @Override
    public final void onClick(View v) {
        ReaderPopup popup = this.dialog;

        popup.dismiss();
        ReaderPopup.ReaderCallback callback = popup.callback;
        if (callback != null) {

            BookReaderNovelActivity.ReaderPopupCallback listener = (BookReaderNovelActivity.ReaderPopupCallback) callback;
            listener.activity.readerTracker.stayFlag = 1;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public SetOptionClickListener(ReaderPopup dialog) {
        this.dialog = dialog;
    }
}
