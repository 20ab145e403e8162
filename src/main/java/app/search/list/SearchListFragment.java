/*
 * Shows keyword search results as a paged book list. When the first page comes back empty or
 * fails, it swaps to a second list with a recommended-keyword header followed by paged hot books.
 * createBinding checks and wraps the layout, initView builds both lists with their adapters,
 * header and listeners, and lazyLoad starts the first searchBooks call. Later pages come from the
 * adapters' load-more listeners, which call searchBooks through SearchResultLoadMore or call
 * loadHotBooks directly. page and hostPage hold the next page to request and advance only after a
 * reply whose rows were added.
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
import com.evvodex.vixs.search.adapter.SearchResultAdapter;
import com.evvodex.vixs.search.adapter.SearchResultHostAdapter;
import com.evvodex.vixs.search.entity.SearchBookBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.evvodex.common.base.BaseFragment;
import app.view.binding.LottieLayoutBinding;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import com.evvodex.common.widget.CustomLoadMoreView;
import app.ui.binding.SearchResultBinding;
import com.evvodex.vixs.analytics.analytics.AnalyticsPool;

import java.util.ArrayList;
import java.util.List;

/**
 * The host activity must be a SearchList2Activity, because every book click and every search
 * report casts activity to read entry.
 */
public class SearchListFragment extends BaseFragment<SearchResultBinding> {
    public static final int DEFAULT_FLAG = 0;
    public RecyclerView bookResultList;
    public RecyclerView hostResultList;
    public LinearLayout recommendLayout;
    public RecyclerView recommendList;
    public TextView resultTitle;
    public TextView hostTitle;
    public View headerView;
    /**
     * Never assigned in this class. lazyLoad and load-more search for it, and it must be non-null
     * before a non-empty reply arrives, since that path lowercases it.
     */
    public String keyword;
    /**
     * Passed only to the search report sent after each successful reply.
     */
    public String searchSource;
    /**
     * Log id from the latest non-empty search reply, sent with each book-result click stat; null
     * until such a reply arrives.
     */
    public String searchId;
    public SearchResultAdapter bookResultAdapter;
    public SearchResultHostAdapter hostResultAdapter;
    public SearchRecommendKeyWordAdapter recommendAdapter;

    /**
     * Next search page to request, starting at 1. Only a page-1 reply clears old rows, and only an
     * empty or failed page-1 reply swaps to the hot-book list.
     */
    public volatile int page = 1;
    public int hostPage = 1;

    public SearchListFragment() {
    }

