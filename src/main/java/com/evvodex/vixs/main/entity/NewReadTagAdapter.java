/*
 * List adapter from the BaseQuickAdapter library that shows plain strings as tags, inflating
 * listitem_tags for each row and writing the string into tv_tag_name.
 */
package com.evvodex.vixs.main.entity;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewReadTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewReadTagAdapter() {
        super(R.layout.listitem_tags);
    }

    /**
     * Called by the base adapter for each row as it binds; holder.setText puts the item string
     * into that row's tag view.
     */
    @Override
    public final void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_tag_name, item);
    }
}
