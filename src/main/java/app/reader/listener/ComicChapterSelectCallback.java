/*
 * Handles a chapter picked in the progress popup by recording it on the activity and navigating
 * there.
 */
package app.reader.listener;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;

import app.reader.popup.ReaderProgressPopup;

/**
 * 选择章节
 */
public class ComicChapterSelectCallback implements ReaderProgressPopup.ProgressListener {
    public final BookReaderComicActivity activity;

    public ComicChapterSelectCallback(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(int position) {
        // The flag and currentChapter are set before goToChapter, so both are already in place
        // when navigation starts.
        activity.unlockPending = true;
        activity.currentChapter = position;
        activity.goToChapter(position);
    }
}
