/*
 * Binds filter tab rows. The tab at selectedPosition gets the selected background and text color
 * and all others get the unselected style; setSelectedPosition moves the highlight.
 */
package com.evvodex.vixs.author.adapter;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuthorCommentFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int selectedPosition = 0;

    public AuthorCommentFilterAdapter() {
        super(R.layout.ay_author_comment_filter_tab_item);
    }


    @Override
    public final void convert(@NonNull BaseViewHolder helper, String item) {
        // The row's absolute adapter position is compared with selectedPosition, so each bind
        // restyles a recycled row for the slot it now fills.
        helper.setText(R.id.title, item)
                .setBackgroundRes(R.id.layout_root, helper.getAbsoluteAdapterPosition() == selectedPosition ? R.drawable.ay_author_bg_filter_selected : R.drawable.ay_author_bg_filter_unselected)
                .setTextColor(R.id.title, helper.getAbsoluteAdapterPosition() == selectedPosition ? mContext.getResources().getColor(R.color.color_Font18) : mContext.getResources().getColor(R.color.color_Font6));
    }

    /**
     * Rebinding every row clears the old highlight and applies the new one. Assigning the field
     * without this notify would leave rows that are already on screen unchanged.
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
