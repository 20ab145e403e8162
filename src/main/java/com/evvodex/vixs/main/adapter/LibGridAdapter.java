/*
 * Grid adapter for library books, with the row layout chosen by the caller. Each bind fills the
 * name, a mark badge, a discount label and the rounded cover, sizes the cover, and attaches an
 * exposure callback to the row's root, which must be an ExposureLinearLayout.
 */
package com.evvodex.vixs.main.adapter;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.main.entity.LibBooksEntity;
import com.evvodex.vixs.utils.BookListLayoutUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LibGridAdapter extends BaseQuickAdapter<LibBooksEntity, BaseViewHolder> {

    /**
     * Applies to every row at once: true colours all names with the highlight colour, false with
     * the default one.
     */
    public boolean isSelected;

    public LibGridAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, LibBooksEntity item) {
        // book_mark shows at most one badge: 1 recommended, 2 hot, 3 new; any other value hides
        // all three.
        helper.setText(R.id.item_tv_name, item.getBook_name())
                .setVisible(R.id.item_luffy_img_recommend, item.getBook_mark() == 1)
                .setVisible(R.id.item_luffy_img_hot, item.getBook_mark() == 2)
                .setVisible(R.id.item_luffy_img_new, item.getBook_mark() == 3)
                .setVisible(R.id.item_tv_discount, item.getPromotion_discount() > 0)
                .setText(R.id.item_tv_discount, mContext.getString(R.string.discount_off, 100 - item.getPromotion_discount()));
        if (isSelected) {
            helper.setTextColor(R.id.item_tv_name, mContext.getResources().getColor(R.color.def_ffF5B31B));
        } else {
            helper.setTextColor(R.id.item_tv_name, mContext.getResources().getColor(R.color.def_ff323841));
        }
        GlideManager.loadRoundImage(item.getBook_pic(), helper.getView(R.id.item_iv_cover), 8.0F, -1);
        BookListLayoutUtil.setCoverSize(helper.getView(R.id.item_iv_cover));

        ((ExposureLinearLayout) helper.itemView).setExposureListen(new LibGridAdapter$1(item));
    }
}
