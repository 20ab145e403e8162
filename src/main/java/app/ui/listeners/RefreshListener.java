/*
 * Bridges SmartRefresh pull-to-refresh to the RefreshRecyclerView's listener, which reloads
 * without a page argument.
 */
package app.ui.listeners;

import com.evvodex.vixs.widget.RefreshRecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefreshListener implements OnRefreshListener {
    public final RefreshRecyclerView refreshRecyclerView;

    public RefreshListener(RefreshRecyclerView refreshRecyclerView) {
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RefreshRecyclerView.OnRefreshListion listener = refreshRecyclerView.onRefreshClickListener;
        if (listener != null) {
            // 下拉刷新从第一页重新加载
            listener.onRefresh();
        } else {
            // With no listener set, the loading state is ended here, since no reload will finish
            // it.
            refreshRecyclerView.finishLoading();
        }
    }
}
