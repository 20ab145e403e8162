/*
 * Binds each category in the choose-category list to item_pop_choose_classify: its picture is
 * loaded through BookCoverUtils, its name is shown and a check mark follows the item's select
 * flag.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.talvetix.entity.ClassifyBean;
import com.evvodex.vixs.utils.BookCoverUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** 书城 - 选择分类 */
public class ChooseClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    public ChooseClassifyAdapter() {
        super(R.layout.item_pop_choose_classify);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, ClassifyBean item) {
        ImageView image = holder.getView(R.id.image_item_book_mall_classify);
        TextView name = holder.getView(R.id.tv_item_book_mall_classify_name);
        ImageView check = holder.getView(R.id.image_item_pop_choose_classify_check);

        BookCoverUtils.loadClassifyImage(item.getPic_url(), image);
        name.setText(item.getClass_name());
        // INVISIBLE rather than GONE keeps the mark's space, so the row does not shift when the
        // selection changes; both branches set it because a reused view keeps its last state.
        if (item.isSelect()) {
            check.setVisibility(View.VISIBLE);
        } else {
            check.setVisibility(View.INVISIBLE);
        }
    }
}
