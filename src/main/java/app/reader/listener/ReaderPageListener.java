/*
 * Relays page renderer events to the novel reader. Loading chapters refreshes the catalog.
 * Selecting a chapter stores it as currentPos and marks it in the catalog. A page reset sets
 * presenter.lastRequestedPos to -4. Each touch lays out the page's custom child again, adds one to
 * that counter and saves a daily touch count.
 */
package app.reader.listener;

import android.annotation.SuppressLint;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;

import java.util.List;

import app.reader.page.BasePageRenderer;
import app.reader.page.ChapterInfo;
import d.a0.AppUtils;
import app.util.security.DateFormats;

public class ReaderPageListener implements BasePageRenderer.PageListener {

    public final BookReaderNovelActivity activity;

    public ReaderPageListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onChaptersLoaded(List<ChapterInfo> chapters) {
        int currentChapterUrl = activity.currentPos;

        activity.categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageReset(int chapterIndex) {
        int currentChapterUrl = activity.currentPos;
        // Each touch adds one, so four touches after a reset bring the counter back to 0.
        activity.presenter.lastRequestedPos = -4;
    }

    @Override
    public void onChapterSelected(List<ChapterInfo> chapterInfos, int position) {
        int currentChapterUrl = activity.currentPos;

        // currentPos is updated before setCategorySelect runs, so the activity already sees the new
        // position.
        activity.currentPos = position;
        BookReaderNovelActivity.setCategorySelect(activity, position);
    }

    @Override
    public void onPageTouched(int pageIndex) {
        activity.viewBinding.page.layoutCustomChild();
        activity.presenter.lastRequestedPos += 1;

        activity.presenter.dayTouchCount += 1;
        // Touch count is stored per day
        String key = "KEY_DAY_TOUCH_COUNT" + DateFormats.formatDate(System.currentTimeMillis());
        // The whole in-memory count is written under today's key, replacing the stored value.
        AppUtils.putInt(key, activity.presenter.dayTouchCount);
    }
}
