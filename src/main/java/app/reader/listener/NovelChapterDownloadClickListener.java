/*
 * Adds the novel to the bookshelf from the reader when it is not already in the rack and its
 * chapters are loaded. Otherwise it shows a toast. Every path tracks the click.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.evvodex.common.utils.view.ToastUtils;

public class NovelChapterDownloadClickListener implements View.OnClickListener {
    public final BookReaderNovelActivity activity;

    public NovelChapterDownloadClickListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // A null or empty chapter list falls to the toast. When the list has chapters, currentPos
        // must be a valid index in bookChapters.
        if (!activity.inRack && activity.bookChapters != null && activity.bookChapters.size() > 0) {
            // The section id comes from the chapter at currentPos and is sent with the book id and
            // name, "1", "2" and two false flags.
            activity.presenter.addToBookshelf(
                    activity.bookBean.getBook_id(),
                    activity.bookBean.getBook_name(), "1",
                    activity.bookChapters.get(activity.currentPos).getSection_id(), false, "2", false);
        } else {
            ToastUtils.showText(R.plurals.novel_chapter_download_click_listener_toast);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
