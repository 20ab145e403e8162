/*
 * Fragment version of the refresh-and-load list base: registerView builds a
 * BaseRefreshLoadDelegate from the binding root, the one-shot lazyLoad loads the current page,
 * load more loads the next and refresh returns to page 0, all through the subclass's
 * loadData(int). The request control gives the delegate live access to the paging fields and
 * widgets.
 */
package com.evvodex.common.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.delegate.BaseRefreshLoadDelegate;
import com.evvodex.common.interf.IBaseRefreshLoadView;
import com.evvodex.common.interf.IHttpRequestControl;
import com.evvodex.vixs.talvetix.fragment.PelnoTixFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.statuslayoutmanager.library.StatusLayoutManager;

/**
 * 刷新、加载列表的Fragment基类
 */
public abstract class BaseRefreshLoadFragment<T, B extends androidx.viewbinding.ViewBinding> extends BaseFragment<B> implements IBaseRefreshLoadView<T> {
    public BaseQuickAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public StatusLayoutManager statusLayoutManager;

    /**
     * Zero-based; load more pre-increments it and refresh resets it, so pages run 0, 1, 2 until a
     * refresh.
     */
    public int pageIndex = 0;
    public final int pageSize = 10;

    public Class<?> fragmentClass;

    public BaseRefreshLoadDelegate<T> delegate;

    public final IHttpRequestControl createRequestControl() {
        // Reads the fields each time it is asked, so changes to pageIndex show up without
        // rebuilding the control.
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
                return fragmentClass;
            }

            @Override
            public SmartRefreshLayout getRefreshLayout() {
                return refreshLayout;
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return adapter;
            }
        };
    }

    @Override
    public void registerView() {
        // super first applies the default background; the delegate then uses the binding, which
        // onCreateView creates before calling registerView.
        super.registerView();
        fragmentClass = this.getClass();
        delegate = new BaseRefreshLoadDelegate<>(binding.getRoot(), this);
        refreshLayout = delegate.refreshLayout;
        statusLayoutManager = delegate.statusLayoutManager;
        adapter = delegate.adapter;
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, int position) {
    }

    @Override
    public final int getLayoutId() {
        return 0;
    }

    @Override
    public void configStatusLayout(StatusLayoutManager.Builder builder) {
    }

    @Override
    public final void lazyLoad() {
        // Runs once per attach through BaseFragment's visibility logic and loads whatever page
        // pageIndex holds, 0 on a fresh fragment.
        loadData(pageIndex);
    }

    @Override
    public final boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        pageIndex = 0;
        // Load more is switched on here whatever isLoadMoreEnabled returns.
        delegate.enableLoadMore(true);
        loadData(pageIndex);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // PelnoTixFragment has no load more.
        return !(this instanceof PelnoTixFragment);
    }

    @Override
    public final void onLoadMoreRequested() {
        // With pageIndex at 2, the next load more asks for page 3.
        loadData(++pageIndex);
    }
}
