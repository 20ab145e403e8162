/*
 * Shows each CategoryEntity's category name in the tv_label view of item_novel_category_layout;
 * the adapter is raw, so convert casts each item, and any item that is not a CategoryEntity throws
 * ClassCastException.
 */
package com.evvodex.vixs.author.adapter;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.author.entity.CategoryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NovelCategoryAdapter extends BaseQuickAdapter {

    public NovelCategoryAdapter() {
        super(R.layout.item_novel_category_layout);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        CategoryEntity listDTO = (CategoryEntity) item;
        helper.setText(R.id.tv_label, listDTO.getCategory_name());
    }
}
