/*
 * Opens the book behind a tapped hot-search keyword after reporting the search to Sensors and
 * AnalyticsPool. The launch uses the search source, the hot sub-source and the search-key
 * operation id.
 */
package app.search.listener;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.entity.EventDataBean;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.search.SearchList2Activity;
import com.evvodex.vixs.search.entity.SearchRecommendKeyWordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evvodex.vixs.analytics.analytics.AnalyticsPool;

public final class SearchKeywordClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchList2Activity activity;

    public SearchKeywordClickListener(SearchList2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The Sensors event reads the book name from activity.recommendAdapter, while the later
        // calls read from the adapter passed in. Both give the same item only when this listener
        // is attached to recommendAdapter.
        SensorsPool.searchBook(
                ((SearchRecommendKeyWordBean) activity.recommendAdapter.getItem(position)).getBookName(),
                SensorEvents.SearchType.searchHot, activity.entry);
        SearchRecommendKeyWordBean item = (SearchRecommendKeyWordBean) adapter.getItem(position);
        AnalyticsPool.postSearchStat(3, item.getId(), item.getBookId());
        // The tap position is forwarded to the detail screen together with the item id.
        BookDetail2Activity.launch(activity, "" + item.getBookId(), item.getBookType(), SourceEnum.SEARCH.getType(),
                SourceSubEnum.SEARCH_HOT.getType(), item.getId(), OperateEnum.SEARCH_KEY.getId(), position,
                new SensorsBookParams(SensorEvents.BookEntry.readSearchHot));
        SearchRecommendKeyWordBean clickedItem = (SearchRecommendKeyWordBean) adapter.getItem(position);
        EventDataBean bean = new EventDataBean();
        bean.search_keyword = clickedItem.getBookName();
        bean.book_id = clickedItem.getBookId();
        bean.book_type = "" + clickedItem.getBookType();
    }
}
