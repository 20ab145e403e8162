/*
 * Wraps a RecyclerView inside a SmartRefreshLayout with pull-to-refresh, load-more and status
 * layouts for the loading, error and empty states, and tracks which page to request next. The
 * constructor inflates the layout and binds its two required children, or throws if either is
 * absent. It then configures the refresh layout and wraps it in a StatusLayoutManager that starts
 * on the loading layout. Callers set a layout manager and an adapter, then pass each fetched page
 * to setPageData, or call finishLoading on failure. The refresh, load-more and retry listeners
 * each receive this view itself.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.common.widget.SmartBallPulseHeader;
import com.evvodex.vixs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.binding.LinearRefreshBinding;
import app.ui.listeners.LoadMoreListener;
import app.ui.listeners.RefreshListener;
import app.ui.listeners.RetryClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

public class RefreshRecyclerView extends FrameLayout {

    public final Context context;

    public OnRefreshListion onRefreshClickListener;

    /**
     * Set only through setAdapter; setPageData throws while it is still null.
     */
    public BaseQuickAdapter adapter;

    public LinearRefreshBinding binding;

    /**
     * Next page number to request; starts at 1 and is moved only by setPageData.
     */
    public int page = 1;

    public StatusLayoutManager statusLayoutManager;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Inflated without attaching, so the root is added explicitly below as this frame's child.
        View view = LayoutInflater.from(context).inflate(R.layout.linear_refresh, this, false);
        addView(view);

        // missingId tracks whichever lookup fails, so the exception below names either the
        // listView id or the refreshLayout id.
        int missingId = R.id.listView;
        RecyclerView list = (RecyclerView) view.findViewById(R.id.listView);
        if (list != null) {
            missingId = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
            if (refreshLayout != null) {
                // The inflated root must be a LinearLayout, or this cast throws
                // ClassCastException.
                binding = new LinearRefreshBinding((LinearLayout) view, list, refreshLayout);

                binding.refreshLayout.setEnableNestedScroll(true);
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.setEnableOverScrollDrag(true);
                // Load more does not trigger while the list is too short to fill the view.
                binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);

                // Once there is no more data, the footer stays just after the last item.
                binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
                binding.refreshLayout.setRefreshHeader(new SmartBallPulseHeader(context));
                binding.refreshLayout.setRefreshFooter(new SmartRefreshFoot(context));
                binding.refreshLayout.setOnRefreshListener(new RefreshListener(RefreshRecyclerView.this));
                binding.refreshLayout.setOnLoadMoreListener(new LoadMoreListener(RefreshRecyclerView.this));

                // The status layouts are built around the refresh layout, and the retry listener
                // handles clicks on their children.
                StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(binding.refreshLayout);
                builder.setDefaultLayoutsBackgroundColor(android.R.color.transparent);
                builder.setDefaultEmptyClickViewVisible(false);
                builder.setDefaultLoadingText(R.plurals.recharge_popup_text);
                builder.setDefaultEmptyText(R.plurals.recharge_popup_text_3);
                builder.setDefaultErrorText(R.plurals.init_view_text_9);
                builder.setLoadingLayout(R.layout.recharge_popup);
                builder.setErrorLayout(R.layout.genres_ranking_fragment2);
                builder.setEmptyLayout(R.layout.genres_ranking_fragment);
                builder.setOnStatusChildClickListener(new RetryClickListener(RefreshRecyclerView.this));
                statusLayoutManager = builder.build();
                // The view stays on the loading layout until setPageData or finishLoading changes
                // it.
                statusLayoutManager.showLoadingLayout();
                // Returning here skips the exception below, which runs only when one of the two
                // views is absent.
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SmartRefreshLayout getRefresh() {
        return binding.refreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return binding.list;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        /**
         * 改变后，需要先设置enableLoadMore是否可刷新 为true，
         * 然后再根据判断
         */
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }
    public void setEnableRefresh(boolean enableRefresh) {
        binding.refreshLayout.setEnableRefresh(enableRefresh);
    }

    public void setOnRefreshClickListener(OnRefreshListion onRefreshClickListener) {
        this.onRefreshClickListener = onRefreshClickListener;
    }

    /**
     * Passing false ends both indicators as failed. The error layout then shows until a later call
     * changes the state.
     */
    public void finishLoading() {
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
        statusLayoutManager.showErrorLayout();
    }

    public StatusLayoutManager getStatusLayoutManager() {
        return statusLayoutManager;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        binding.list.setLayoutManager(layoutManager);
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        binding.list.setAdapter(adapter);
    }

    public void setRvOverScrollMode(int overScrollMode) {
        binding.list.setOverScrollMode(overScrollMode);
    }

    public void finishRefresh() {
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Page 1 replaces the adapter data and later pages append. A non-empty page moves the next page
     * to page + 1; an empty one ends loading more, and an empty page 1 shows the empty layout.
     */
    public void setPageData(int page, List list) {
        if (adapter == null) {
            throw new NullPointerException("RefreshRecyclerView\u4e2d\u52a0\u8f7d\u6570\u636e,adapter\u4e0d\u80fd\u4e3a\u7a7a,\u8bf7\u68c0\u67e5");
        }
        // The success layout is shown first so that an empty page 1 can switch straight to the
        // empty layout below.
        statusLayoutManager.showSuccessLayout();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (list.isEmpty()) {
            // An empty page does not advance the counter: fetching page 3 and getting no items
            // leaves page at 3.
            this.page = page;
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                statusLayoutManager.showEmptyLayout();
            }
        } else {
            // Page 1 with items sets page to 2. setNoMoreData(false) re-opens load more after an
            // earlier empty page closed it.
            this.page = page + 1;
            binding.refreshLayout.setNoMoreData(false);
        }
        // list must be non-null, because isEmpty is called on it above. An empty page beyond 1
        // still reaches addData with no items.
        if (page == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    public interface OnRefreshListion {
        void onRefresh();

        void onLoadMore(int page);

        void onReload(int page);
    }

    public interface OnRefreshClickListener {
    }
}
