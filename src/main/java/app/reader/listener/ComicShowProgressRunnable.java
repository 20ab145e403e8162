/*
 * Makes the comic reader's unlock view visible when run. As a Runnable, it can be handed to
 * whatever schedules that reveal.
 */
package app.reader.listener;

import app.core.main.databinding.ComicReaderBinding;
import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;

public class ComicShowProgressRunnable implements Runnable {
    public final BookReaderComicActivity activity;

    public ComicShowProgressRunnable(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((ComicReaderBinding) activity.viewBinding).unlockView.setVisibility(View.VISIBLE);
    }
}
