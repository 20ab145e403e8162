/*
 * Binds the author's book rows with cover, title, compact word count, chapter count, completed or
 * updating status and last update time. The rows also have sign and add-chapter controls, whose
 * taps go to the adapter's child-click listener. Sign status 5 hides the sign button and may show
 * the sign-status view in its place.
 */
package com.evvodex.vixs.author.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.AuthorBooksEntity;
import com.evvodex.vixs.utils.WordsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuthorWorksAdapter extends BaseQuickAdapter<AuthorBooksEntity, BaseViewHolder> {

    public AuthorWorksAdapter() {
        super(R.layout.item_author_book);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AuthorBooksEntity item) {
        GlideManager.loadImage(item.getBookPic(), helper.getView(R.id.bookImg), R.mipmap.pic_book_def);
        helper.setText(R.id.bookNameTv, item.getBookName())
                .setText(R.id.wordCountTv, WordsUtil.formatCompactCount(item.getWordsNumber()))
                .setText(R.id.chapterNumberTv, "" + item.getSectionNum())
                .setText(R.id.bookStatusTv, mContext.getResources().getString(item.getUpdateStatus() == 1 ? R.string.text_book_completed : R.string.str_book_updating))
                .setText(R.id.updateTimeTv, String.format(mContext.getResources().getString(R.string.text_book_update_time), DateUtil.formatDate(item.getUpdateTime() * 1000L)))
                .setGone(R.id.signBookTv, !(item.getSignStatus() == 5))
                .addOnClickListener(R.id.signBookTv, R.id.addChapterCl, R.id.signStatus);

        // The status view appears only when sign status is 5 and sign mode is 1 through 6. Any
        // other mode, or any other status, hides it.
        if (item.getSignStatus() == 5) {
            switch (item.getSignMode()) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    helper.setGone(R.id.signStatus, true);
                    break;
                default:
                    helper.setGone(R.id.signStatus, false);
                    break;
            }
        } else {
            helper.setGone(R.id.signStatus, false);
        }
    }
}
