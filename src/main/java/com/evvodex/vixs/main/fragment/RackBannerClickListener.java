/*
 * Handles a tap on a bookshelf banner, and the action fixed at construction decides where it
 * leads. Action 0 opens the book detail page, 1 loads the banner URL in the in-app
 * WebViewActivity, and any other value opens the URL in an external browser through ContentUtil.
 * Every branch then posts the same discover statistic with the banner's item and book ids and
 * passes the banner to JalraFenItemFragment.buildBannerEventData.
 */
package com.evvodex.vixs.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.main.entity.RackBannerEntity;

public final class RackBannerClickListener implements View.OnClickListener {
    public final int action;
    public final JalraFenItemFragment fragment;
    public final RackBannerEntity entity;

    public RackBannerClickListener(JalraFenItemFragment fragment, RackBannerEntity entity, int action) {
        this.action = action;
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                JalraFenItemFragment jalraFenItemFragment = this.fragment;
                RackBannerEntity rackBannerEntity = this.entity;
                // Book type is 1 only when the banner's book_type is 1; any other value, including
                // 0, maps to 2.
                int bookType = rackBannerEntity.getBook_type() == 1 ? 1 : 2;
                Context context = jalraFenItemFragment.getContext();
                String book_id = rackBannerEntity.getBook_id();
                int source = SourceEnum.BOOK_RANK.getType();
                int subSource = SourceSubEnum.RANK_BANNER.getType();
                String item_id = rackBannerEntity.getItem_id();
                Long itemId;
                // item_id arrives as a string. Long.valueOf turns "42" into 42L, while a
                // non-numeric or null value throws; the throw is caught and itemId becomes null,
                // so the detail page still launches.
                try {
                    itemId = Long.valueOf(item_id);
                } catch (Exception e) {
                    e.printStackTrace();
                    itemId = null;
                }
                // The source comes from BOOK_RANK, the sub-source from RANK_BANNER and the operate
                // id from RACK_CARD_BANNER; the Sensors params carry "read_bookself_banner".
                BookDetail2Activity.launch(context, book_id, bookType, source, subSource, itemId, OperateEnum.RACK_CARD_BANNER.getId(), 0, new SensorsBookParams("read_bookself_banner"));
                AnalyticsPool.postDiscoverStat(0, 1, 5, rackBannerEntity.getItem_id(), rackBannerEntity.getBook_id());
                JalraFenItemFragment.buildBannerEventData(rackBannerEntity);
                return;
            }
            case 1: {
                Activity activity = this.fragment.activity;
                RackBannerEntity banner = this.entity;
                WebViewActivity.intoWeb(activity, "", banner.getUrl());
                AnalyticsPool.postDiscoverStat(0, 1, 5, banner.getItem_id(), banner.getBook_id());
                JalraFenItemFragment.buildBannerEventData(banner);
                return;
            }
            default: {
                Activity activity = this.fragment.activity;
                RackBannerEntity banner = this.entity;
                ContentUtil.openUrlInBrowser(activity, banner.getUrl());
                AnalyticsPool.postDiscoverStat(0, 1, 5, banner.getItem_id(), banner.getBook_id());
                JalraFenItemFragment.buildBannerEventData(banner);
                return;
            }
        }
    }
}
