/*
 * Toggles the reader bars, then shows the share popup centred over the comic list. The popup is
 * built on the first click with the book id and the values 1 and -1, and is kept on the activity
 * for later clicks.
 */
package app.reader.listener;

import app.core.main.databinding.ComicReaderBinding;
import android.view.Gravity;
import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.reader.popup.SharePopup;

public final class ComicSettingsClickListener implements View.OnClickListener {
    public final BookReaderComicActivity activity;

    public ComicSettingsClickListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The bars are toggled before the popup is shown.
        activity.toggleBars();
        if (activity.menuPopup == null) {
            activity.menuPopup = new SharePopup(activity.mContext,
                    activity.book.getBook_id(), 1, -1);
        }
        activity.menuPopup.showAtLocation(((ComicReaderBinding) activity.viewBinding).comicList,
                Gravity.CENTER, 0, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
