/*
 * Binds recommended books on the detail screen: cover, name, description, author, a compact hit
 * count and a discount badge. The adapter is typed to LibBooksEntity, so no cast is needed. Each
 * row's root registers an exposure callback that reports the book's sensor data with the source
 * "detail".
 */
package com.evvodex.vixs.bookdetail.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.main.entity.LibBooksEntity;
import com.evvodex.vixs.utils.WordsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class YouMightLikeBookListAdapter extends BaseQuickAdapter<LibBooksEntity, BaseViewHolder> {

    public YouMightLikeBookListAdapter() {
        super(R.layout.item_book_might_like);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, LibBooksEntity item) {
        ImageView imBookHead = helper.getView(R.id.im_book_head);
        TextView tvBookName = helper.getView(R.id.tv_book_name);
        TextView tvBookInfo = helper.getView(R.id.tv_book_info);
        TextView tvAuthor = helper.getView(R.id.tv_author);
        TextView tvHot = helper.getView(R.id.tv_hot);

        // The badge shows only for a discount above 0 and formats 100 minus it, so a
        // promotion_discount of 20 is passed as 80.
        helper.setGone(R.id.tv_discount, item.getPromotion_discount() > 0)
                .setText(R.id.tv_discount, mContext.getString(R.string.book_detail_discount_format, (100 - item.getPromotion_discount())));

        GlideManager.loadCover(item.getBook_pic(), imBookHead, R.drawable.iv_default_book_head_one);

        tvBookName.setText(item.getBook_name());
        tvBookInfo.setText(item.getBook_desc());
        tvAuthor.setText(item.getWriter_name());

        try {
            // Hits are turned into a string and then parsed with Long.parseLong; anything that
            // does not parse ends in the catch.
            tvHot.setText(WordsUtil.formatCompactCount(Long.parseLong("" + item.getHits())));
        } catch (Exception e) {
            // a hit count that is not a number is cleared, so a recycled row shows no old count
            tvHot.setText("");
        }

        ((ExposureLinearLayout) helper.itemView).setExposureListen(() -> SensorsPool.youMightLikeBookViews("detail", item.getSensorData()));
    }
}
