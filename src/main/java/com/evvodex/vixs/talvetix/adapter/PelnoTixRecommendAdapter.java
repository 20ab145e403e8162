/*
 * Binds a recommended book tile: a discount badge, a rounded cover, the title and an optional
 * label. It also attaches an exposure callback that reports the book to SensorsPool under
 * "wait_free" when the row's ExposureLinearLayout reports it seen. The row layout's root must be
 * an ExposureLinearLayout, because helper.itemView is cast to it.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureListen;
import com.evvodex.vixs.talvetix.entity.PelnoTixRecommendBean;
import com.evvodex.vixs.utils.BookCoverUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PelnoTixRecommendAdapter extends BaseQuickAdapter<PelnoTixRecommendBean, BaseViewHolder> {


    public PelnoTixRecommendAdapter() {
        super(R.layout.adapter_book_mall_three);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, PelnoTixRecommendBean item) {
        ImageView mIvBookCover = helper.getView(R.id.iv_cover);
        TextView mTvBookTitle = helper.getView(R.id.tv_book_title);
        TextView mTvLabelText = helper.getView(R.id.tv_label_text);
        RelativeLayout mRlTalveTixLabel = helper.getView(R.id.rl_book_mall_label);

        ExposureLinearLayout itemView = (ExposureLinearLayout) helper.itemView;

        // setGone's boolean means visible, so the badge shows only when the promotion discount is
        // above 0. Its text is 100 minus the discount: a discount of 30 gives 70 in discount_num.
        helper.setGone(R.id.tv_discount, item.getPromotion_discount() > 0)
                .setText(R.id.tv_discount, mContext.getString(R.string.discount_num, 100 - item.getPromotion_discount()));

        BookCoverUtils.loadRoundCover(mIvBookCover, item.getBook_pic(), 8);
        mTvBookTitle.setText(item.getBook_name());
        // A null or empty label hides the label box with INVISIBLE, so tiles with and without a
        // label keep the same height.
        if (TextUtils.isEmpty(item.getBook_label())) {
            mRlTalveTixLabel.setVisibility(View.INVISIBLE);
        } else {
            mRlTalveTixLabel.setVisibility(View.VISIBLE);
            mTvLabelText.setText(item.getBook_label() + "");
        }

        // A new callback is set on each bind, so a recycled tile reports the sensor data of the
        // item now bound to it.
        itemView.setExposureListen(new ExposureListen() {
            @Override
            public void onExpose() {
                SensorsPool.youMightLikeBookViews("wait_free", item.getSensorData());
            }
        });
    }
}
