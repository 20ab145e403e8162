package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;

public class ComicShowProgressRunnable implements Runnable {
    public final BookReaderComicActivity activity;

    public ComicShowProgressRunnable(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewBinding.loginView.setVisibility(View.VISIBLE);
    }
}
