/*
 * Handles a tap in the comic reader's chapter drawer: closes the drawer, records the chosen
 * chapter, updates the load progress view and asks the activity to load that chapter.
 */
package app.reader.listener;

import app.core.main.databinding.ComicReaderBinding;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evvodex.common.log.Logger.LogUtils;

public final class ComicChapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookReaderComicActivity activity;

    public ComicChapterItemClickListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((ComicReaderBinding) activity.viewBinding).drawerLayout.closeDrawer(GravityCompat.START, true);

        // Set before goToChapter so that a later ComicLoadRunnable clears the list and scrolls to
        // the top.
        activity.unlockPending = true;
        activity.currentChapter = position;
        LogUtils.debug("cache : click   goTheChapter   thePosition" + position);
        activity.updateLoadProgress(8, null);
        activity.goToChapter(position);
    }
}
