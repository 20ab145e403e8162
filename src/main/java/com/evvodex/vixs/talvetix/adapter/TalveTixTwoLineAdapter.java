/*
 * Binds rows that each hold up to two book entries into a ranked two-column layout. convert fills
 * both halves of a row the same way. A missing entry hides its views. A present one gets a cover,
 * title, optional label, a rank taken from the row position, an optional discount badge and an
 * exposure hook set through bindExposure. bindExposure attaches tracking data only while the
 * book-mall page is current, and its callback reports views with the sourcePage given to the
 * constructor. Taps on each half go to column listener objects that receive this adapter and the
 * whole row.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.talvetix.entity.GirdLayoutColumnBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.evvodex.common.manager.GlideManager;
import app.tools.build.outline.StringUtils;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import app.talvetix.listener.TwoLineFirstColumnListener;
import app.talvetix.listener.TwoLineSecondColumnListener;

/**
 * @ClassName: TalveTixTwoLineAdapter
 * @Description: 一行两列
 */
public class TalveTixTwoLineAdapter extends BaseQuickAdapter<GirdLayoutColumnBean, BaseViewHolder> {

    /**
     * Public click callback of the type declared at the bottom; this class only stores it, and the
     * column click listeners built in convert are handed this adapter instance.
     */
    public TwoLineListener columnListener;
    public String sourcePage;   // 曝光上报的来源页面

    /**
     * Every row inflates adapter_talvetix_twoline; sourcePage is kept for the exposure callback.
     */
    public TalveTixTwoLineAdapter(String sourcePage) {
        super(R.layout.adapter_talvetix_twoline);

        this.sourcePage = sourcePage;
    }

    @Override
    public void convert(BaseViewHolder helper, GirdLayoutColumnBean item) {
        ImageView imageViewOne = helper.getView(R.id.iv_one);
        TextView tvOneTitle = helper.getView(R.id.tv_one_title);
        TextView tvOneLabel = helper.getView(R.id.tv_one_label);
        TextView tvRank1 = helper.getView(R.id.tv_rank1);
        RelativeLayout rlOneLabel = helper.getView(R.id.rl_one_label);

        ImageView imageViewTwo = helper.getView(R.id.iv_two);
        TextView tvTwoTitle = helper.getView(R.id.tv_two_title);
        TextView tvTwoLabel = helper.getView(R.id.tv_two_label);
        TextView tvRank2 = helper.getView(R.id.tv_rank2);
        RelativeLayout rlTwoLabel = helper.getView(R.id.rl_two_label);

        View viewTwo = helper.getView(R.id.view_left);   // 中间
        View viewOne = helper.getView(R.id.view_center);  // 左边

        // 一： 两列数据
        if (item.getItemBean1() == null) {
            // INVISIBLE rather than GONE keeps the empty half's space so the other column keeps
            // its width; the exposure listener is cleared so a recycled row does not report the
            // book it showed before.
            imageViewOne.setVisibility(View.INVISIBLE);
            tvOneTitle.setVisibility(View.INVISIBLE);
            tvOneLabel.setVisibility(View.INVISIBLE);
            rlOneLabel.setVisibility(View.INVISIBLE);
            tvRank1.setVisibility(View.INVISIBLE);
            helper.setGone(R.id.tv_one_discount, false);
            ((ExposureLinearLayout) helper.getView(R.id.view_center)).setExposureListen(null);
        } else {
            imageViewOne.setVisibility(View.VISIBLE);
            tvOneTitle.setVisibility(View.VISIBLE);
            tvRank1.setVisibility(View.VISIBLE);
            GlideManager.loadImage(item.getItemBean1().getBook_pic(), imageViewOne, R.drawable.international_default_ad);
            tvOneTitle.setText(item.getItemBean1().getBook_name());
            // A null or empty label hides both the label text and its container.
            if (TextUtils.isEmpty(item.getItemBean1().getLabel_name())) {
                tvOneLabel.setVisibility(View.INVISIBLE);
                rlOneLabel.setVisibility(View.INVISIBLE);
            } else {
                tvOneLabel.setVisibility(View.VISIBLE);
                rlOneLabel.setVisibility(View.VISIBLE);
                tvOneLabel.setText(item.getItemBean1().getLabel_name());
            }

            // Ranks count two per row: row 0 shows 1 and 2, row 3 shows 7 and 8. Only row 0 gets
            // its own backgrounds; later rows share the heart shape.
            tvRank1.setText(helper.getLayoutPosition() * 2 + 1 + "");
            if (helper.getLayoutPosition() < 1) {
                tvRank1.setBackgroundResource(R.drawable.bg_talvetix_item_shape);
            } else {
                tvRank1.setBackgroundResource(R.drawable.bg_talvetix_item_heart_shape);
            }

            // 折扣
            boolean showDiscount = item.getItemBean1().getPromotion_discount() > 0;
            // The badge shows only for a positive promotion_discount, and the number passed to
            // discount_num_off is 100 minus it, so 30 gives 70. The text is set even when the
            // badge is hidden.
            helper.setGone(R.id.tv_one_discount, showDiscount)
                    .setText(R.id.tv_one_discount, mContext.getString(R.string.discount_num_off, 100 - item.getItemBean1().getPromotion_discount()));

            // Passes the row position, so both columns of one row report the same position index.
            bindExposure(((ExposureLinearLayout) helper.getView(R.id.view_center)), helper.getPosition(), item.getItemBean1());
        }

        // The second half repeats the first, using the view_left container and the
        // tv_second_discount badge.
        if (item.getItemBean2() == null) {
            imageViewTwo.setVisibility(View.INVISIBLE);
            tvTwoTitle.setVisibility(View.INVISIBLE);
            tvTwoLabel.setVisibility(View.INVISIBLE);
            rlTwoLabel.setVisibility(View.INVISIBLE);
            tvRank2.setVisibility(View.INVISIBLE);
            helper.setGone(R.id.tv_second_discount, false);
            ((ExposureLinearLayout) helper.getView(R.id.view_left)).setExposureListen(null);
        } else {
            imageViewTwo.setVisibility(View.VISIBLE);
            tvTwoTitle.setVisibility(View.VISIBLE);
            tvRank2.setVisibility(View.VISIBLE);
            GlideManager.loadImage(item.getItemBean2().getBook_pic(), imageViewTwo, R.drawable.international_default_ad);
            tvTwoTitle.setText(item.getItemBean2().getBook_name());

            if (TextUtils.isEmpty(item.getItemBean2().getLabel_name())) {
                tvTwoLabel.setVisibility(View.INVISIBLE);
                rlTwoLabel.setVisibility(View.INVISIBLE);
            } else {
                tvTwoLabel.setVisibility(View.VISIBLE);
                rlTwoLabel.setVisibility(View.VISIBLE);
                tvTwoLabel.setText(item.getItemBean2().getLabel_name());
            }

            // Adding 2 gives the even rank of the pair, 2 for row 0 and 8 for row 3.
            tvRank2.setText(helper.getLayoutPosition() * 2 + 2 + "");
            if (helper.getLayoutPosition() < 1) {
                tvRank2.setBackgroundResource(R.drawable.bg_talvetix_item_shape_2);
            } else {
                tvRank2.setBackgroundResource(R.drawable.bg_talvetix_item_heart_shape);
            }

            // 折扣
            boolean showDiscount = item.getItemBean2().getPromotion_discount() > 0;
            helper.setGone(R.id.tv_second_discount, showDiscount)
                    .setText(R.id.tv_second_discount, mContext.getString(R.string.discount_num_off, 100 - item.getItemBean2().getPromotion_discount()));

            bindExposure(((ExposureLinearLayout) helper.getView(R.id.view_left)), helper.getPosition(), item.getItemBean2());

        }

        // Listeners get the whole row item, not one bean, and are rebuilt on every bind so a
        // recycled view refers to its current row.
        viewOne.setOnClickListener(new TwoLineSecondColumnListener(this, item));
        viewTwo.setOnClickListener(new TwoLineFirstColumnListener(this, item));
    }

