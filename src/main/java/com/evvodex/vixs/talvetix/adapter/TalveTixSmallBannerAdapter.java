/*
 * Binds the small-banner cells of the discover page and loads each banner picture through
 * BookCoverUtils. When the cell is an ExposureLinearLayout and the book-mall page is current, an
 * EventDataBean is attached holding the book, its type, the access type and the position. Its
 * exposure callback only writes a log line with the book id; no SensorsPool report is made here.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.analytics.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureListen;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;
import com.evvodex.vixs.utils.BookCoverUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/** 发现 - Banner小 */
public class TalveTixSmallBannerAdapter extends BaseQuickAdapter<TalveTixBean.ColumnDataBannerBean, BaseViewHolder> {

    public TalveTixSmallBannerAdapter() {
        super(R.layout.item_book_mall_small_banner);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, TalveTixBean.ColumnDataBannerBean item) {
        ImageView image = holder.getView(R.id.image_item_book_mall_big_banner);
        BookCoverUtils.loadBannerImage(item.getPic_url(), image);

        if (holder.itemView instanceof ExposureLinearLayout) {
            if (ExposeTracker.getInstance().isCurrentPage(PageEnum.BOOK_MALL.getTagName())) {
                EventDataBean eventData = new EventDataBean();
                eventData.plate_id = String.format(OperateEnum.STORE_CARD.getId(), item.getItem_id());
                eventData.book_id = item.getBook_id() + "";
                eventData.book_type = item.getBook_type() + "";
                // The item's access type is stored as the recommend type, a field the book
                // adapters in this package do not set.
                eventData.recommend_type = item.getAccess_type() + "";
                eventData.position_index = holder.getPosition() + "";

                eventData.book_recommend_id = item.getItem_id() + "";
                ((ExposureLinearLayout) holder.itemView).eventData = eventData;
                ((ExposureLinearLayout) holder.itemView).setExposureListen(new ExposureListen() {
                    @Override
                    public void onExpose() {
                        // The callback captures the eventData of this bind, so a reused view logs
                        // the book of its latest bind that passed the page check.
                        Logger.log("曝光了小横幅==========>" + eventData.book_id);
                    }
                });
            }
        }
    }
}
