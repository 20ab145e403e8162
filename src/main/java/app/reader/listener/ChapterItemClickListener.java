/*
 * Handles a tap in the novel reader's chapter drawer. The drawer closes without animation. For a
 * book whose isfree is 5, the last chapter with is_pay other than 1 sets the limit, and a tap
 * beyond the chapter after it shows a lock toast instead of jumping.
 */
package app.reader.listener;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import com.evvodex.common.utils.view.ToastUtils;

public final class ChapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookReaderNovelActivity activity;

    public ChapterItemClickListener(BookReaderNovelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.viewBinding.rightDrawer.closeDrawer(GravityCompat.START, false);
        // Last chapter not marked as paid; chapters past the one after it are locked
        int unlockId = 2147483646;
        List<BookChapterBean> chapters = activity.bookChapters;
        if (chapters != null && chapters.size() != 0) {
            if (activity.bookBean.isfree == 5) {
                for (int i2 = 0; i2 < activity.bookChapters.size(); i2++) {
                    if (activity.bookChapters.get(i2).is_pay != 1) {
                        unlockId = i2;
                    }
                }
            }
        }

        // Example: is_pay values 0,0,1,1 give unlockId 1, so positions 0 to 2 open and 3 is
        // locked.
        if (position > unlockId + 1) {
            ToastUtils.showText(R.string.t_chap_lock_tips);
        } else {
            activity.viewBinding.page.post(new ScrollToChapterTask(activity, position));
        }
    }
}
