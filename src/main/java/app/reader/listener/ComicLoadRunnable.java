/*
 * Applies a loaded comic chapter to the reader. It hides the loading views, drops the old pages
 * when a chapter jump is pending, and adds the new pages unless the list already starts with the
 * same first page. pageIndex 1 inserts them at the top; any other value appends them and ends the
 * load-more state. Both flags are reset afterwards.
 */
package app.reader.listener;

import app.core.main.databinding.ComicReaderBinding;
import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.evvodex.vixs.bookreader.entity.ComicReadBean;
import com.evvodex.vixs.bookreader.entity.SectionContentBean;

import java.util.List;

public final class ComicLoadRunnable implements Runnable {
    public final BookReaderComicActivity activity;
    public final ComicReadBean data;

    public ComicLoadRunnable(BookReaderComicActivity activity, ComicReadBean data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void run() {
        ((ComicReaderBinding) activity.viewBinding).loading.root.setVisibility(View.GONE);
        activity.dismissLoadingDialog();

        // After the clear, dataList is empty, so get(0) in the comparison throws and the catch
        // treats the content as new.
        if (activity.unlockPending) {
            activity.comicAdapter.getData().clear();
        }

        List<SectionContentBean> dataList = activity.comicAdapter.getData();
        boolean b = true;

        // Skip the new content when it is empty or its first page is already shown
        List<SectionContentBean> sectionContentList = data.getSection_content();
        if (sectionContentList == null || sectionContentList.size() == 0) {
            b = true;
        } else {
            try {
                // A null URL also lands in the catch, so any failed comparison adds the content
                // rather than dropping it.
                b = sectionContentList.get(0).getUrl().equals(dataList.get(0).getUrl());
            } catch (Exception e) {
                b = false;
            }
        }

        if (!b) {
            if (activity.pageIndex == 1) {
                if (data.getSection_content() != null && data.getSection_content().size() > 0) {
                    activity.comicAdapter.addData(0, data.getSection_content());
                }
                activity.comicAdapter.setUpFetching(false);
            } else {
                if (data.getSection_content() != null && data.getSection_content().size() > 0) {
                    activity.comicAdapter.addData(data.getSection_content());
                }
                activity.comicAdapter.loadMoreComplete();
                activity.comicAdapter.setUpFetching(false);
            }

            if (activity.unlockPending) {
                ((ComicReaderBinding) activity.viewBinding).comicList.getLayoutManager().scrollToPosition(0);
            }
        }
        // Reset even when nothing was added, so a stale jump or direction does not affect the next
        // load.
        activity.unlockPending = false;
        activity.pageIndex = 0;
    }
}
