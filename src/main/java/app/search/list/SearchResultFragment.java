/*
 * Shows instant-search results for searchKeyword in one list, and a hot-book list in another, with
 * a wrapping grid of recommended keywords in its header. createBinding builds the views, initView
 * wires the adapters, click analytics and load-more listeners, and lazyLoad starts
 * loadSearchResults. Each search reply either fills the result list and advances page, or brings
 * the hot list back when the first page is empty. SearchMoreCallback pages the hot list through
 * hostAdapter, headerText and hostPage.
 */
package app.search.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.analytics.analySensor.bean.SensorsBookParams;
import com.evvodex.vixs.analytics.entity.OperateEnum;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.search.SearchList2Activity;
import com.evvodex.vixs.search.adapter.SearchRecommendKeyWordAdapter;
import com.evvodex.vixs.search.adapter.SearchResultHostAdapter;
import com.evvodex.vixs.search.adapter.SearchingAdapter;
import com.evvodex.vixs.search.entity.SearchBookBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.evvodex.common.base.BaseFragment;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;
import app.ui.binding.BookListBinding;
import app.view.binding.LottieLayoutBinding;
import com.evvodex.common.widget.CustomLoadMoreView;

import java.util.ArrayList;

/**
 * 搜索结果列表页
 */
public class SearchResultFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Next instant-search page to request; it starts at 1 and grows only after a page of results
     * is appended, and page 1 decides whether old rows are cleared and the hot list is shown.
     */
    public volatile int page = 1;
    /**
     * Next hot-list page to request; SearchMoreCallback increments it after appending hot books.
     */
    public int hostPage = 1;

    public RecyclerView resultList;
    public RecyclerView hostList;
    public View loadingView;

    public RecyclerView recommendKeywordList;
    /**
     * Log id from the latest non-empty search reply, sent with each result click to AnalyticsPool.
     */
    public String searchId;
    public String searchSource;

    public View headerView;

    public SearchingAdapter searchingAdapter;
    public SearchResultHostAdapter hostAdapter;
    public SearchRecommendKeyWordAdapter keywordAdapter;

    public String searchKeyword;
    /**
     * Header label in the hot list that SearchMoreCallback makes visible once more hot books
     * arrive.
     */
    public TextView headerText;

    /**
     * Requests one page of results for keyword using the current page value; the callbacks read
     * page again when the reply arrives, rather than the value that was sent.
     */
    public final void loadSearchResults(final String keyword) {
        ApiRequest request = new ApiRequest("v3.search/instantSearch");
        request.addParam("keyword", keyword);
        request.addParam("page", page + "");

        request.execute(new ResponseCallback<BaseTr<SearchBookBean>>() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (binding != null && ((BookListBinding) binding).loading != null) {
                    ((BookListBinding) binding).loading.contentLayout.setVisibility(View.GONE);
                }
                // On failure paging stops; only a failed first page also shows the hot list and
                // puts the empty-result layout on the result list.
                searchingAdapter.loadMoreComplete();
                searchingAdapter.loadMoreEnd(true);
                if (page == 1) {
                    hostList.setVisibility(View.VISIBLE);

                    searchingAdapter.setEmptyView(R.layout.empty_search_result, resultList);
                }
            }

            @Override
            public void onSuccess(BaseTr<SearchBookBean> result) {
                BaseTr tr = (BaseTr) result;
                if (binding != null && ((BookListBinding) binding).loading != null) {
                    ((BookListBinding) binding).loading.contentLayout.setVisibility(View.GONE);
                }
                // Any successful response hides the hot list and the empty view; an empty first
                // page shows the hot list again below.
                hostList.setVisibility(View.GONE);
                //没找到结果
                loadingView.setVisibility(View.GONE);

                if (tr.getResult() == 1 && tr.getData() != null && ((SearchBookBean) tr.getData()).getList() != null && ((SearchBookBean) tr.getData()).getList().size() > 0) {
                    searchId = ((SearchBookBean) tr.getData()).getLogId();
                    if (page == 1) {
                        // A first page replaces whatever an earlier search left in the adapter, so
                        // a new search starts from an empty list.
                        searchingAdapter.setNewData(new ArrayList<SearchBookBean.ListBean>());
                    }
                    // The size check runs before appending: with count 25 and 20 rows held, page
                    // 2's rows are added and page becomes 3; a later non-empty page 3 finds 25 <
                    // 25 false and ends paging instead of adding.
                    if (searchingAdapter.getData().size() < ((SearchBookBean) tr.getData()).getCount()) {
                        searchingAdapter.addData(((SearchBookBean) tr.getData()).getList());
                        searchingAdapter.notifyDataSetChanged();

                        searchingAdapter.loadMoreComplete();
                        // keyword must be non-null here, because a non-empty reply lower-cases it
                        // before handing it to the adapter.
                        searchingAdapter.keyword = keyword.toLowerCase();
                        searchingAdapter.notifyDataSetChanged();
                        page++;
                    } else {
                        searchingAdapter.loadMoreEnd(true);
                    }
                    // The host activity must be a SearchList2Activity, or this cast throws
                    // ClassCastException; its entry value tags the search event.
                    SearchList2Activity searchListActivity = (SearchList2Activity) activity;
                    SensorsPool.searchBook(keyword, searchSource, searchListActivity.entry);
                } else {

                    searchingAdapter.loadMoreComplete();
                    searchingAdapter.loadMoreEnd(true);
                    // An empty first page brings the hot list back in place of results; later
                    // empty pages only stop paging.
                    if (page == 1) {
                        hostList.setVisibility(View.VISIBLE);

                        loadingView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        BookListBinding viewBinding = (BookListBinding) binding;
        // Pull-to-refresh is off; both lists only grow through load-more at their bottom.
        viewBinding.refreshLayout.setEnableRefresh(false);
        resultList = viewBinding.list;
        // The view with id grid holds the hot list, but it is laid out here as a vertical linear
        // list.
        hostList = viewBinding.grid;
        loadingView = viewBinding.emptyView;

        searchingAdapter = new SearchingAdapter();
        searchingAdapter.disableLoadMoreIfNotFullPage(resultList);
        hostAdapter = new SearchResultHostAdapter();
        resultList.setLayoutManager(new LinearLayoutManager(activity));
        hostList.setLayoutManager(new LinearLayoutManager(activity));
        resultList.setAdapter(searchingAdapter);
        hostList.setAdapter(hostAdapter);
        // A result click logs the click with the current keyword, opens the book detail screen
        // with the row position, then posts searchId with the book so the click can be tied to its
        // search.
        searchingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBookBean.ListBean bookBean = (SearchBookBean.ListBean) adapter.getItem(position);
                SearchList2Activity searchListActivity = (SearchList2Activity) activity;
                SensorsPool.searchBookClick(searchKeyword, bookBean.getSensorData(), searchListActivity.entry);
                BookDetail2Activity.launch(activity, bookBean.getBookId()+"", bookBean.getBookType(), SourceEnum.SEARCH.getType(), SourceSubEnum.SEARCH.getType(),
                        0L, OperateEnum.SEARCH_LIST.getId(), position, new SensorsBookParams(SensorEvents.BookEntry.readSearchResult));
                AnalyticsPool.postClickSearchBook(bookBean.getBookType(), searchId, bookBean.getBookId());
            }
        });

        // A hot-list click opens the same detail screen with the hot-search entry, and reports the
        // item id and book id instead of a search id.
        hostAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBookBean.ListBean bookBean = (SearchBookBean.ListBean) adapter.getItem(position);
                BookDetail2Activity.launch(activity, bookBean.getBookId()+"", bookBean.getBookType(), SourceEnum.SEARCH.getType(), SourceSubEnum.SEARCH.getType(),
                        0L, OperateEnum.SEARCH_LIST.getId(), position, new SensorsBookParams(SensorEvents.BookEntry.readSearchHot));
                AnalyticsPool.postSearchStat(bookBean.getId(), bookBean.getBookId()+"");
            }
        });

        // hot key list
        headerView = LayoutInflater.from(activity).inflate(R.layout.view_search_host_search_hot, null);
        // The keyword grid lives in this header, so it scrolls with the hot list and is visible
        // whenever the hot list is.
        hostAdapter.addHeaderView(headerView);
        recommendKeywordList = headerView.findViewById(R.id.search_list_host_search_grid);
        LinearLayout secondLayout = headerView.findViewById(R.id.ll_second);
        headerText = headerView.findViewById(R.id.search_list_host_hot_related_subject);
        // adapter
        keywordAdapter = new SearchRecommendKeyWordAdapter();
        // Row direction with wrapping lays keyword items left to right and starts a new line when
        // a row is full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(activity);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        recommendKeywordList.setLayoutManager(manager);
        recommendKeywordList.setAdapter(keywordAdapter);
        // listener
        keywordAdapter.setOnItemClickListener(new HotKeywordClick(this));

        //设置监听
        searchingAdapter.setOnLoadMoreListener(new HotKeywordLoadMore(this), resultList);
        // Each adapter gets its own load-more listener, and both listeners receive this fragment,
        // so they can reach its adapters and page counters.
        hostAdapter.setOnLoadMoreListener(new HotBookLoadMore(this), hostList);
        //设置加载更多样式
        searchingAdapter.setLoadMoreView(new CustomLoadMoreView());
        hostAdapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public ViewBinding createBinding(ViewGroup container) {
        // Binds the layout by hand: each required view is looked up in order, and id always holds
        // the id of the last lookup, so a missing view can be named in the exception.
        View view = getLayoutInflater().inflate(R.layout.activity_book_list, container, false);
        int id;
        LottieLayoutBinding loading;
        RecyclerView list;
        RecyclerView grid;
        SmartRefreshLayout refreshLayout;
        View emptyView;
        id = R.id.loading;
        View loadingRoot = view.findViewById(id);
        if (loadingRoot != null) {
            loading = LottieLayoutBinding.bind(loadingRoot);
            id = R.id.list;
            list = view.findViewById(id);
            if (list != null) {
                id = R.id.grid;
                grid = view.findViewById(id);
                if (grid != null) {
                    id = R.id.refreshLayout;
                    refreshLayout = view.findViewById(id);
                    if (refreshLayout != null) {
                        id = R.id.emptyView;
                        emptyView = view.findViewById(id);
                        if (emptyView != null) {
                            // The root view is cast to RelativeLayout, so the layout's root must
                            // be one.
                            return new BookListBinding((RelativeLayout) view, loading, list, grid, refreshLayout, emptyView);
                        }
                    }
                }
            }
        }
        // Example: if loading and list are found but grid is not, id still holds R.id.grid and the
        // message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void lazyLoad() {
        // The first load uses searchKeyword and the current page, which is 1 for a fresh fragment.
        loadSearchResults(searchKeyword);
    }
}
