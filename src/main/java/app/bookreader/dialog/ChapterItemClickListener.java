/*
 * Handles taps in the chapter list dialog. A tap either opens the reader at the tapped position
 * and closes the dialog, or, past the allowed range, shows a toast instead.
 */
package app.bookreader.dialog;

import android.view.View;

import com.evvodex.vixs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evvodex.vixs.bookreader.page.ContentUtil;

import com.evvodex.common.utils.view.ToastUtils;

public final class ChapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChapterListDialog dialog;

    public ChapterItemClickListener(ChapterListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Default bound. Adding one below gives exactly Integer.MAX_VALUE without overflow, so no
        // position is blocked unless the loop lowers this.
        int chapterPosition = Integer.MAX_VALUE-1;
        // The bound changes only when chapters are loaded and isFree is 5. The loop keeps the last
        // index whose is_pay is not 1.
        if (dialog.chapters != null && dialog.isFree == 5) {
            for (int i=0; i<dialog.chapters.size(); i++) {
                if (dialog.chapters.get(i).is_pay != 1) {
                    chapterPosition = i;
                }
            }
        }

        // Example: is_pay values 0,0,1,1 give a bound of 1. Positions 0 to 2 open the reader, and
        // position 3 shows the toast.
        if (position > chapterPosition + 1) {
            ToastUtils.showText(R.string.chapter_to_read);
        } else {
            ContentUtil.jumpReader(dialog.getContext(),
                    dialog.bookId,
                    dialog.bookType,
                    position, false, null);
            dialog.dismiss();
        }
    }
}
