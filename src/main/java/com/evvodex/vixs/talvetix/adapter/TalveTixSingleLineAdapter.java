/*
 * Binds single-column discover book cells: cover, title, an optional label, a discount badge and
 * an ad-unlock coin icon. When the cell is an ExposureLinearLayout and the book-mall page is
 * current, an EventDataBean is attached to it. An exposure callback is also set, which reports the
 * book to SensorsPool together with sourcePage.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureListen;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** 发现 - 单栏 */
public class TalveTixSingleLineAdapter extends BaseQuickAdapter<TalveTixBean.ColumnDataNormalBean, BaseViewHolder> {

    /**
     * The exposure callback reads this field when it fires, not at bind time.
     */
    public String sourcePage;

    public TalveTixSingleLineAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, TalveTixBean.ColumnDataNormalBean item) {
        ImageView bookCover = holder.getView(R.id.image_item_book_mall_list_line_cover);
        TextView bookTitle = holder.getView(R.id.tv_item_book_mall_list_line_title);
        TextView label = holder.getView(R.id.tv_item_book_mall_list_line_tag);
        RelativeLayout labelLayout = holder.getView(R.id.layout_item_book_mall_single_line_label);
        // setGone shows the view when the condition holds and sets it to GONE otherwise. The badge
        // text is built from 100 minus the promotion discount, so a discount of 30 formats
        // book_discount_off with 70. With no discount the text is still set, but the badge stays
        // gone. The coin shows only when is_ad_unlock equals 1.
        holder.setGone(R.id.tv_item_book_mall_single_line_discount, item.getPromotion_discount() > 0)
                .setText(R.id.tv_item_book_mall_single_line_discount, mContext.getString(R.string.book_discount_off, (100 - item.getPromotion_discount())))
                .setGone(R.id.image_item_book_mall_single_line_coin, item.getIs_ad_unlock() == 1);

        GlideManager.loadImage(item.getBook_pic(), bookCover, R.drawable.ic_profile_book_default);
        bookTitle.setText(item.getBook_name());

        // An empty or null label hides the label box as INVISIBLE, which keeps its space so covers
        // and titles stay aligned. Both branches set the visibility because a reused view keeps
        // its last state.
        if (TextUtils.isEmpty(item.getLabel_name())) {
            labelLayout.setVisibility(View.INVISIBLE);
        } else {
            labelLayout.setVisibility(View.VISIBLE);
            label.setText(item.getLabel_name() + "");
        }

        if (holder.itemView instanceof ExposureLinearLayout) {
            if (ExposeTracker.getInstance().isCurrentPage(PageEnum.BOOK_MALL.getTagName())) {
                EventDataBean eventData = new EventDataBean();
                eventData.plate_id = String.format(OperateEnum.STORE_CARD.getId(), item.getItem_id());
                eventData.book_id = item.getBook_id() + "";
                eventData.book_type = item.getBook_type() + "";
                // The position is the holder's layout position at bind time, turned into a string.
                eventData.position_index = holder.getPosition() + "";
                eventData.book_recommend_id = item.getItem_id() + "";
                ((ExposureLinearLayout) holder.itemView).eventData = eventData;
                ((ExposureLinearLayout) holder.itemView).setExposureListen(new ExposureListen() {
                    @Override
                    public void onExpose() {
                        SensorsPool.discoverBookViews(item.getSensorData(), sourcePage);
                    }
                });
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
}
