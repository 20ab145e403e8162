/*
 * Tracks scrolling in the comic reader list. It pauses Glide image requests while the list settles
 * and resumes them when it is idle or dragging. It also keeps the current chapter and the
 * status-bar page counter in step with what is on screen. onScrolled records in the activity's
 * hasPendingLoad flag whether the last movement went up; onScrollStateChanged reads that flag to
 * take the last visible item when moving down, or the first when moving up.
 */
package app.reader.listener;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.evvodex.vixs.bookreader.entity.SectionContentBean;

import app.core.main.databinding.ComicReaderBinding;

public class ComicReaderScrollListener extends RecyclerView.OnScrollListener {
    private final BookReaderComicActivity activity;

    public ComicReaderScrollListener(BookReaderComicActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 and 1 are RecyclerView's idle and dragging states; any other state, such as settling
        // after a fling, pauses loading until the list stops.
        if (newState != 0 && newState != 1) {
            try {
                com.bumptech.glide.Glide.with(activity).pauseRequests();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                com.bumptech.glide.Glide.with(activity).resumeRequests();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            // False means the last scroll went down or had no vertical movement, so the
            // bottom-most visible item counts as the current page.
            if (!activity.hasPendingLoad) {
                int position = manager.findLastVisibleItemPosition();
                // The position is -1 when no item is visible; this check skips that case and any
                // index outside the data list.
                if (position >= 0 && position < activity.comicAdapter.getData().size()) {
                    // The counter shows the item's zero-based page plus one over its parent size,
                    // so page index 4 of 20 reads 5/20.
                    SectionContentBean item = (SectionContentBean) activity.comicAdapter.getData().get(position);
                    int currentChapter = item.getPos();
                    // selectChapter runs only when the visible item belongs to a different
                    // chapter, not on each page within the same chapter.
                    if (currentChapter != activity.currentChapter) {
                        activity.selectChapter(currentChapter);
                    }
                    ((ComicReaderBinding) activity.viewBinding).statusBar.infoText.setText((item.getCurrentpage() + 1) + "/" + item.getParentSize());
                }
            } else {
                // When moving up, the top-most visible item is taken instead, so the chapter
                // changes as soon as an earlier page appears.
                int position = manager.findFirstVisibleItemPosition();
                if (position >= 0 && position < activity.comicAdapter.getData().size()) {
                    SectionContentBean item = (SectionContentBean) activity.comicAdapter.getData().get(position);
                    int currentChapter = item.getPos();
                    if (currentChapter != activity.currentChapter) {
                        activity.selectChapter(currentChapter);
                    }
                    ((ComicReaderBinding) activity.viewBinding).statusBar.infoText.setText((item.getCurrentpage() + 1) + "/" + item.getParentSize());
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int deltaX, int deltaY) {
        // This is overwritten on every scroll callback, so it reflects only the latest delta: dy =
        // -12 gives true, while dy = 0 or 8 gives false.
        activity.hasPendingLoad = deltaY < 0;
    }
}
