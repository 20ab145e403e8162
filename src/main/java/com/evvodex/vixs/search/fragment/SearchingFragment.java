/*
 * Shows instant search results for a keyword, and falls back to a hot-book list when a search
 * returns nothing. lazyLoad starts requestSearch, whose callbacks fill searchingAdapter, advance
 * page and show or hide the hot list and empty view. Scrolling either list calls back through
 * SearchingLoadMoreListener, which either repeats requestSearch or fetches the next hot page using
 * hotPage. initView expects binding to be the LayoutSearch2Binding that createBinding builds. It
 * must run before any request callback, since those callbacks use the views and adapters it sets
 * up. Item clicks open the book detail screen and send analytics; result clicks carry searchId
 * from the latest non-empty reply.
 */
package com.evvodex.vixs.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseFragment;
import com.evvodex.common.databinding.DialogLoadingBookBinding;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.widget.CustomLoadMoreView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import com.evvodex.vixs.analytics.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.LayoutSearch2Binding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.search.SearchListActivity;
import com.evvodex.vixs.search.adapter.SearchHotBookAdapter;
import com.evvodex.vixs.search.adapter.SearchingAdapter;
import com.evvodex.vixs.search.entity.SearchBookBean;
import com.evvodex.vixs.search.entity.SearchHotBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class SearchingFragment extends BaseFragment {

    /**
     * Search text that lazyLoad and the result load-more listener pass to requestSearch; result
     * clicks also report it.
     */
    public String keyword;
    /**
     * Passed unchanged to SensorsPool.searchBook after each non-empty result page.
     */
    public String sensorsSource;

    /**
     * Next result page to request, starting at 1. It advances only when a page's rows are
     * appended. Page 1 resets the list and picks the empty-state handling in both callbacks.
     */
    public volatile int page = 1;
    /**
     * Next hot-book page to request; only SearchingLoadMoreListener reads and advances it.
     */
    public int hotPage = 1;
    public View headerView;
    public View emptyView;
    public TextView hotTitleView;
    public RecyclerView bookRecyclerView;
    public RecyclerView hotRecyclerView;
    public SearchingAdapter searchingAdapter;
    public SearchHotBookAdapter hotBookAdapter;
    /**
     * Log id from the latest non-empty search reply, sent with result-click analytics; it stays
     * null until such a reply arrives.
     */
    public String searchId;

    /**
     * 搜索书籍结果
     */
    public final void requestSearch(final String keyword) {
        // The request sends the page field, not a parameter, so the page posted is whatever the
        // last successful append left.
        PostRequest request = ViseHttp.post("v3.search/instantSearch");
        request.addParam("keyword", keyword);
        request.addParam("page", page + "");

        request.execute(new ACallback<BaseTr<SearchBookBean>>() {
            @Override
            public void onFail(int code, String errorMsg) {
                // Both callbacks hide the loading layout only while binding is non-null and has a
                // loading binding.
                if (binding != null) {
                    LayoutSearch2Binding searchBinding = (LayoutSearch2Binding) binding;
                    if (searchBinding.loadingBinding != null) {
                        searchBinding.loadingBinding.loadingLayout.setVisibility(View.GONE);
                    }
                }
                // A failure ends paging for the result list. On the first page it shows the hot
                // list and sets the empty search layout as the adapter's empty view.
                searchingAdapter.loadMoreComplete();
                searchingAdapter.loadMoreEnd(true);
                if (page == 1) {
                    hotRecyclerView.setVisibility(View.VISIBLE);
                    searchingAdapter.setEmptyView(R.layout.layout_empty_search, bookRecyclerView);
                }
            }

            @Override
            public void onSuccess(BaseTr<SearchBookBean> response) {
                BaseTr<SearchBookBean> resultTr = response;
                if (binding != null) {
                    LayoutSearch2Binding searchBinding = (LayoutSearch2Binding) binding;
                    if (searchBinding.loadingBinding != null) {
                        searchBinding.loadingBinding.loadingLayout.setVisibility(View.GONE);
                    }
                }
                // Any reply hides the hot list and the empty view; an empty first page shows the
                // hot list again below.
                hotRecyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);

                // A reply counts as results only if result is 1 and the data has a non-empty list;
                // anything else goes to the else branch.
                if (resultTr.getResult() == 1 && resultTr.getData() != null && resultTr.getData().getList() != null && resultTr.getData().getList().size() > 0) {
                    searchId = resultTr.getData().getLogId();
                    boolean firstPage = page == 1;
                    if (firstPage) {
                        // On the first page the old rows are replaced by an empty list, so rows
                        // from an earlier search don't stay ahead of the new ones.
                        searchingAdapter.setNewData(new ArrayList<SearchBookBean.ListBean>());
                    }
                    // Rows are appended only while fewer than count are shown. With count 25 and
                    // 20 shown, the page is added and page advances. With 25 shown, nothing is
                    // added, page stays and paging ends.
                    if (searchingAdapter.getData().size() < resultTr.getData().getCount()) {
                        searchingAdapter.addData(resultTr.getData().getList());
                        searchingAdapter.notifyDataSetChanged();
                        searchingAdapter.loadMoreComplete();
                        // The adapter gets the keyword this request was sent with, not the field's
                        // current value.
                        searchingAdapter.keyword = keyword;

                        page++;
                    } else {
                        searchingAdapter.loadMoreEnd(true);
                    }
                    // The host activity must be a SearchListActivity, or this cast throws; it
                    // supplies entry for tracking and the suppressTextWatch flag.
                    SearchListActivity activity = (SearchListActivity) SearchingFragment.this.activity;
                    SensorsPool.searchBook(keyword, sensorsSource, activity.entry);
                    // Opens the reader directly only for a first page while the fragment is visible,
                    // text-watch suppression is off, and the top returned book has isRead 1.
                    if (firstPage && !activity.suppressTextWatch && isVisible()) {
                        if (resultTr.getData().getList().size() > 0) {
                            if (resultTr.getData().getList().get(0).getIsRead() == 1) {
                                ContentUtil.jumpReader(activity, resultTr.getData().getList().get(0).getBookId(), resultTr.getData().getList().get(0).getBookType(), 0, true, new SensorsBookParams("read_search_result"));
                            }
                        }
                    }
                } else {
                    // With no usable rows, paging stops. On page 1 the hot list is shown while the
                    // empty view stays hidden.
                    searchingAdapter.loadMoreComplete();
                    searchingAdapter.loadMoreEnd(true);
                    if (page == 1) {
                        hotRecyclerView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public final void lazyLoad() {
        // Starts a search with the keyword field and the current page.
        requestSearch(keyword);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        LayoutSearch2Binding searchBinding = (LayoutSearch2Binding) binding;

        // Pull-to-refresh is off, so new rows arrive only through lazyLoad and load-more.
        searchBinding.refreshLayout.setEnableRefresh(false);

        bookRecyclerView = searchBinding.resultRecyclerView;
        hotRecyclerView = searchBinding.recommendRecyclerView;
        emptyView = searchBinding.emptyView;

        searchingAdapter = new SearchingAdapter();
        // Asks the library adapter to turn off load-more while the rows don't fill
        // bookRecyclerView.
        searchingAdapter.disableLoadMoreIfNotFullPage(bookRecyclerView);

        hotBookAdapter = new SearchHotBookAdapter();

        bookRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        hotRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        bookRecyclerView.setAdapter(searchingAdapter);
        hotRecyclerView.setAdapter(hotBookAdapter);
        // A result click sends the keyword, the item's sensor data and the activity entry to
        // SensorsPool. It then opens the detail screen with the clicked position and posts the
        // click with searchId.
        searchingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBookBean.ListBean item = (SearchBookBean.ListBean) adapter.getItem(position);
                SearchListActivity activity = (SearchListActivity) SearchingFragment.this.activity;
                SensorsPool.searchBookClick(keyword, item.getSensorData(), activity.entry);
                BookDetail2Activity.launch(SearchingFragment.this.activity, item.getBookId() + "", item.getBookType(), SourceEnum.SEARCH.getType(),
                        SourceSubEnum.SEARCH.getType(), 0, OperateEnum.SEARCH_LIST.getId(), position, new SensorsBookParams("read_search_result"));

                //上报
                AnalyticsPool.postClickSearchBook(item.getBookType(), searchId, item.getBookId());
            }
        });

        // A hot click opens the detail screen with the recommend source and the item id. Missing
        // sensor data falls back to an empty section id and module sort 0.
        hotBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchHotBean item = (SearchHotBean) adapter.getItem(position);
                SensorsPool.youMightLikeBookClick("search", item.getSensorData());
                AnalyticsPool.postSearchStat(item.getId(), item.getBookId());
                BookDetail2Activity.launch(SearchingFragment.this.activity, item.getBookId() + "", item.getBookType(), SourceEnum.SEARCH.getType(),
                        SourceSubEnum.SEARCH_RECOMMEND.getType(), item.getId(), OperateEnum.SEARCH_RECOMMEND.getId(), position, new SensorsBookParams("read_search_guesslike").setSectionId(item.getSensorData() != null ? item.getSensorData().getSectionId() : "").setModuleSort(item.getSensorData() != null ? item.getSensorData().getModuleSort() : 0));
                }
        });


        // The header holds the hot title view, which the hot load-more listener makes visible once
        // a non-empty hot page arrives.
        headerView = LayoutInflater.from(activity).inflate(R.layout.header_hot_search, null);

        hotBookAdapter.addHeaderView(headerView);

        hotTitleView = (TextView) headerView.findViewById(R.id.tv_hot_title);

        // SearchingLoadMoreListener reads these codes: any non-zero value such as 1 repeats
        // requestSearch, and 0 fetches the next hot page.
        searchingAdapter.setOnLoadMoreListener(new SearchingLoadMoreListener(this, 1), bookRecyclerView);
        hotBookAdapter.setOnLoadMoreListener(new SearchingLoadMoreListener(this, 0), hotRecyclerView);

        searchingAdapter.setLoadMoreView(new CustomLoadMoreView());
        hotBookAdapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        // The root is inflated without attaching it to container; every lookup below must succeed
        // before the binding is built.
        View root = getLayoutInflater().inflate(R.layout.layout_search2, container, false);
        // Look up each required child view; the id of the first missing one is reported
        int missingId = R.id.loadingView2;
        View loadingView = ViewBindings.findChildViewById(root, R.id.loadingView2);
        if (loadingView != null) {
            DialogLoadingBookBinding loadingBinding = DialogLoadingBookBinding.bind(loadingView);
            // missingId moves to the next id just before each lookup, so it already names the view
            // whose lookup fails. If loadingView2 and resultRecyclerView exist but
            // recommendRecyclerView doesn't, it holds recommendRecyclerView when control falls
            // through.
            missingId = R.id.resultRecyclerView;
            RecyclerView searchList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.resultRecyclerView);
            if (searchList != null) {
                missingId = R.id.recommendRecyclerView;
                RecyclerView hotList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recommendRecyclerView);
                if (hotList != null) {
                    missingId = R.id.refreshView2;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshView2);
                    if (refreshLayout != null) {
                        missingId = R.id.emptyView;
                        View emptyLayout = ViewBindings.findChildViewById(root, R.id.emptyView);
                        if (emptyLayout != null) {
                            // The root must be a RelativeLayout, or this cast throws.
                            return new LayoutSearch2Binding((RelativeLayout) root, loadingBinding, searchList, hotList, refreshLayout, emptyLayout);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null; the message carries the full resource name of
        // that id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
