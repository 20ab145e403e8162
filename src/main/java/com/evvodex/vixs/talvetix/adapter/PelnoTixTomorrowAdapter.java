/*
 * Inflates the adapter_wait_for_free_tomorrow row for items of any type. convert looks up the
 * cover, title, section, author, free-label and free-date views but sets no values, so rows
 * display whatever the layout defines.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PelnoTixTomorrowAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {


    public PelnoTixTomorrowAdapter() {
        super(R.layout.adapter_wait_for_free_tomorrow);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        ImageView mIvBookCover = holder.getView(R.id.iv_book_cover);
        TextView mTvBookTitle = holder.getView(R.id.tv_book_title);
        TextView mTvBookSectionContent = holder.getView(R.id.tv_book_section_content);
        TextView mTvAuthorContent = holder.getView(R.id.tv_author_content);
        TextView mTvFreeLabel = holder.getView(R.id.tv_free_label);
        TextView mTvFreeDate = holder.getView(R.id.tv_free_date);
    }
}
