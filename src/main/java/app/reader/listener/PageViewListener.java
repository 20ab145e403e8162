package app.reader.listener;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.bookreader.activity.ReportErrorActivity;
import com.evvodex.vixs.bookreader.page.PageView;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;

/**
 * Taps on the novel reader's page view: the centre shows or hides the menu bars, a tap elsewhere
 * first closes open bars, the top-left corner leaves the reader and the top-right strip (the
 * error label the renderer draws there) opens the error report for the chapter on screen.
 */
public class PageViewListener implements PageView.TouchListener {

    public final BookReaderNovelActivity activity;

    public PageViewListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageModeChanged() {
        // The view drew the page with the previous animation; draw it again with the new one.
        activity.viewBinding.page.invalidate();
    }

    @Override
    public void onTopLeftClick() {
        activity.onBackPressed();
    }

    @Override
    public void onTopRightClick() {
        if (activity.bookBean == null || activity.currentPos >= activity.bookChapters.size()) {
            return;
        }
        BookChapterBean chapter = activity.bookChapters.get(activity.currentPos);
        Intent intent = new Intent(activity, ReportErrorActivity.class);
        intent.putExtra("book_id", activity.bookBean.getBook_id());
        intent.putExtra("book_type", "1");
        intent.putExtra("section_id", chapter.getSection_id());
        intent.putExtra("section_title", chapter.getTitle());
        intent.putExtra("chapter_num", activity.currentPos + 1);
        if (activity.presenter.bookDetail != null) {
            intent.putExtra("sensorData", activity.presenter.bookDetail.getSensorData());
        }
        activity.startActivity(intent);
    }

    @Override
    public boolean onOutsideClick() {
        // Open bars are closed by the tap; otherwise it is left to the page view (page turning).
        if (activity.viewBinding.fourthHolder.root.getVisibility() == View.VISIBLE) {
            activity.toggleMenu();
            return true;
        }
        return false;
    }

    @Override
    public void onCenterClick() {
        activity.toggleMenu();
    }
}
