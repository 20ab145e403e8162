/*
 * Binds discover-page list rows for books: cover, title, description, label and a score line made
 * of WordsUtil.formatCompactCount of the hits followed by the book_mall_score string. After
 * binding, a one-shot global-layout listener measures the title and fixes the line counts of the
 * title and the description. When the row is an ExposureLinearLayout and the book-mall page is
 * current, it also gets an EventDataBean and an exposure callback that reports the book to
 * SensorsPool together with sourcePage.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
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
import com.evvodex.vixs.utils.WordsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** 发现 - 列表 */
public class TalveTixListLineAdapter extends BaseQuickAdapter<TalveTixBean.ColumnDataNormalBean, BaseViewHolder> {

    /**
     * This is the source page sent with every exposure report. The callback reads the field when
     * it fires, so a value set after binding is still used.
     */
    public String sourcePage;

    public TalveTixListLineAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, TalveTixBean.ColumnDataNormalBean item) {

        ImageView image = holder.getView(R.id.image_item_book_mall_list_line_cover);
        GlideManager.loadImage(item.getBook_pic(), image, R.drawable.ic_profile_book_default);

        holder.setText(R.id.tv_item_book_mall_list_line_title, item.getBook_name());
        holder.setText(R.id.tv_item_book_mall_list_line_desc, item.getBook_desc());
        holder.setText(R.id.tv_item_book_mall_list_line_tag, item.getLabel_name());

        String score = WordsUtil.formatCompactCount(item.getHits()) + "";
        holder.setText(R.id.tv_item_book_mall_list_line_score, score + " " + mContext.getString(R.string.book_mall_score));

        TextView titleView = holder.getView(R.id.tv_item_book_mall_list_line_title);
        TextView descView = holder.getView(R.id.tv_item_book_mall_list_line_desc);
        // Resets the title to between one and two lines before layout. Without this, a title fixed
        // at one line by an earlier bind of this reused view could not wrap again and would be
        // measured wrongly.
        titleView.setMaxLines(2);
        titleView.setMinLines(1);

        // 根据标题行数调整简介行数
        if (holder.itemView.getTag() == null) {
            // The tag marks that the layout listener is already registered. It is cleared once the
            // listener has run, so each rebind sets up the line-count adjustment again.
            holder.itemView.setTag(true);
            holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so that it runs once per bind, because
                    // global layout fires on every layout pass of the tree.
                    holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    holder.itemView.setTag(null);
                    // The line count is only known after layout, which is why this runs in a
                    // layout listener. Title and description always fill four lines between them:
                    // a two-line title leaves two lines for the description and a one-line title
                    // leaves three, so every row keeps the same text height.
                    if (titleView.getLineCount() > 1) {
                        titleView.setMaxLines(2);
                        titleView.setMinLines(2);
                        descView.setMaxLines(2);
                        descView.setMinLines(2);
                    } else {
                        titleView.setMaxLines(1);
                        titleView.setMinLines(1);
                        descView.setMaxLines(3);
                        descView.setMinLines(3);
                    }
                }
            });
        }


        if (holder.itemView instanceof ExposureLinearLayout) {
            if (ExposeTracker.getInstance().isCurrentPage(PageEnum.BOOK_MALL.getTagName())) {
                EventDataBean eventData = new EventDataBean();
                eventData.plate_id = String.format(OperateEnum.STORE_CARD.getId(), item.getItem_id());
                eventData.book_id = item.getBook_id() + "";
                eventData.book_type = item.getBook_type() + "";
                // The position is the holder's layout position at bind time as a string; for
                // example, the fourth row gives "3".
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
    public final void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(null);
    }
}
