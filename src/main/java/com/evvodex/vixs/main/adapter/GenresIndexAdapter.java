/*
 * Renders the genre index column. The row whose layout position equals select_index is highlighted
 * with a bold name, a selection mark and its own background, and getSelectedEntity returns that
 * row's entity. The owner changes select_index and must refresh the rows itself, since nothing
 * here updates it.
 */
package com.evvodex.vixs.main.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.GenresIndexEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class GenresIndexAdapter extends BaseQuickAdapter<GenresIndexEntity, BaseViewHolder> {

    /**
     * Position of the selected genre, 0 by default, so the first row starts highlighted.
     */
    public int select_index = 0;

    public GenresIndexAdapter() {
        super(R.layout.item_genres_index);
    }

    @Override
    public final void convert(@NotNull BaseViewHolder holder, GenresIndexEntity item) {
        // The chained call at the end sets the ll background again, so the colours given there are
        // the ones that stay.
        if (holder.getLayoutPosition() == select_index) {
            holder.setBackgroundColor(R.id.ll, mContext.getResources().getColor(R.color.def_ffF2F5F9));
        } else {
            holder.setBackgroundColor(R.id.ll, mContext.getResources().getColor(R.color.def_ffFFFFFF));
        }
        ((TextView)holder.getView(R.id.tv_genres_name)).setTypeface(holder.getLayoutPosition() == select_index ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.DEFAULT);
        // setGone shows a view when its flag is true, so the top icon appears only for
        // isRecommended 1 and the mark only on the selected row.
        holder.setText(R.id.tv_genres_name, item.getName())
                .setGone(R.id.iv_top, item.getIsRecommended() == 1)
                .setGone(R.id.iv_select, holder.getLayoutPosition() == select_index)
                .setBackgroundColor(R.id.ll,
                        holder.getLayoutPosition() == select_index ?
                                mContext.getResources().getColor(R.color.def_ffFBE1A0) :
                                mContext.getResources().getColor(R.color.def_ffEFF3F6)
                );
    }

    public final GenresIndexEntity getSelectedEntity(){
        // getItem gives null when select_index is outside the data, e.g. with an empty list.
        return getItem(select_index);
    }
}
