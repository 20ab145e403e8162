/*
 * Adds the current comic to the bookcase when it is not yet collected, passing the current
 * chapter's section id and the type string "2". Otherwise it shows a toast. Every path ends with
 * click tracking.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import com.evvodex.common.utils.view.ToastUtils;

/**
 * 收藏
 */
public final class ComicCollectClickListener implements View.OnClickListener {
    public final BookReaderComicActivity activity;

    public ComicCollectClickListener(BookReaderComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 收藏
        if (!activity.book.isCollect()) {
            // The add goes ahead only when the book, the chapter list and the entry at
            // currentChapter are all present. If any is missing, the download toast resource is
            // shown instead.
            if (activity.book != null && activity.presenter.chapters != null &&
                    activity.presenter.chapters.get(activity.currentChapter) != null) {
                activity.presenter.addToBookcase(
                        activity.book.getBook_id(),
                        activity.book.getBook_name(),
                        activity.presenter.chapters.get(
                                activity.currentChapter).getSection_id(), "2");
            } else {
                ToastUtils.showText(R.plurals.novel_chapter_download_click_listener_toast);
            }
        } else {
            // For a comic that is already collected, a separate toast is shown and no request is
            // made.
            ToastUtils.showText(R.plurals.comic_collect_click_listener_toast);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
