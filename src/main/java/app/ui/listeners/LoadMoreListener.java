/*
 * Bridges SmartRefresh load-more to the RefreshRecyclerView by handing the view's current page to
 * its refresh listener.
 */
package app.ui.listeners;

import com.evvodex.vixs.widget.RefreshRecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class LoadMoreListener implements OnLoadMoreListener {
    public final RefreshRecyclerView refreshRecyclerView;

    public LoadMoreListener(RefreshRecyclerView refreshRecyclerView) {
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        RefreshRecyclerView.OnRefreshListion listener = refreshRecyclerView.onRefreshClickListener;
        if (listener != null) {
            // Unlike pull-to-refresh, the page comes from the view's page instead of 1.
            final int loadType = refreshRecyclerView.page;
            listener.onLoadMore(loadType);
        } else {
            // With no listener nothing is asked to load, so the loading state is ended here.
            refreshRecyclerView.finishLoading();
        }
    }
}
