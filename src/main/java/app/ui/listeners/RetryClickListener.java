package app.ui.listeners;

import com.evvodex.vixs.widget.RefreshRecyclerView;

import com.statuslayoutmanager.library.OnStatusChildClickListener;

/**
 * All three callbacks do the same thing: show the loading layout, then reload using the view's
 * current page.
 */
public class RetryClickListener implements OnStatusChildClickListener {
    public final RefreshRecyclerView refreshRecyclerView;

    public RetryClickListener(RefreshRecyclerView refreshRecyclerView) {
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    public void onCustomerChildClick(android.view.View v) {
        refreshRecyclerView.statusLayoutManager.showLoadingLayout();
        // There is no null check here, so the listener must be set.
        RefreshRecyclerView.OnRefreshListion listener = refreshRecyclerView.onRefreshClickListener;
        final int loadType = refreshRecyclerView.page;
        listener.onReload(loadType);
    }

    @Override
    public void onEmptyChildClick(android.view.View v) {
        refreshRecyclerView.statusLayoutManager.showLoadingLayout();
        RefreshRecyclerView.OnRefreshListion listener = refreshRecyclerView.onRefreshClickListener;
        final int loadType = refreshRecyclerView.page;
        listener.onReload(loadType);
    }

    @Override
    public void onErrorChildClick(android.view.View v) {
        refreshRecyclerView.statusLayoutManager.showLoadingLayout();
        RefreshRecyclerView.OnRefreshListion listener = refreshRecyclerView.onRefreshClickListener;
        final int loadType = refreshRecyclerView.page;
        listener.onReload(loadType);
    }
}
