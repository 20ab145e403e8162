/*
 * Debounced click handler for the free-unlock guide that asks the reading activity's presenter to
 * unlock one chapter.
 */
package app.reader.unlock;

import android.view.View;

import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.bookreader.view.custom.CustomUnlockFreeGuideView;

import app.reader.listener.UnlockGuideListener;
import app.util.DebouncedClickListener;

public class UnlockFreeClickListener extends DebouncedClickListener {
    public final CustomUnlockFreeGuideView.GuideListener listener;
    public final BookChapterBean chapter;

    public UnlockFreeClickListener(CustomUnlockFreeGuideView owner, CustomUnlockFreeGuideView.GuideListener listener, BookChapterBean chapter) {
        this.listener = listener;
        this.chapter = chapter;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (listener != null) {
            // The listener must be an UnlockGuideListener or the cast throws. The call passes the
            // book id, book name, section id, the literal "1", the chapter's is_free value as text
            // and the activity's current position.
            UnlockGuideListener guideListener = (UnlockGuideListener) listener;
            guideListener.activity.presenter.unlockChapter(chapter.getBook_id(), chapter.getBook_name(), chapter.getSection_id(),
                    "1", "" + chapter.getIs_free(), guideListener.activity.currentPos);
        }
    }
}
