/*
 * Binds recommended books to rows with a cover, name, discount badge and completion marker. Each
 * bind also replaces the exposure listener on the row root, which must be an ExposureLinearLayout,
 * so a recycled row reports the book it now shows.
 */
package com.evvodex.vixs.bookdetail.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.main.entity.LibBooksEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BookDetailYouMightLikeAdapter extends BaseQuickAdapter<LibBooksEntity, BaseViewHolder> {

    public BookDetailYouMightLikeAdapter() {
        super(R.layout.book_detail_you_might_like_adapter);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, LibBooksEntity item) {
        ImageView bookImg = holder.getView(R.id.bookCoverImageView);
        TextView bookNameText = holder.getView(R.id.bookNameText);
        TextView bookDescText = holder.getView(R.id.bookInfoText);
        RelativeLayout contentLayout = holder.getView(R.id.contentLayout);

        // In this library, the setGone flag means visible. The badge shows only when the discount
        // is above 0, and it formats 100 minus the discount, e.g. 20 gives 80. The marker shows
        // only for length type 2.
        holder.setGone(R.id.discountText, item.getPromotion_discount() > 0)
            .setText(R.id.discountText, mContext.getString(R.string.promotion_text, (100 - item.getPromotion_discount())))
            .setGone(R.id.completeImageView, item.getLength_type() == 2);

        GlideManager.loadImage(item.getBook_pic(), bookImg, R.mipmap.ic_book_detail2_activity);

        bookNameText.setText(item.getBook_name());

        ((ExposureLinearLayout) holder.itemView).setExposureListen(new BookDetailYouMightLikeAdapter$1(item));
    }
}
