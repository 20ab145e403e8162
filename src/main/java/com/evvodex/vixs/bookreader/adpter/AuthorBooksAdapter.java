/*
 * Binds each same-author book entry into a row of item_more_author_novel: its name as text, and
 * its cover loaded through GlideManager with a default cover resource and then resized by
 * BookListLayoutUtil. The public nightMode flag is read on every bind to pick the title colour, so
 * a change only shows on rows bound after it.
 */
package com.evvodex.vixs.bookreader.adpter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.entity.OtherSameAuthorBooksEntity;
import com.evvodex.vixs.utils.BookListLayoutUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuthorBooksAdapter extends BaseQuickAdapter<OtherSameAuthorBooksEntity.ListDTO, BaseViewHolder> {

    /**
     * Read only inside convert, so set it before rows are bound or rebind them after changing it.
     */
    public boolean nightMode;

    public AuthorBooksAdapter() {
        super(R.layout.item_more_author_novel);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, OtherSameAuthorBooksEntity.ListDTO listDTO) {
        holder.setText(R.id.item_more_author_novel_des, listDTO.getBookName());

        if (nightMode) {
            holder.setTextColor(R.id.item_more_author_novel_des, mContext.getResources().getColor(R.color.fc_day));
        } else {
            holder.setTextColor(R.id.item_more_author_novel_des, mContext.getResources().getColor(R.color.fc_48484A));
        }

        GlideManager.loadImage(listDTO.getBookPic(), (ImageView) holder.getView(R.id.item_more_author_novel_cover), R.mipmap.bg_d3_default_book_cover_c);

        BookListLayoutUtil.resizeBookCover((ImageView) holder.getView(R.id.item_more_author_novel_cover));
    }
}
