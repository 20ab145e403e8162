package app.ui.listeners;

import com.evvodex.vixs.widget.RefreshRecyclerView;

import app.main.home.PageRefreshListener;
import com.statuslayoutmanager.library.OnStatusChildClickListener;

/**
 * All three callbacks do the same thing: call g() on the status layout manager, then reload using
 * the view's current state.
 */
public class RetryClickListener implements OnStatusChildClickListener {
    public final RefreshRecyclerView refreshRecyclerView;

    public RetryClickListener(RefreshRecyclerView refreshRecyclerView) {
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    public void onCustomerChildClick(android.view.View v) {
        refreshRecyclerView.statusLayoutManager.showLoadingLayout();
        // There is no null check here, so the listener must be set and be a PageRefreshListener.
        RefreshRecyclerView.OnRefreshClickListener listener = refreshRecyclerView.onRefreshClickListener;
        final int loadType = refreshRecyclerView.state;
        ((PageRefreshListener) listener).reload(loadType);
    }

    @Override
    public void onEmptyChildClick(android.view.View v) {
        refreshRecyclerView.statusLayoutManager.showLoadingLayout();
        RefreshRecyclerView.OnRefreshClickListener listener = refreshRecyclerView.onRefreshClickListener;
        final int loadType = refreshRecyclerView.state;
        ((PageRefreshListener) listener).reload(loadType);
    }

    @Override
    public void onErrorChildClick(android.view.View v) {
        refreshRecyclerView.statusLayoutManager.showLoadingLayout();
        RefreshRecyclerView.OnRefreshClickListener listener = refreshRecyclerView.onRefreshClickListener;
        final int loadType = refreshRecyclerView.state;
        ((PageRefreshListener) listener).reload(loadType);
    }
}
