/*
 * Opens the chapter progress popup above the bottom bar's progress button. The popup is built once
 * and kept on the activity. Later clicks update its position and chapter count from the activity
 * and presenter instead of building a new one. It is then shown relative to the content root.
 */
package app.reader.listener;

import app.core.main.databinding.ComicReaderBinding;
import android.view.Gravity;
import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.reader.popup.ReaderProgressPopup;

public final class ComicChapterPopupClickListener implements View.OnClickListener {
    public final BookReaderComicActivity activity;

    public ComicChapterPopupClickListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.chapterPopup == null) {
            // On the first click the popup is built with the current chapter index, the chapter
            // count and a callback that jumps to whichever chapter the user picks.
            activity.chapterPopup = new ReaderProgressPopup(
                    activity.mContext,
                    activity.currentChapter,
                    activity.presenter.chapters.size(),
                    new ComicChapterSelectCallback(activity)
            );
        } else {
            ReaderProgressPopup popup = activity.chapterPopup;
            int position = activity.currentChapter;
            int size = activity.presenter.chapters.size();
            popup.position = position;
            popup.pageCount = size;
            // The seek bar runs from 0 to size-1, so with 12 chapters the max is 11 and the
            // progress is the current chapter index.
            popup.binding.seekBar.setMax(size - 1);
            popup.binding.seekBar.setProgress(popup.position);
        }
        // This array receives the progress button's screen x and y. The popup is shown at that x,
        // with y reduced by AppHelper.dp2px(110), which moves it up from the button's top edge.
        int[] location = new int[2];
        ((ComicReaderBinding) activity.viewBinding).bottomBar.progressButton.getLocationOnScreen(location);
        activity.chapterPopup.showAtLocation(
                (View) activity.findViewById(android.R.id.content),
                Gravity.NO_GRAVITY,
                location[0],
                location[1] - d.a0.AppHelper.dp2px(110.0F)
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
