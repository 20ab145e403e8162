/*
 * Handles taps in the two lists of the search screen, choosing its behaviour by the type given at
 * construction. Type 0 is the hot-book list: the tapped SearchHotBean is reported to both
 * analytics pools and its detail screen is opened. Any other type is the history list: the tapped
 * keyword is searched at once and then written into the search field, with the text watcher told
 * to ignore that write.
 */
package com.evvodex.vixs.search;

import android.view.View;

import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.search.entity.SearchHotBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * 0 selects the hot-book branch, and every other value falls to the history branch.
     */
    public final int type;
    public final SearchListActivity activity;

    public SearchItemClickListener(SearchListActivity mSearchListActivity, int mSwitching) {
        this.type = mSwitching;
        this.activity = mSearchListActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.type) {
            case 0:
                SearchHotBean book = (SearchHotBean) adapter.getItem(position);

                SensorsPool.youMightLikeBookClick("search", book.getSensorData());
                AnalyticsPool.postSearchStat(book.getId(), book.getBookId());
                // The book's sensor data may be null, so the section id falls back to "" and the
                // module sort falls back to 0.
                BookDetail2Activity.launch(this.activity, book.getBookId() + "", book.getBookType(), SourceEnum.SEARCH.getType(),
                        SourceSubEnum.SEARCH_RECOMMEND.getType(), book.getId(), OperateEnum.SEARCH_RECOMMEND.getId(), position,
                        new SensorsBookParams("read_search_guesslike")
                                .setSectionId(book.getSensorData() != null ? book.getSensorData().getSectionId() : "")
                                .setModuleSort(book.getSensorData() != null ? book.getSensorData().getModuleSort() : 0));

                break;
            default:
                String historyKeyword = (String) adapter.getItem(position);

                String sensorsSource = "search_history";
                this.activity.performSearch(sensorsSource, historyKeyword);
                // Set before setText so that the activity's afterTextChanged skips this change
                // instead of starting a delayed suggestion lookup over the search already running.
                this.activity.suppressTextWatch = true;
                this.activity.viewBinding.clearImageView.setVisibility(View.VISIBLE);
                this.activity.viewBinding.editText.setText((String) adapter.getItem(position));
                break;
        }
    }
}
