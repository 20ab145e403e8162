/*
 * Wires a screen's refresh layout, list and status pages to an IBaseRefreshLoadView, all inside
 * the constructor. It finds a SmartRefreshLayout and a RecyclerView in the given view, first by id
 * and then by type. It sets the refresh header and listener, installs the view's adapter with a
 * load-more footer and item clicks, and wraps the refresh layout, or the list if there is none, in
 * a StatusLayoutManager that starts on the loading page. Later code uses the public fields, and
 * enableLoadMore needs a non-null adapter.
 */
package com.evvodex.common.delegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.interf.IBaseRefreshLoadView;
import com.evvodex.common.interf.IMultiStatusView;
import com.evvodex.common.interf.LoadMoreFoot;
import com.evvodex.common.utils.view.FindViewUtil;
import com.evvodex.common.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvodex.vixs.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;


public class BaseRefreshLoadDelegate<T> {
    public final View view;
    public final IBaseRefreshLoadView<T> loadView;
    public final Context context;
    /**
     * Shared settings object, read for an optional refresh header creator and load-more footer.
     */
    public final FastManager fastManager;

    /**
     * These four fields stay null when loadView is null or the matching view is not found.
     */
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public StatusLayoutManager statusLayoutManager;

    public BaseRefreshLoadDelegate(View view, IBaseRefreshLoadView<T> loadView) {
        this.view = view;
        this.loadView = loadView;
        this.context = view.getContext().getApplicationContext();
        this.fastManager = FastManager.getInstance();

        // With no loadView, only view, context and fastManager are set; nothing is looked up or
        // wired.
        if (null == this.loadView) {
            return;
        }

        // The lookup by id comes first; the type search is the fallback for layouts that use other
        // ids.
        refreshLayout = view.findViewById(com.evvodex.common.R.id.refreshLayout);
        if (refreshLayout == null) {
            refreshLayout = (SmartRefreshLayout) FindViewUtil.findViewByType(view, SmartRefreshLayout.class);
        }
        recyclerView = view.findViewById(com.evvodex.common.R.id.recyclerView);
        if (recyclerView == null) {
            recyclerView = (RecyclerView) FindViewUtil.findViewByType(view, RecyclerView.class);
        }

        if (refreshLayout != null) {
            // A creator set on FastManager takes priority over the built-in ClassicsHeader.
            DefaultRefreshHeaderCreator headerCreator = fastManager.defaultRefreshHeaderCreator;
            RefreshHeader headerView;
            if (headerCreator != null) {
                headerView = headerCreator.createRefreshHeader(context, refreshLayout);
            } else {
                // Default header: a ClassicsHeader set up from its styled attributes, kept at the
                // Translate spinner style.
                ClassicsHeader classicsHeader = new ClassicsHeader(context);
                classicsHeader.setSpinnerStyle(SpinnerStyle.Translate);
                headerView = classicsHeader;
            }
            refreshLayout.setRefreshHeader(headerView);
            // loadView itself is the refresh listener, so a pull-to-refresh calls its onRefresh.
            refreshLayout.setOnRefreshListener(loadView);
            refreshLayout.setEnableRefresh(this.loadView.isRefreshEnabled());
        }

        if (recyclerView != null) {
            // The adapter is fetched once and kept in the field, which enableLoadMore and later
            // callers use.
            adapter = loadView.getAdapter();
            recyclerView.setLayoutManager(loadView.createLayoutManager());
            // 2 is View.OVER_SCROLL_NEVER, which turns off the over-scroll edge effect.
            recyclerView.setOverScrollMode(2);
            recyclerView.setAdapter(adapter);

            if (adapter != null) {
                // Runs only inside these checks because enableLoadMore calls into adapter and
                // passes recyclerView.
                enableLoadMore(loadView.isLoadMoreEnabled());

                LoadMoreFoot loadMoreView = fastManager.loadMoreFoot;
                // A footer supplied by FastManager overrides the default CustomLoadMoreView.
                adapter.setLoadMoreView(loadMoreView != null ? loadMoreView.getLoadMoreView(adapter) : new CustomLoadMoreView());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only the adapter and the position reach loadView; the clicked item view
                        // is not passed on.
                        loadView.onListItemClick(adapter, position);
                    }
                });
            }
        }

        IMultiStatusView multiStatusview = loadView;
        // Status pages wrap the refresh layout when present, otherwise the list. If neither is
        // found, no manager is built and statusLayoutManager stays null.
        ViewGroup targetView = refreshLayout != null ? refreshLayout : recyclerView;

        if (targetView != null) {
            StatusLayoutManager.Builder builder = new StatusLayoutManager.Builder(targetView);

            builder.setDefaultLayoutsBackgroundColor(android.R.color.transparent);
            builder.setDefaultEmptyClickViewVisible(false);
            builder.setDefaultLoadingText(R.string.on_item_click_text_2);
            builder.setDefaultEmptyText(R.string.on_item_click_text_3);
            builder.setDefaultErrorText(R.string.on_item_click_text);
            // A layout id of 0 from the view selects the default; for example, getEmptyLayoutId()
            // returning 0 picks constraint_scroll.
            builder.setEmptyLayout(multiStatusview.getEmptyLayoutId() == 0 ? R.layout.constraint_scroll : multiStatusview.getEmptyLayoutId());
            // The error layout is fixed and is not taken from the view.
            builder.setErrorLayout(R.layout.base_refresh_load_delegate);
            builder.setLoadingLayout(multiStatusview.getLoadingLayoutId() == 0 ? com.evvodex.common.R.layout.layout_status_textloading : multiStatusview.getLoadingLayoutId());

            // All three status-page clicks act the same way and reload through onRefresh with
            // refreshLayout, which may be null. statusLayoutManager is read at click time, after
            // builder.build() has assigned it.
            builder.setOnStatusChildClickListener(new OnStatusChildClickListener() {
                @Override
                public void onCustomerChildClick(View view) {
                    statusLayoutManager.showLoadingLayout();
                    loadView.onRefresh(refreshLayout);
                }

                @Override
                public void onEmptyChildClick(View view) {
                    statusLayoutManager.showLoadingLayout();
                    loadView.onRefresh(refreshLayout);
                }

                @Override
                public void onErrorChildClick(View view) {
                    statusLayoutManager.showLoadingLayout();
                    loadView.onRefresh(refreshLayout);
                }
            });
            // Runs after the defaults so the view can override any of them, and before builder.build()
            // so its changes are used.
            multiStatusview.configStatusLayout(builder);
            statusLayoutManager = builder.build();
            // The screen starts on the loading page, and nothing in this class switches away from
            // it.
            statusLayoutManager.showLoadingLayout();
        }
    }

    /**
     * A null listener turns load-more off, and passing loadView turns it on for recyclerView.
     * Throws NullPointerException while adapter is null.
     */
    public final void enableLoadMore(boolean isLoadMore) {
        adapter.setOnLoadMoreListener(isLoadMore ? loadView : null, recyclerView);
    }

}
