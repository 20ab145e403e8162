/*
 * Shows each book label's translated name in an item_book_detail_label chip; items must be
 * BookDetailEntity.Labels, or the cast throws ClassCastException.
 */
package com.evvodex.vixs.bookdetail.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LabelAdapter extends BaseQuickAdapter {

    public LabelAdapter() {
        super(R.layout.item_book_detail_label);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object o) {
        BookDetailEntity.Labels item = (BookDetailEntity.Labels) o;
        TextView view = helper.getView(R.id.tv_book_label);
        view.setText(item.getTranslated_name());
    }
}
