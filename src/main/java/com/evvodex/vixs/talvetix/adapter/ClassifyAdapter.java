/*
 * Binds each category to item_book_mall_classify_list, loading its picture through BookCoverUtils
 * and showing its name.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.talvetix.entity.ClassifyBean;
import com.evvodex.vixs.utils.BookCoverUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** 书城 - 分类 */
public class ClassifyAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {

    public ClassifyAdapter() {
        super(R.layout.item_book_mall_classify_list);
    }

    /**
     * BaseQuickAdapter calls this for each position it binds, and the method sets only the picture
     * and the name, so each bind of a reused view rewrites both.
     */
    @Override
    public final void convert(@NonNull BaseViewHolder holder, ClassifyBean item) {
        ImageView image = holder.getView(R.id.image_item_classify_cover);
        TextView name = holder.getView(R.id.tv_item_book_mall_classify_name);
        ImageView check = holder.getView(R.id.image_item_classify_check);

        BookCoverUtils.loadClassifyImage(item.getPic_url(), image);
        name.setText(item.getClass_name());
    }
}
