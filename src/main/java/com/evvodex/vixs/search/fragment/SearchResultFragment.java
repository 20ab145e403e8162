/*
 * Shows keyword search results in a paged list and falls back to a paged hot-book list when the
 * first results page is empty or fails. search and loadHotBooks each post one page request and, on
 * a usable page, append rows and advance searchPage or hotPage, so a failed or empty page is asked
 * for again. createBinding and then initView must run before either request, because both
 * callbacks use the recyclers, adapters and header title they set.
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
import com.evvodex.vixs.databinding.LayoutSearchResultBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.search.SearchListActivity;
import com.evvodex.vixs.search.adapter.SearchHotBookAdapter;
import com.evvodex.vixs.search.adapter.SearchResultAdapter;
import com.evvodex.vixs.search.entity.SearchBookBean;
import com.evvodex.vixs.search.entity.SearchHotBean;
import com.evvodex.vixs.utils.UserUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment {

    public RecyclerView bookRecycler;
    public RecyclerView hotRecycler;
    public TextView hotTitle;
    public TextView resultTitle;
    public SearchResultAdapter resultAdapter;
    public SearchHotBookAdapter hotAdapter;
    public View headerView;
    /**
     * Next results page to request, starting at 1; page 1 clears old rows and is the only page
     * whose empty or failed answer switches to the hot list.
     */
    public volatile int searchPage = 1;
    /**
     * Next hot-book page; it moves only after a non-empty hot page is appended.
     */
    public int hotPage = 1;
    /**
     * Read by the result click handler; search takes its own keyword parameter, which shadows this
     * field, so search does not change it.
     */
    public String keyword;
    /**
     * Log id of the latest non-empty results page, sent with result-click analytics.
     */
    public String logId;
    public String searchSource;

    public final void loadHotBooks() {
        PostRequest params = ViseHttp.post("v3.search/hotBook");
        params.addParam("page", this.hotPage + "");
        params.execute(new ACallback<BaseTr<List<SearchHotBean>>>() {
            @Override
            public void b(BaseTr<List<SearchHotBean>> o) {
                BaseTr<List<SearchHotBean>> baseTr = o;
                // A result code other than 1, null data or an empty list marks load-more as
                // finished without touching hotPage or the header title.
                if (baseTr.getResult() != 1 || baseTr.getData() == null || baseTr.getData().size() <= 0) {
                    hotAdapter.loadMoreComplete();
                    hotAdapter.loadMoreEnd();
                    return;
                }

                // hotTitle comes from the header set up in initView, so initView must have run
                // first.
                hotTitle.setVisibility(View.VISIBLE);
                hotAdapter.addData(baseTr.getData());
                hotAdapter.notifyDataSetChanged();
                hotAdapter.loadMoreComplete();
                // Advancing only here means the next load asks for the following page; after a
                // failure the same page is asked again.
                hotPage++;
            }

            @Override
            public void a(int i, String s) {
                hotAdapter.loadMoreFail();
            }
        });
    }

    /**
     * Requests page searchPage for the given keyword; a new query must start with searchPage 1, or
     * the old rows are not cleared.
     */
    public final void search(String keyword) {
        PostRequest params = ViseHttp.post("v3.search/index");
        params.addParam("keyword", keyword);
        params.addParam("page", this.searchPage + "");
        params.execute(new ACallback<BaseTr<SearchBookBean>>() {
            @Override
            public void b(BaseTr<SearchBookBean> o) {
                BaseTr<SearchBookBean> baseTr = o;
                ((LayoutSearchResultBinding) binding).loadingBinding.loadingLayout.setVisibility(View.GONE);
                hotRecycler.setVisibility(View.GONE);
                bookRecycler.setVisibility(View.VISIBLE);

                if (baseTr.getResult() != 1 || baseTr.getData() == null || baseTr.getData().getList() == null || baseTr.getData().getList().size() <= 0) {
                    resultAdapter.loadMoreComplete();
                    resultAdapter.loadMoreEnd();
                    // Only an empty first page falls back to hot books; an empty later page just
                    // ends load-more and keeps the rows already shown.
                    if (searchPage == 1) {
                        resultTitle.setVisibility(View.GONE);
                        hotRecycler.setVisibility(View.VISIBLE);
                        bookRecycler.setVisibility(View.GONE);
                        loadHotBooks();
                    }

                    // The search event is sent for empty answers too, before returning; the cast
                    // needs the host to be a SearchListActivity.
                    SearchListActivity activity = (SearchListActivity) SearchResultFragment.this.activity;
                    SensorsPool.searchBook(keyword, searchSource, activity.entry);
                    return;
                }

                logId = baseTr.getData().getLogId();
                if (searchPage == 1) {
                    // A fresh empty list drops the rows of any earlier query before page 1 is
                    // appended.
                    resultAdapter.setNewData(new ArrayList<>());
                }
                // Appends only while fewer rows than count are held. Example: count 25 and 20 rows
                // held, so the page is added and searchPage advances. With 25 rows held the page
                // is ignored, searchPage stays put and load-more ends.
                if (resultAdapter.getData().size() < baseTr.getData().getCount()) {
                    resultAdapter.addData(baseTr.getData().getList());
                    resultAdapter.notifyDataSetChanged();
                    resultAdapter.loadMoreComplete();
                    searchPage++;
                    resultAdapter.keyword = keyword.toLowerCase();
                    resultAdapter.notifyDataSetChanged();
                    resultTitle.setVisibility(View.VISIBLE);
                } else {
                    resultAdapter.loadMoreComplete();
                    resultAdapter.loadMoreEnd();
                }

                // Non-empty answers send the same search event, whether or not their page was
                // appended.
                SearchListActivity activity = (SearchListActivity) SearchResultFragment.this.activity;
                SensorsPool.searchBook(keyword, searchSource, activity.entry);
                // Opens the reader for the adapter's first row when it is this page's first book,
                // that book has is_read 1 and the fragment is visible.
                if (SearchResultFragment.this.isVisible() && baseTr.getData().getList().size() > 0 && resultAdapter.getItem(0) == baseTr.getData().getList().get(0) && baseTr.getData().getList().get(0).getIsRead() == 1) {
                    // The == test compares references, so this is reached only when this page's
                    // first book became row 0, that is when the adapter held no rows before this
                    // page was appended.
                    ContentUtil.jumpReader(SearchResultFragment.this.activity, ((SearchBookBean.ListBean) resultAdapter.getItem(0)).getBookId(), ((SearchBookBean.ListBean) resultAdapter.getItem(0)).getBookType(), 0, true, new SensorsBookParams("read_search_result"));
                }
            }

            // A failed request hides the loading view and ends load-more on any page, leaving
            // searchPage unchanged.
            @Override
            public void a(int i, String s) {
                ((LayoutSearchResultBinding) binding).loadingBinding.loadingLayout.setVisibility(View.GONE);
                resultAdapter.loadMoreComplete();
                resultAdapter.loadMoreEnd(true);
                // Unlike the empty-answer branch, a failed first page shows the hot list without
                // calling loadHotBooks, so that list shows only rows it already holds.
                if (searchPage == 1) {
                    resultTitle.setVisibility(View.GONE);
                    bookRecycler.setVisibility(View.GONE);
                    hotRecycler.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Left empty; data arrives only through search, loadHotBooks and the load-more listeners.
     */
    @Override
    public final void lazyLoad() {

    }

    /**
     * Inflates layout_search_result without attaching it and binds six required children by id,
     * returning a LayoutSearchResultBinding or throwing if any is absent.
     */
    @Override
    public final ViewBinding createBinding(ViewGroup container) {
        View view = getLayoutInflater().inflate(R.layout.layout_search_result, container, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int id = R.id.loadingView2;
        View loadingView = ViewBindings.findChildViewById(view, R.id.loadingView2);
        if (loadingView != null) {
            DialogLoadingBookBinding loadingBinding = DialogLoadingBookBinding.bind(loadingView);
            id = R.id.resultRecyclerView;
            RecyclerView resultRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.resultRecyclerView);
            if (resultRecyclerView != null) {
                id = R.id.recommendRecyclerView;
                RecyclerView recommendRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recommendRecyclerView);
                if (recommendRecyclerView != null) {
                    id = R.id.refreshView2;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshView2);
                    if (refreshLayout != null) {
                        id = R.id.countText2;
                        TextView countText = (TextView) ViewBindings.findChildViewById(view, R.id.countText2);
                        if (countText != null) {
                            id = R.id.emptyView;
                            View lastView = ViewBindings.findChildViewById(view, R.id.emptyView);
                            if (lastView != null) {
                                // The root view is cast to RelativeLayout, so the layout's root
                                // must be one.
                                return new LayoutSearchResultBinding((RelativeLayout) view, loadingBinding, resultRecyclerView,
                                        recommendRecyclerView, refreshLayout, countText, lastView);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last lookup tried, which is the missing one. Example: if loadingView2
        // and resultRecyclerView are found but recommendRecyclerView is not, id is
        // recommendRecyclerView and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires both lists after the binding exists; pull-to-refresh is turned off so only load-more
     * fetches pages.
     */
    @Override
    public final void initView(Bundle savedInstanceState) {
        ((LayoutSearchResultBinding) binding).refreshLayout.setEnableRefresh(false);

        bookRecycler = ((LayoutSearchResultBinding) binding).resultRecyclerView;
        hotRecycler = ((LayoutSearchResultBinding) binding).recommendRecyclerView;
        resultTitle = ((LayoutSearchResultBinding) binding).countText;
        resultAdapter = new SearchResultAdapter();
        hotAdapter = new SearchHotBookAdapter();

        bookRecycler.setLayoutManager(new LinearLayoutManager(activity));
        hotRecycler.setLayoutManager(new LinearLayoutManager(activity));
        bookRecycler.setAdapter(resultAdapter);
        hotRecycler.setAdapter(hotAdapter);

        // A result tap sends two analytics events, may post a kolKeyword event, then opens the
        // book detail screen.
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchBookBean.ListBean book = (SearchBookBean.ListBean) adapter.getItem(position);

            SearchListActivity activity = (SearchListActivity) SearchResultFragment.this.activity;
            SensorsPool.searchBookClick(keyword, book.getSensorData(), activity.entry);
            AnalyticsPool.postClickSearchBook(book.getBookType(), logId, book.getBookId());
            SearchBookBean.ListBean.RecommendPropertyDTO recommendProperty = ((SearchBookBean.ListBean) resultAdapter.getItem(position)).getRecommendProperty();
            // All must hold: a logged-in user, a recommend_property object, nonzero blogger and
            // book ids, and an alias equal to the keyword field by String.equals, which is
            // case-sensitive; alias Foo against keyword foo posts nothing.
            if (UserUtils.isLoggedIn() && recommendProperty != null && recommendProperty.getBloggerId() != 0 && recommendProperty.getBookId() != 0 && recommendProperty.getRecommendAlias().equals(keyword)) {
                PostRequest kolKeyword = ViseHttp.post("event/kolKeyword");
                kolKeyword.addParam("book_id", recommendProperty.getBookId() + "");
                kolKeyword.addParam("promotion_code", recommendProperty.getPromotionCode() + "");
                kolKeyword.addParam("keyword", keyword);
                // Both callbacks are empty, so the outcome is ignored and the detail launch below
                // does not wait for it.
                kolKeyword.execute(new ACallback() {
                    @Override
                    public void b(Object o) {
                    }

                    @Override
                    public void a(int i, String s) {

                    }
                });
            }
            BookDetail2Activity.launch(activity, book.getBookId() + "", book.getBookType(), SourceEnum.SEARCH.getType(), SourceSubEnum.SEARCH.getType(), book.getId(), OperateEnum.SEARCH_LIST.getId(), position, new SensorsBookParams("read_search_result"));

        });
        // A hot-book tap sends the you-might-like click and search statistics, then opens detail
        // with the search-recommend source.
        hotAdapter.setOnItemClickListener(((adapter, view, position) -> {
            SearchHotBean book = (SearchHotBean) adapter.getItem(position);

            SensorsPool.youMightLikeBookClick("search", book.getSensorData());
            AnalyticsPool.postSearchStat(book.getId(), book.getBookId());
            // When sensorData is null the section id falls back to an empty string and the module
            // sort to 0.
            BookDetail2Activity.launch(activity, book.getBookId() + "", book.getBookType(), SourceEnum.SEARCH.getType(), SourceSubEnum.SEARCH_RECOMMEND.getType(), book.getId(), OperateEnum.SEARCH_RECOMMEND.getId(), position,
                    new SensorsBookParams("read_search_guesslike")
                            .setSectionId(book.getSensorData() != null ? book.getSensorData().getSectionId() : "")
                            .setModuleSort(book.getSensorData() != null ? book.getSensorData().getModuleSort() : 0));
        }));
        headerView = LayoutInflater.from(activity).inflate(R.layout.layout_guess_header, null);
        // Removing headers first keeps a repeated initView from stacking a second header.
        hotAdapter.removeAllHeaderView();
        hotAdapter.addHeaderView(headerView);
        hotAdapter.notifyDataSetChanged();
        hotTitle = headerView.findViewById(R.id.tv_sub_title);

        // Each list gets its own SearchResultLoadMoreListener built with this fragment, with 0 for
        // the result list and 1 for the hot list.
        resultAdapter.setOnLoadMoreListener(new SearchResultLoadMoreListener(this, 0), bookRecycler);
        hotAdapter.setOnLoadMoreListener(new SearchResultLoadMoreListener(this, 1), hotRecycler);

        // Only the result list gets CustomLoadMoreView; the hot list keeps whatever footer its
        // adapter uses.
        resultAdapter.setLoadMoreView(new CustomLoadMoreView());
    }
}
