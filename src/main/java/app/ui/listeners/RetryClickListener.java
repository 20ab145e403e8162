package app.ui.listeners;

import com.evvodex.vixs.widget.RefreshRecyclerView;

import app.main.home.PageRefreshListener;
import f.l.a.a;

/**
 * All three callbacks do the same thing: call g() on the status layout manager, then reload using
 * the view's current state.
 */
public class RetryClickListener implements a {
    public final RefreshRecyclerView refreshRecyclerView;

    public RetryClickListener(RefreshRecyclerView refreshRecyclerView) {
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    public void a(android.view.View v) {
        refreshRecyclerView.statusLayoutManager.g();
        // There is no null check here, so the listener must be set and be a PageRefreshListener.
        RefreshRecyclerView.OnRefreshClickListener listener = refreshRecyclerView.onRefreshClickListener;
        final int loadType = refreshRecyclerView.state;
        ((PageRefreshListener) listener).reload(loadType);
    }

    @Override
    public void b(android.view.View v) {
        refreshRecyclerView.statusLayoutManager.g();
        RefreshRecyclerView.OnRefreshClickListener listener = refreshRecyclerView.onRefreshClickListener;
        final int loadType = refreshRecyclerView.state;
        ((PageRefreshListener) listener).reload(loadType);
    }

    @Override
    public void c(android.view.View v) {
        refreshRecyclerView.statusLayoutManager.g();
        RefreshRecyclerView.OnRefreshClickListener listener = refreshRecyclerView.onRefreshClickListener;
        final int loadType = refreshRecyclerView.state;
        ((PageRefreshListener) listener).reload(loadType);
    }
}
