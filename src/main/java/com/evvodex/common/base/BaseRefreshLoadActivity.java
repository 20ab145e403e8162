/*
 * List screen base that connects BaseActivity's lifecycle to a BaseRefreshLoadDelegate:
 * beforeInitView builds the delegate from the content view and copies its list widgets into
 * fields, and the paging calls share pageIndex. The first resume loads the current page, load more
 * loads the next, and refresh starts again at page 0, all through the subclass's loadData(int).
 */
package com.evvodex.common.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.delegate.BaseRefreshLoadDelegate;
import com.evvodex.common.interf.IBaseRefreshLoadView;
import com.evvodex.common.interf.IHttpRequestControl;
import com.evvodex.vixs.talvetix.activity.ClassifyActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.statuslayoutmanager.library.StatusLayoutManager;

public abstract class BaseRefreshLoadActivity<T, B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B> implements IBaseRefreshLoadView<T> {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public StatusLayoutManager statusLayoutManager;
    public BaseQuickAdapter adapter;

    /**
     * Zero-based page counter: the first load uses 0 and each load more adds one before loading;
     * the page size stays 10.
     */
    public int pageIndex = 0;
    public final int pageSize = 10;

    public Class<?> activityClass;
    public BaseRefreshLoadDelegate<T> delegate;

    public final IHttpRequestControl createRequestControl() {
        // The returned control reads the fields on each call, so it sees the current page and the
        // widgets set in beforeInitView.
        return new IHttpRequestControl() {
            @Override
            public int getPageIndex() {
                return pageIndex;
            }

            @Override
            public int getPageSize() {
                return pageSize;
            }

            @Override
            public StatusLayoutManager getStatusLayoutManager() {
                return statusLayoutManager;
            }

            @Override
            public Class<?> getRequestClass() {
                return activityClass;
            }

            @Override
            public SmartRefreshLayout getRefreshLayout() {
                return refreshLayout;
            }

            @Override
            public BaseQuickAdapter getAdapter(){
                return adapter;
            }
        };
    }

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        activityClass = this.getClass();
        // mContentView is set in BaseActivity.onCreate before this hook runs, so the delegate can
        // find its views in it.
        delegate = new BaseRefreshLoadDelegate<>(mContentView, this);
        recyclerView = delegate.recyclerView;
        refreshLayout = delegate.refreshLayout;
        statusLayoutManager = delegate.statusLayoutManager;
        adapter = delegate.adapter;
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, int position) {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public final void loadData() {
        loadData(pageIndex);
    }

    @Override
    public final void onLoadMoreRequested() {
        // Pre-increment: after the first page, the first load more requests page 1 and the next
        // page 2.
        loadData(++pageIndex);
    }

    @Override
    public void configStatusLayout(StatusLayoutManager.Builder builder) {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        // ClassifyActivity and its subclasses get no pull-to-refresh.
        return !(this instanceof ClassifyActivity);
    }

    @Override
    public final void onRefresh(final RefreshLayout refreshLayout) {
        // Refresh restarts at page 0. Load more is switched on or off according to
        // isLoadMoreEnabled.
        pageIndex = 0;
        delegate.enableLoadMore(isLoadMoreEnabled());
        loadData(pageIndex);
    }
}
