/*
 * Treats a tap on any item of the comic list as a request to show or hide the reader's bars,
 * whatever position was tapped.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ComicItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookReaderComicActivity activity;

    public ComicItemClickListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.toggleBars();
    }
}