    /**
     * Looks up each required child in a fixed order, recording in missingId the id about to be
     * checked, so the exception names the first one that is absent. If all are found, the root is
     * cast to RelativeLayout and the children are wrapped in a binding. Example: if loadingView
     * and history exist but hot does not, missingId is R.id.hot when the checks stop.
     */
    @Override
    public SearchResultBinding createBinding(ViewGroup container) {
        View view = getLayoutInflater().inflate(R.layout.search_result, container, false);
        // id of the first required view that is missing
        int missingId = R.id.loadingView;
        View loadingView = view.findViewById(R.id.loadingView);
        if (loadingView != null) {
            LottieLayoutBinding loading = LottieLayoutBinding.bind(loadingView);
            missingId = R.id.history;
            RecyclerView list = (RecyclerView) view.findViewById(R.id.history);
            if (list != null) {
                missingId = R.id.hot;
                RecyclerView grid = (RecyclerView) view.findViewById(R.id.hot);
                if (grid != null) {
                    missingId = R.id.refreshView;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshView);
                    if (refreshLayout != null) {
                        missingId = R.id.text1;
                        TextView titleText = (TextView) view.findViewById(R.id.text1);
                        if (titleText != null) {
                            missingId = R.id.lineView2;
                            View lineView = view.findViewById(R.id.lineView2);
                            if (lineView != null) {
                                return new SearchResultBinding((RelativeLayout) view, loading, list, grid, refreshLayout, titleText, lineView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Everything assigned here is used by searchBooks, loadHotBooks and HotKeywordCallback, so
     * none of them may run before this.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Pull refresh is off, so content arrives only through lazyLoad and the two load-more
        // listeners.
        binding.refreshLayout.setEnableRefresh(false);
        // The history view holds book results and the hot view holds the fallback list; both get
        // vertical linear layouts.
        bookResultList = binding.history;
        hostResultList = binding.hot;
        resultTitle = binding.text1;
        bookResultAdapter = new SearchResultAdapter();
        hostResultAdapter = new SearchResultHostAdapter();
        bookResultList.setLayoutManager(new LinearLayoutManager(activity));
        hostResultList.setLayoutManager(new LinearLayoutManager(activity));
        bookResultList.setAdapter(bookResultAdapter);
        hostResultList.setAdapter(hostResultAdapter);
        // A book-result click reports the tap and opens book details with the row position and the
        // result's id. It then posts a click stat carrying searchId from the latest reply.
        bookResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBookBean.ListBean bean = (SearchBookBean.ListBean) adapter.getItem(position);
                SensorsPool.searchBookClick(keyword, bean.getSensorData(), ((SearchList2Activity) activity).entry);
                BookDetail2Activity.launch(activity, "" + bean.getBookId(), bean.getBookType(), SourceEnum.SEARCH.getType(), SourceSubEnum.SEARCH.getType(), bean.getId(), OperateEnum.SEARCH_LIST.getId(), position, new SensorsBookParams(SensorEvents.BookEntry.readSearchResult));

                AnalyticsPool.postClickSearchBook(bean.getBookType(), searchId, bean.getBookId());
            }
        });

        // The fallback list's click makes the same launch, but posts the two-argument search stat
        // instead of the click stat, so searchId is not sent.
        hostResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBookBean.ListBean bean = (SearchBookBean.ListBean) adapter.getItem(position);
                SensorsPool.searchBookClick(keyword, bean.getSensorData(), ((SearchList2Activity) activity).entry);
                BookDetail2Activity.launch(activity, "" + bean.getBookId(), bean.getBookType(), SourceEnum.SEARCH.getType(), SourceSubEnum.SEARCH.getType(), bean.getId(), OperateEnum.SEARCH_LIST.getId(), position, new SensorsBookParams(SensorEvents.BookEntry.readSearchResult));
                AnalyticsPool.postSearchStat(bean.getId(), bean.getBookId());
            }
        });

        // Inflated without a parent and added as the fallback list's only header after earlier
        // ones are removed, so the keyword area scrolls above the hot books.
        headerView = LayoutInflater.from(activity).inflate(R.layout.item_top_flow_layout, null);
        hostResultAdapter.removeAllHeaderView();
        hostResultAdapter.addHeaderView(headerView);
        hostResultAdapter.notifyDataSetChanged();

        // These views live in the header, not in the fragment layout, and HotKeywordCallback
        // reaches recommendLayout through this fragment.
        recommendList = headerView.findViewById(R.id.keyword_flow_layout);
        recommendLayout = headerView.findViewById(R.id.empty_layout);
        hostTitle = headerView.findViewById(R.id.title_text);
        recommendAdapter = new SearchRecommendKeyWordAdapter();

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
        // 0 and 1 are the flexbox library's row direction and wrap mode, so keyword chips fill a
        // row and then wrap onto a new one.
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        recommendList.setLayoutManager(layoutManager);
        recommendList.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new SearchRecommendClick(this));
        // Book-list load-more re-runs searchBooks with the current keyword and page; the hot list
        // calls loadHotBooks directly. Only the book list gets the custom footer view.
        bookResultAdapter.setOnLoadMoreListener(new SearchResultLoadMore(this), bookResultList);
        hostResultAdapter.setOnLoadMoreListener(this::loadHotBooks, hostResultList);
        bookResultAdapter.setLoadMoreView(new CustomLoadMoreView());

    }

    @Override
    public void lazyLoad() {
        // Starts the first search for keyword at the current page.
        searchBooks(keyword);
    }

    /**
     * Appends hot-book page hostPage to the second list. Only a non-empty reply advances hostPage;
     * an empty or unsuccessful reply ends load-more, and onError marks load-more as failed.
     */
    public final void loadHotBooks() {
        ApiRequest request = new ApiRequest("v3.search/hotBook");
        request.addParam("page", hostPage + "");
        request.execute(new ResponseCallback<BaseTr<List<SearchBookBean.ListBean>>>() {
            @Override
            public void onSuccess(BaseTr<List<SearchBookBean.ListBean>> result) {
                if (result.getResult() == 1 && result.getData() != null && result.getData().size() > 0) {

                    // hostTitle is only ever shown, here, and never hidden by this class.
                    hostTitle.setVisibility(View.VISIBLE);
                    hostResultAdapter.addData(result.getData());
                    hostResultAdapter.notifyDataSetChanged();
                    hostResultAdapter.loadMoreComplete();
                    hostPage++;
                } else {
                    // loadMoreComplete clears the loading state first, then loadMoreEnd shows the
                    // no-more footer and stops further load-more requests.
                    hostResultAdapter.loadMoreComplete();
                    hostResultAdapter.loadMoreEnd(); // 添加底部 没有更多了
                }
            }

            @Override
            public void onError(int code, String msg) {
                hostResultAdapter.loadMoreFail();
            }
        });
    }

    /**
     * Requests one page of results for the given keyword, taking the page number from page rather
     * than from a parameter. Example: with page 1 and a reply of 10 rows out of a count of 25, the
     * list is cleared and filled and page becomes 2. Later calls add rows 11–20 and 21–30 and
     * bring page to 4. The next non-empty reply finds 30 ≥ 25 and ends load-more without adding
     * its rows.
     */
    public final void searchBooks(String keyword) {
        ApiRequest request = new ApiRequest("v3.search/index");
        request.addParam("keyword", keyword);
        request.addParam("page", page + "");
        request.execute(new ResponseCallback<BaseTr<SearchBookBean>>() {
            @Override
            public void onSuccess(BaseTr<SearchBookBean> result) {
                // These run on every successful reply before the data check, so the book list is
                // shown first and an empty first page then swaps back to the fallback list below.
                binding.loading.contentLayout.setVisibility(View.GONE);
                hostResultList.setVisibility(View.GONE);
                bookResultList.setVisibility(View.VISIBLE);
                // A result other than 1, missing data, a missing list or an empty list all count
                // as no results.
                if (result.getResult() == 1 && result.getData() != null && result.getData().getList() != null && result.getData().getList().size() > 0) {

                    searchId = result.getData().getLogId();
                    // 清除掉之前的
                    if (page == 1) {
                        // Setting a new empty list drops rows from a previous keyword before this
                        // page is added.
                        bookResultAdapter.setNewData(new ArrayList<SearchBookBean.ListBean>());
                    }

                    // Compares the rows already shown, not counting this page, with the total
                    // count; once that total is reached, any further page is discarded.
                    if (bookResultAdapter.getData().size() < result.getData().getCount()) {
                        bookResultAdapter.addData(result.getData().getList());
                        bookResultAdapter.notifyDataSetChanged();
                        bookResultAdapter.loadMoreComplete();
                        page++;
                        // Set only when rows are added, so a list whose paging has ended keeps the
                        // keyword from its last appended page.
                        bookResultAdapter.keyword = keyword.toLowerCase();
                        bookResultAdapter.notifyDataSetChanged();
                        resultTitle.setVisibility(View.VISIBLE);
                    } else {
                        bookResultAdapter.loadMoreComplete();
                        bookResultAdapter.loadMoreEnd(); // 添加底部 没有更多了
                    }

                    // 无论是否加载更多，都会上报搜索结果
                    // 神策上报
                    SensorsPool.searchBook(keyword, searchSource, ((SearchList2Activity) activity).entry);
                } else {
                    // On page 1 this means the keyword has no results; on a later page it only
                    // ends paging with the rows already shown.
                    bookResultAdapter.loadMoreComplete();
                    bookResultAdapter.loadMoreEnd(); // 添加底部 没有更多了
                    if (page == 1) {
                        resultTitle.setVisibility(View.GONE);

                        hostResultList.setVisibility(View.VISIBLE);
                        bookResultList.setVisibility(View.GONE);
                        // no results: show recommended keywords and hot books instead
                        // Keywords and hot books are fetched in parallel; hostPage and the
                        // hot-book list carry over from earlier empty searches in this fragment.
                        new ApiRequest("v3.search/hotKeyword").execute(new HotKeywordCallback(SearchListFragment.this));
                        loadHotBooks();
                    }
                    // 无论是否加载更多，都会上报搜索结果
                    // 神策上报
                    SensorsPool.searchBook(keyword, searchSource, ((SearchList2Activity) activity).entry);
                }
            }

            @Override
            public void onError(int code, String msg) {
                binding.loading.contentLayout.setVisibility(View.GONE);

                bookResultAdapter.loadMoreComplete();
                // Passing true makes this adapter library hide the footer instead of showing the
                // no-more view.
                bookResultAdapter.loadMoreEnd(true);

                // On page 1 the fallback list is shown but nothing is fetched into it, unlike on
                // the empty-reply path.
                if (page == 1) {
                    resultTitle.setVisibility(View.GONE);

                    bookResultList.setVisibility(View.GONE);
                    hostResultList.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
