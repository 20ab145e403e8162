/*
 * Links the search screen's recommendation list to the book detail screen. The tapped item
 * supplies every id, and the tap position is used both to read the item and as a launch argument.
 */
package app.search.listener;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.search.SearchList2Activity;
import com.evvodex.vixs.search.entity.SearchHotBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evvodex.vixs.analytics.analytics.AnalyticsPool;

/**
 * Opens a book from the search "guess you like" list after reporting the click to Sensors and
 * AnalyticsPool.
 */
public final class SearchBookClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchList2Activity activity;

    public SearchBookClickListener(SearchList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the adapter that fired the click, so the position indexes that
        // adapter's data.
        SearchHotBean item = (SearchHotBean) adapter.getItem(position);
        SensorsPool.youMightLikeBookClick(SensorEvents.YoumightlikeBookModule.search, item.getSensorData());
        AnalyticsPool.postSearchStat(item.getId(), item.getBookId());
        // Book ids become strings through "" +. The Sensors params carry the section id and module
        // sort from the item's own sensor data, so they match the data already sent to SensorsPool
        // above.
        BookDetail2Activity.launch(activity, "" + item.getBookId(), item.getBookType(), SourceEnum.SEARCH.getType(),
                SourceSubEnum.SEARCH_RECOMMEND.getType(), item.getId(), OperateEnum.SEARCH_RECOMMEND.getId(),
                position,
                new SensorsBookParams(SensorEvents.BookEntry.readSearchGuesslike)
                        .setSectionId(item.getSensorData().getSectionId())
                        .setModuleSort(item.getSensorData().getModuleSort()));
    }
}
