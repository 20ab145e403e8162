/*
 * Displays each list item as the text of the tv_type view, casting it to String, so the data must
 * hold only Strings or binding throws ClassCastException.
 */
package com.evvodex.vixs.author.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TypeListAdapter extends BaseQuickAdapter {

    protected TypeListAdapter() {
        super(0);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {
        String type = (String) o;
        TextView tvType = holder.getView(R.id.tv_type);
        tvType.setText(type);
    }
}
