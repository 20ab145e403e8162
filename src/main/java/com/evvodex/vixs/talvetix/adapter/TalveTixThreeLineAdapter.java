/*
 * Binds ranked three-column discover rows, where each row item holds up to three books
 * (getItemBean1 to getItemBean3) shown in the left, center and right columns. For each column the
 * code sets the book's cover, title, optional label, rank number, rank badge colour and discount
 * badge. trackExposure then attaches analytics data to that column's own ExposureLinearLayout,
 * while a missing book hides its column's views instead. Last, each column view gets a
 * GridColumnClickListener built from this adapter, the row item and the column index 0, 1 or 2.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applovin.impl.sdk.ad.f;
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
import com.evvodex.vixs.talvetix.entity.GirdLayoutColumnBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** 发现 - 三栏 */
public class TalveTixThreeLineAdapter extends BaseQuickAdapter<GirdLayoutColumnBean, BaseViewHolder> {

    /**
     * This is the callback type for a click on a column's book. convert does not call it itself;
     * it passes the adapter to each GridColumnClickListener.
     */
    public OnClickListener clickListener;
    /**
     * This page is passed to SensorsPool with each exposure, and the callbacks read the field when
     * they fire.
     */
    public String sourcePage;

    /**
     * The method receives the single book of one column, not the whole row item.
     */
    public interface OnClickListener {

        void onColumnItemClick(TalveTixBean.ColumnDataNormalBean bean);
    }

