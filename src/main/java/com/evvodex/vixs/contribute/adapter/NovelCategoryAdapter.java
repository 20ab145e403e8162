/*
 * Binds each CategoryEntity to a one-line row that shows only its category name; an item of any
 * other type fails the cast in convert.
 */
package com.evvodex.vixs.contribute.adapter;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.CategoryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NovelCategoryAdapter extends BaseQuickAdapter {
    public NovelCategoryAdapter() {
        super(R.layout.item_category_list);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        CategoryEntity category = (CategoryEntity) item;

        helper.setText(R.id.category_item_name, category.getCategory_name());
    }
}
