/*
 * Provides a base fragment for paged lists: registerView builds a PageController over the
 * binding's root view with this fragment as its listener, then copies the controller's recycler
 * view, refresh layout, status manager and adapter into fields. Paging state lives in pageIndex:
 * lazyLoad fetches the current index, which starts at 0, each refresh goes back to page 0, and
 * each load-more request fetches the next page through loadData. The remaining hooks return
 * defaults (true, null, 0 or a linear layout manager) that subclasses override to customise the
 * list.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import app.helper.PageController;
import app.listener.RefreshLoadListener;
import com.evvodex.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.statuslayoutmanager.library.StatusLayoutManager;

public abstract class BaseListFragment<T, B extends ViewBinding> extends BaseFragment<B> implements RefreshLoadListener<T> {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public StatusLayoutManager stateLayout;
    public BaseQuickAdapter adapter;
    /**
     * pageIndex is zero-based; onRefresh resets it and onLoadMoreRequested advances it.
     */
    public int pageIndex = 0, pageSize = 10;
    public PageController<T> presenter;
    public Class<?> pageClass;

    @Override
    public void lazyLoad() {
        loadData(pageIndex);
    }

    @Override
    public void registerView() {
        super.registerView();
        // These fields are only assigned here, so they stay null until registerView has run.
        pageClass = this.getClass();
        // Must run before the four assignments below, which read views the controller exposes;
        // passing this lets the controller call back into the hooks of this class.
        presenter = new PageController<>(binding.getRoot(), this);
        recyclerView = presenter.recyclerView;
        refreshLayout = presenter.refreshLayout;
        stateLayout = presenter.statusManager;
        adapter = presenter.adapter;

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts paging at page 0 and resets load-more from isLoadMoreEnabled and
        // isAutoLoad before fetching the first page.
        pageIndex = 0;
        // Load-more is on only when both hooks return true; with the defaults here it is
        // re-enabled on every refresh.
        presenter.setLoadMoreEnabled(isLoadMoreEnabled() && isAutoLoad());
        loadData(pageIndex);
    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Defaults to a vertical single-column list built on the hosting activity.
        return new LinearLayoutManager(activity);
    }

    @Override
    public void onListItemClick(BaseQuickAdapter adapter, int position) {

    }


    @Override
    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        // Pre-increment advances the index before loading, so from page 0 the request fetches page
        // 1 and pageIndex stays at 1 afterwards.
        loadData(++pageIndex);
    }


    @Override
    public View getLoadingView() {
        return null;
    }


    @Override
    public int getEmptyViewId() {
        return 0;
    }




    @Override
    public View.OnClickListener getRetryClickListener() {

        return null;
    }


    @Override
    public View.OnClickListener getEmptyClickListener() {

        return null;
    }


    @Override
    public View.OnClickListener getErrorClickListener() {

        return null;
    }


    @Override
    public LoadMoreView getLoadMoreView() {
        return null;
    }

    @Override
    public int getColumnCount() {
        return 0;
    }

    @Override
    public RefreshHeader getItemDecoration() {
        return null;
    }



    @Override
    public void configStatusLayout(StatusLayoutManager.Builder callback) {
    }

}
