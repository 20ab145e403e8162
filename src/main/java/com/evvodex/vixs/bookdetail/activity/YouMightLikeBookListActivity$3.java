/*
 * Opens the book detail screen when a row of the you-might-like list is tapped, then posts a
 * recommendation stat for the same book. The row is read from the activity's adapter by position,
 * so the position must index that adapter's data directly.
 */
package com.evvodex.vixs.bookdetail.activity;

import android.view.View;

import com.evvodex.common.utils.DataUtils;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.main.entity.LibBooksEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;

class YouMightLikeBookListActivity$3 implements BaseQuickAdapter.OnItemClickListener {
    public final YouMightLikeBookListActivity activity;
    public YouMightLikeBookListActivity$3(YouMightLikeBookListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LibBooksEntity itemData = activity.adapter.getData().get(position);
        // The source is fixed to GUESSU_LIKE with sub-source OTHERS. The groom id goes through
        // DataUtils.toLong, and the sensor params carry the row's section id and module sort.
        BookDetail2Activity.launch(activity.getActivityContext(activity),
            itemData.getBook_id(),
            itemData.getBook_type(),
            SourceEnum.GUESSU_LIKE.getType(),
            SourceSubEnum.OTHERS.getType(),
            DataUtils.toLong(itemData.getGroom_id()),
            OperateEnum.DETAIL_COMMEND.getId(),
            position,
            new SensorsBookParams("read_detail_guesslike")
                .setSectionId(itemData.getSensorData().getSectionId())
                .setModuleSort(itemData.getSensorData().getModuleSort()));
        // The book type is sent as text here, e.g. type 1 becomes "1", while the groom id is
        // passed unconverted.
        AnalyticsPool.postRecommendStat(itemData.getGroom_type(),itemData.getBook_id(), itemData.getBook_type() + "",itemData.getGroom_id());
    }
}
