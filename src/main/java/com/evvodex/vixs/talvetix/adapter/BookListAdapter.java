/*
 * Fills one android_layout_item_book row for each BookEntity: the cover image through Glide, name,
 * description, author and a compact hit count. A discount badge and an ad icon appear only when
 * the item's fields call for them. When the exposure tracker's current page is MORE, the row's
 * ExposureLinearLayout gets a listener that reports the book's sensor data, tagged with
 * sensorName, to SensorsPool.
 */
package com.evvodex.vixs.talvetix.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analytics.entity.PageEnum;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.analytics.analytics.trace.ExposeTracker;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.utils.WordsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BookListAdapter extends BaseQuickAdapter<BookEntity, BaseViewHolder> {
    /**
     * Read by the exposure listener only when it fires, not when the row is bound, so a later
     * change also applies to rows bound earlier; defaults to "".
     */
    public String sensorName = "";

    public BookListAdapter() {
        super(R.layout.android_layout_item_book);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, BookEntity item) {

        ImageView mCoverIv = helper.getView(R.id.iv_cover);
        TextView mNameTv = helper.getView(R.id.tv_name);
        TextView mDescTv = helper.getView(R.id.tv_desc);
        TextView mAuthorTv = helper.getView(R.id.tv_author);
        TextView mHotTv = helper.getView(R.id.tv_hot);

        // The badge is visible only when the discount is above zero, and the format argument is
        // 100 minus the discount; for example, a discount of 30 passes 70.
        helper.setGone(R.id.tv_book_free, item.getPromotion_discount() > 0)
                .setText(R.id.tv_book_free,
                        mContext.getString(R.string.word0050,
                                100 - item.getPromotion_discount()));

        // The ad icon is shown only when is_ad_unlock equals exactly 1; any other value hides it.
        helper.setGone(R.id.iv_ad, item.getIs_ad_unlock() == 1);

        GlideManager.loadImage(item.getBook_pic(), mCoverIv, R.drawable.picture_default);
        mNameTv.setText(item.getBook_name());

        mDescTv.setText(item.getBook_desc());
        mAuthorTv.setText(item.getWriter_name());
        // Hits arrive as text, and a null or non-numeric value throws here, so the hot count is
        // cleared.
        try {
            mHotTv.setText(WordsUtil.formatCompactCount(Long.parseLong(item.getHits())));
        } catch (Exception e) {
            mHotTv.setText("");
        }

        // 神策预埋
        if (helper.itemView instanceof ExposureLinearLayout) {
            // The listener is attached only while the tracker reports MORE as the current page; on
            // other pages this bind leaves the row's listener unchanged.
            if (ExposeTracker.getInstance().isCurrentPage(PageEnum.MORE.getTagName())) {
                ((ExposureLinearLayout) helper.itemView).setExposureListen(
                        () -> SensorsPool.discoverBookViews(
                                item.getSensorData(), BookListAdapter.this.sensorName));
            }
        }
    }

}
