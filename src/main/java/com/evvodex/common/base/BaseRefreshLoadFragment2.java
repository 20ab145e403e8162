/*
 * Base fragment for a paged list that refreshes and loads more. registerView builds a
 * BaseRefreshLoadDelegate over the binding root. lazyLoad fetches the current page, and onRefresh
 * and onLoadMoreRequested move pageIndex before calling the subclass's loadData. Paging starts at
 * page 0.
 */
package com.evvodex.common.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.delegate.BaseRefreshLoadDelegate;
import com.evvodex.common.interf.IBaseRefreshLoadView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.statuslayoutmanager.library.StatusLayoutManager;

@SuppressWarnings("unchecked")
public abstract class BaseRefreshLoadFragment2<T, B extends ViewBinding> extends BaseFragment<B> implements IBaseRefreshLoadView<T> {

    /**
     * This initializer calls getFirstPageIndex during construction; since that returns the
     * constant 0, pageIndex starts at 0.
     */
    public int pageIndex = getFirstPageIndex();
    public BaseRefreshLoadDelegate<T> refreshDelegate;

    @Override
    public final boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public final boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public final void configStatusLayout(StatusLayoutManager.Builder builder) {

    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }

    @Override
    public final void onListItemClick(BaseQuickAdapter adapter, int position) {

    }

    @Override
    public final void registerView() {
        super.registerView();
        // The delegate is only created here, so onRefresh, which calls it, needs registerView to
        // have run first.
        refreshDelegate = new BaseRefreshLoadDelegate<>(binding.getRoot(), this);
    }

    @Override
    public final void lazyLoad() {
        loadData(pageIndex);
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // For example, after page 0 and two load-more calls pageIndex is 2; a refresh sets it back
        // to 0.
        pageIndex = getFirstPageIndex();
        // Load-more is switched back on because paging restarts from the first page.
        refreshDelegate.enableLoadMore(true);
        loadData(pageIndex);
    }

    @Override
    public final void onLoadMoreRequested() {
        // The page advances before the request, so loadData receives the next page number.
        pageIndex++;
        loadData(pageIndex);
    }

    @Override
    public final int getFirstPageIndex() {
        return 0;
    }
}