    /**
     * Fills the layout's event data and source fields and sets the callback run on exposure; all
     * of it is skipped unless ExposeTracker reports the book-mall page as current.
     */
    public final void bindExposure(ExposureLinearLayout linearLayout, int position, TalveTixBean.ColumnDataNormalBean item) {
        if (ExposeTracker.getInstance().isCurrentPage(PageEnum.BOOK_MALL.getTagName())) {
            EventDataBean dataBean = new EventDataBean();
            // plate_id is the STORE_CARD id pattern formatted with the item id; book_recommend_id
            // below repeats that item id as plain text.
            dataBean.plate_id = String.format(OperateEnum.STORE_CARD.getId(),item.getItem_id());
            dataBean.book_id = item.getBook_id() + "";
            dataBean.book_type = item.getBook_type() + "";
            dataBean.position_index = StringUtils.formatPositionIndex(position, "");
            dataBean.book_recommend_id = item.getItem_id() + "";// 书籍推荐id;  书籍所在卡片的id

            String sourceName = PageEnum.BOOK_MALL.getTagName();
            linearLayout.eventData = dataBean;
            linearLayout.sourceId = "exposure_discover_book";
            linearLayout.sourceName = sourceName;
            // The callback reports the entry's own sensor data with the adapter's sourcePage, not
            // the fixed sourceName stored on the layout above.
            linearLayout.setExposureListen(() -> {
                SensorsPool.discoverBookViews(item.getSensorData(), sourcePage);
            });
        }
    }

    /**
     * Receives the single book entry of a tapped column.
     */
    public interface TwoLineListener {
        void onItemClick(TalveTixBean.ColumnDataNormalBean bean);
    }

}
