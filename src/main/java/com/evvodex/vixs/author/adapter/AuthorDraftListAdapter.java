package com.evvodex.vixs.author.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.utils.DatesUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.DraftListEntity;
import com.evvodex.vixs.utils.WordsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Draft rows with title, compact word count and creation time; the edit icon and the delete button
 * forward taps to the child click listener.
 */
public class AuthorDraftListAdapter extends BaseQuickAdapter<DraftListEntity, BaseViewHolder> {

    public AuthorDraftListAdapter() {
        super(R.layout.adapter_draft_author_item);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, DraftListEntity item) {
        // Creation time is in seconds and is multiplied by 1000 before formatting as "dd/MM/yyyy
        // HH:mm".
        helper.setText(R.id.tv_book_name, item.getTitle())
                .setText(R.id.tv_book_num, WordsUtil.formatCompactCount(item.getWordsNumber()) + mContext.getString(R.string.str_words))
                .setText(R.id.tv_book_time, DatesUtils.formatDate(item.getCreateTime() * 1000L, "dd/MM/yyyy HH:mm"))
                .addOnClickListener(R.id.image_edit, R.id.delete_tv);
    }
}
