/*
 * Binds each NovelActiveEntity to a one-line row that shows only its activity name in the
 * category_item text view.
 */
package com.evvodex.vixs.contribute.adapter;

import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.entity.NovelActiveEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NovelActiveAdapter extends BaseQuickAdapter {
    public NovelActiveAdapter() {
        super(R.layout.item_active_list);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        NovelActiveEntity entity = (NovelActiveEntity) item;

        helper.setText(R.id.category_item, entity.getActive_name());
    }
}