    public TalveTixThreeLineAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, GirdLayoutColumnBean item) {

        // All three columns' views are fetched up front, and each column's block below uses only
        // its own set.
        ImageView bookCoverLeft = holder.getView(R.id.image_item_book_mall_three_line_cover_left);
        TextView bookTitleLeft = holder.getView(R.id.tv_item_book_mall_three_line_title_left);
        TextView labelLeft = holder.getView(R.id.tv_item_book_mall_three_line_label_left);
        TextView rankLeft = holder.getView(R.id.tv_item_book_mall_three_line_rank_left);
        RelativeLayout labelLayoutLeft = holder.getView(R.id.layout_item_book_mall_three_line_label_left);
        ImageView bookCoverCenter = holder.getView(R.id.image_item_book_mall_three_line_cover_center);
        TextView bookTitleCenter = holder.getView(R.id.tv_item_book_mall_three_line_title_center);
        TextView labelCenter = holder.getView(R.id.tv_item_book_mall_three_line_label_center);
        TextView rankCenter = holder.getView(R.id.tv_item_book_mall_three_line_rank_center);
        RelativeLayout labelLayoutCenter = holder.getView(R.id.layout_item_book_mall_three_line_label_center);
        ImageView bookCoverRight = holder.getView(R.id.image_item_book_mall_three_line_cover_right);
        TextView bookTitleRight = holder.getView(R.id.tv_item_book_mall_three_line_title_right);
        TextView labelRight = holder.getView(R.id.tv_item_book_mall_three_line_label_right);
        TextView rankRight = holder.getView(R.id.tv_item_book_mall_three_line_rank_right);
        RelativeLayout labelLayoutRight = holder.getView(R.id.layout_item_book_mall_three_line_label_right);

        View columnLeft = holder.getView(R.id.layout_item_book_mall_three_line_left);
        View columnCenter = holder.getView(R.id.layout_item_book_mall_three_line_center);
        View columnRight = holder.getView(R.id.layout_item_book_mall_three_line_right);

        // An empty slot hides its views as INVISIBLE, so the other columns keep their positions;
        // the discount badge alone is set to GONE.
        if (item.getItemBean1() == null) {
            bookCoverLeft.setVisibility(View.INVISIBLE);
            bookTitleLeft.setVisibility(View.INVISIBLE);
            labelLeft.setVisibility(View.INVISIBLE);
            labelLayoutLeft.setVisibility(View.INVISIBLE);
            rankLeft.setVisibility(View.INVISIBLE);
            holder.setGone(R.id.tv_item_book_mall_three_line_discount_left, false);
            ((ExposureLinearLayout) holder.getView(R.id.layout_item_book_mall_three_line_left)).setExposureListen(new ExposureListen() {
                @Override
                public void onExpose() {
                }
            });
        } else {
            // The label views are not made visible here, because the label check below decides
            // whether they show.
            bookCoverLeft.setVisibility(View.VISIBLE);
            bookTitleLeft.setVisibility(View.VISIBLE);
            rankLeft.setVisibility(View.VISIBLE);
            GlideManager.loadImage(item.getItemBean1().getBook_pic(), bookCoverLeft, R.drawable.ic_profile_book_default);
            bookTitleLeft.setText(item.getItemBean1().getBook_name());
            if (TextUtils.isEmpty(item.getItemBean1().getLabel_name())) {
                labelLeft.setVisibility(View.INVISIBLE);
                labelLayoutLeft.setVisibility(View.INVISIBLE);
            } else {
                labelLeft.setVisibility(View.VISIBLE);
                labelLayoutLeft.setVisibility(View.VISIBLE);
                labelLeft.setText(item.getItemBean1().getLabel_name());
            }
            // Rank numbers continue across rows as layout position × 3 + 1 on the left, + 2 in the
            // center and + 3 on the right. Row 0 therefore shows 1, 2, 3 and row 2 shows 7, 8, 9.
            rankLeft.setText((holder.getLayoutPosition() * 3 + 1) + "");
            // Only the first row gets coloured badges: yellow, orange and red from left to right.
            // Every later row uses the dark badge, which must be set again because a reused view
            // may still carry a coloured one.
            if (holder.getLayoutPosition() < 1) {
                rankLeft.setBackgroundResource(R.drawable.shape_book_label_yellow);
            } else {
                rankLeft.setBackgroundResource(R.drawable.shape_book_label_dark);
            }
            // The discount badge shows only for a positive discount, and its text is built from
            // 100 minus the discount; a discount of 25 formats book_discount_off with 75.
            holder.setGone(R.id.tv_item_book_mall_three_line_discount_left, item.getItemBean1().getPromotion_discount() > 0)
                    .setText(R.id.tv_item_book_mall_three_line_discount_left, mContext.getString(R.string.book_discount_off, (100 - item.getItemBean1().getPromotion_discount())));
            // The row's position is passed for all three columns, so the books of one row share
            // the same position index.
            trackExposure((ExposureLinearLayout) holder.getView(R.id.layout_item_book_mall_three_line_left), holder.getPosition(), item.getItemBean1());
        }

        // The center column repeats the left column's steps with its own view ids.
        if (item.getItemBean2() == null) {
            bookCoverCenter.setVisibility(View.INVISIBLE);
            bookTitleCenter.setVisibility(View.INVISIBLE);
            labelCenter.setVisibility(View.INVISIBLE);
            labelLayoutCenter.setVisibility(View.INVISIBLE);
            rankCenter.setVisibility(View.INVISIBLE);
            holder.setGone(R.id.tv_item_book_mall_three_line_discount_center, false);
            ((ExposureLinearLayout) holder.getView(R.id.layout_item_book_mall_three_line_center)).setExposureListen(new ExposureListen() {
                @Override
                public void onExpose() {
                }
            });
        } else {
            bookCoverCenter.setVisibility(View.VISIBLE);
            bookTitleCenter.setVisibility(View.VISIBLE);
            rankCenter.setVisibility(View.VISIBLE);
            GlideManager.loadImage(item.getItemBean2().getBook_pic(), bookCoverCenter, R.drawable.ic_profile_book_default);
            bookTitleCenter.setText(item.getItemBean2().getBook_name());
            if (TextUtils.isEmpty(item.getItemBean2().getLabel_name())) {
                labelCenter.setVisibility(View.INVISIBLE);
                labelLayoutCenter.setVisibility(View.INVISIBLE);
            } else {
                labelCenter.setVisibility(View.VISIBLE);
                labelLayoutCenter.setVisibility(View.VISIBLE);
                labelCenter.setText(item.getItemBean2().getLabel_name());
            }
            // For the center column, layout position 1 gives 1 × 3 + 2 = 5.
            rankCenter.setText((holder.getLayoutPosition() * 3 + 2) + "");
            if (holder.getLayoutPosition() < 1) {
                rankCenter.setBackgroundResource(R.drawable.shape_book_label_orange);
            } else {
                rankCenter.setBackgroundResource(R.drawable.shape_book_label_dark);
            }
            holder.setGone(R.id.tv_item_book_mall_three_line_discount_center, item.getItemBean2().getPromotion_discount() > 0)
                    .setText(R.id.tv_item_book_mall_three_line_discount_center, mContext.getString(R.string.book_discount_off, (100 - item.getItemBean2().getPromotion_discount())));
            trackExposure((ExposureLinearLayout) holder.getView(R.id.layout_item_book_mall_three_line_center), holder.getPosition(), item.getItemBean2());
        }
        // The right column follows the same steps, with the rank at + 3 and a red badge in the
        // first row.
        if (item.getItemBean3() == null) {
            bookCoverRight.setVisibility(View.INVISIBLE);
            bookTitleRight.setVisibility(View.INVISIBLE);
            labelRight.setVisibility(View.INVISIBLE);
            labelLayoutRight.setVisibility(View.INVISIBLE);
            rankRight.setVisibility(View.INVISIBLE);
            holder.setGone(R.id.tv_item_book_mall_three_line_discount_right, false);
            ((ExposureLinearLayout) holder.getView(R.id.layout_item_book_mall_three_line_right)).setExposureListen(new ExposureListen() {
                @Override
                public void onExpose() {
                }
            });
        } else {
            bookCoverRight.setVisibility(View.VISIBLE);
            bookTitleRight.setVisibility(View.VISIBLE);
            rankRight.setVisibility(View.VISIBLE);
            GlideManager.loadImage(item.getItemBean3().getBook_pic(), bookCoverRight, R.drawable.ic_profile_book_default);
            bookTitleRight.setText(item.getItemBean3().getBook_name());
            if (TextUtils.isEmpty(item.getItemBean3().getLabel_name())) {
                labelRight.setVisibility(View.INVISIBLE);
                labelLayoutRight.setVisibility(View.INVISIBLE);
            } else {
                labelRight.setVisibility(View.VISIBLE);
                labelLayoutRight.setVisibility(View.VISIBLE);
                labelRight.setText(item.getItemBean3().getLabel_name());
            }
            // For the right column, layout position 0 gives rank 3, shown on the red first-row
            // badge.
            rankRight.setText((holder.getLayoutPosition() * 3 + 3) + "");
            if (holder.getLayoutPosition() < 1) {
                rankRight.setBackgroundResource(R.drawable.shape_book_label_red);
            } else {
                rankRight.setBackgroundResource(R.drawable.shape_book_label_dark);
            }
            holder.setGone(R.id.tv_item_book_mall_three_line_discount_right, item.getItemBean3().getPromotion_discount() > 0)
                    .setText(R.id.tv_item_book_mall_three_line_discount_right, mContext.getString(R.string.book_discount_off, (100 - item.getItemBean3().getPromotion_discount())));

            trackExposure((ExposureLinearLayout) holder.getView(R.id.layout_item_book_mall_three_line_right), holder.getPosition(), item.getItemBean3());
        }

        // Each column view gets a fresh listener on every bind, empty columns included, carrying
        // the row item and the column index 0, 1 or 2.
        columnLeft.setOnClickListener(new GridColumnClickListener(this, item, 0));
        columnCenter.setOnClickListener(new GridColumnClickListener(this, item, 1));
        columnRight.setOnClickListener(new GridColumnClickListener(this, item, 2));
    }

    /**
     * Attaches analytics to one column's layout. It builds an EventDataBean with the plate id (the
     * item id formatted into the STORE_CARD pattern), book id, book type, position and recommend
     * id. It also sets an exposure callback that reports the book to SensorsPool with sourcePage.
     * Nothing is attached unless the tracker reports the book-mall page as current.
     */
    public final void trackExposure(ExposureLinearLayout layout, int position, TalveTixBean.ColumnDataNormalBean item) {
        if (ExposeTracker.getInstance().isCurrentPage(PageEnum.BOOK_MALL.getTagName())) {
            EventDataBean eventData = new EventDataBean();
            eventData.plate_id = String.format(OperateEnum.STORE_CARD.getId(), item.getItem_id());
            eventData.book_id = item.getBook_id() + "";
            eventData.book_type = item.getBook_type() + "";
            eventData.position_index = f.e(position, "");
            eventData.book_recommend_id = item.getItem_id() + "";
            layout.eventData = eventData;
            layout.setExposureListen(new ExposureListen() {
                @Override
                public void onExpose() {
                    // The callback captures this column's book, so each column reports its own
                    // book when it is exposed.
                    SensorsPool.discoverBookViews(item.getSensorData(), sourcePage);
                }
            });
        }
    }
}
