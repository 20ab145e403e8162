/*
 * Handles a tap on a recommended keyword in SearchResultFragment's list. It reads the tapped item
 * and posts a search stat with the fixed first argument 3 plus the item's id and book id. It then
 * opens that book's details through the fragment's activity, passing the tap position and a
 * hot-search entry tag.
 */
package app.search.list;

import android.view.View;

import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.search.entity.SearchRecommendKeyWordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evvodex.vixs.analytics.analytics.AnalyticsPool;

public final class HotKeywordClick implements BaseQuickAdapter.OnItemClickListener {
    public final SearchResultFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        SearchRecommendKeyWordBean recommendKeyWordBean = (SearchRecommendKeyWordBean) baseQuickAdapter.getItem(i);
        AnalyticsPool.postSearchStat(3, recommendKeyWordBean.getId(), recommendKeyWordBean.getBookId());

        // The long argument is 0 here, where book-result clicks pass the bean's id, and the source
        // sub-type is the search-recommend one.
        BookDetail2Activity.launch(fragment.activity, "" + recommendKeyWordBean.getBookId(), recommendKeyWordBean.getBookType(), SourceEnum.SEARCH.getType(), SourceSubEnum.SEARCH_RECOMMEND.getType(), 0L, OperateEnum.SEARCH_LIST.getId(), i, new SensorsBookParams(SensorEvents.BookEntry.readSearchHot));
    }

    public HotKeywordClick(SearchResultFragment fragment) {
        this.fragment = fragment;
    }
}
