/*
 * Binds hot-search book beans to ranked rows and gives each row an exposure callback that reports
 * the book to the analytics pool. The nested TagsAdapter binds plain tag strings into any layout
 * that contains the tag text view. The searching list also reuses it for book labels.
 */
package com.evvodex.vixs.search.adapter;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.evvodex.common.manager.GlideManager;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureListen;
import com.evvodex.vixs.search.entity.SearchHotBean;
import com.evvodex.vixs.utils.WordsUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchHotBookAdapter extends BaseQuickAdapter<SearchHotBean, BaseViewHolder> {
    public SearchHotBookAdapter() {
        super(R.layout.item_hot_search);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, SearchHotBean bean) {
        // The rank counts from 1 after any headers: with one header, the first data row sits at
        // layout position 1 and shows 1 - 1 + 1 = 1. A null hit count shows "0", and the hot
        // indicator is visible only for a positive count.
        helper.setText(R.id.itemHotSearchTvIndex, (helper.getLayoutPosition() - getHeaderLayoutCount() + 1) + "")
                .setTypeface(R.id.itemHotSearchTvIndex, Typeface.createFromAsset(mContext.getAssets(), "font/D-DIN-PRO-600-SemiBold.otf"))
                .setText(R.id.itemHotSearchTvName, bean.getBookName())
                .setText(R.id.itemHotSearchTvHot, bean.getHits() != null ? WordsUtil.formatCompactCount(bean.getHits()) : "0")
                .setGone(R.id.itemHotSearchHot, bean.getHits() != null && bean.getHits() > 0)
                .setTypeface(R.id.itemHotSearchTvHot, Typeface.createFromAsset(mContext.getAssets(), "font/D-DIN-PRO-600-SemiBold.otf"))
                .setText(R.id.itemHotSearchTvDescTag, bean.getBookLabel());


        GlideManager.loadImage(bean.getBookPic(), helper.getView(R.id.itemHotSearchIvCover), R.mipmap.ic_video_placeholder_big);

        ((ExposureLinearLayout)helper.itemView).setExposureListen(new ExposureListen() {
            @Override
            public final void onExpose() {
               SensorsPool.youMightLikeBookViews("search", bean.getSensorData());
            }
        });
    }

    public static class TagsAdapter extends BaseQuickAdapter {
        public TagsAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, Object item) {
            helper.setText(R.id.itemHotSearchTvDescTag, (String) item);
        }
    }
}
