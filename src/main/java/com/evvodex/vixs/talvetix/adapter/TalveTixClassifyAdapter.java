/*
 * Binds discover-page category cards, showing each item's picture and name. When the row view is
 * an ExposureLinearLayout and the exposure tracker reports the book-mall page as current, an
 * EventDataBean describing the category is attached to the row. Unlike the book adapters in this
 * package, no exposure listener is set here, so only the attached data goes with the view.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.utils.BookCoverUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** 发现 - 分类 */
public class TalveTixClassifyAdapter extends BaseQuickAdapter<TalveTixBean.ColumnDataCateBean, BaseViewHolder> {

    public TalveTixClassifyAdapter() {
        super(R.layout.item_book_mall_classify);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, TalveTixBean.ColumnDataCateBean item) {
        ImageView image = holder.getView(R.id.image_item_book_mall_classify);
        TextView name = holder.getView(R.id.tv_item_book_mall_classify_name);

        BookCoverUtils.loadClassifyImage(item.getPic_url(), image);
        name.setText(item.getClass_name());

        if (holder.itemView instanceof ExposureLinearLayout) {
            if (ExposeTracker.getInstance().isCurrentPage(PageEnum.BOOK_MALL.getTagName())) {
                EventDataBean eventData = new EventDataBean();
                // The STORE_CARD id is a format pattern, and the item id is substituted into it to
                // build the plate id.
                eventData.plate_id = String.format(OperateEnum.STORE_CARD.getId(), item.getItem_id());
                eventData.category_id = item.getClass_id() + "";
                eventData.discover_category_name = item.getClass_name() + "";
                // The position is the holder's layout position at bind time, turned into a string.
                eventData.position_index = holder.getPosition() + "";
                eventData.book_recommend_id = item.getItem_id() + "";
                ((ExposureLinearLayout) holder.itemView).eventData = eventData;
            }
        }
    }
}
