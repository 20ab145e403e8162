/*
 * Drives paging of the genres ranking list: refresh and load-more both request a page for the
 * genre currently selected in indexAdapter. Reload first shows the loading layout and hides the
 * title, then requests page 1.
 */
package app.main.home;

import android.view.View;

import com.evvodex.vixs.widget.RefreshRecyclerView;

import app.ui.binding.LinearRefreshBinding2;

public class PageRefreshListener implements RefreshRecyclerView.OnRefreshListion {

    public final GenresRankingFragment fragment;

    public PageRefreshListener(GenresRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // A refresh is simply a load of page 1.
        onLoadMore(1);
    }

    @Override
    public void onLoadMore(int page) {
        fragment.presenter.loadGenresList(fragment.indexAdapter.getSelectedEntity().getName(), fragment.indexAdapter.getSelectedEntity().getId(), page);
    }

    @Override
    public void onReload(int currentIndex) {
        ((LinearRefreshBinding2) fragment.binding).refresh.getStatusLayoutManager().showLoadingLayout();
        ((LinearRefreshBinding2) fragment.binding).title.setVisibility(View.GONE);
        fragment.presenter.loadGenresList(fragment.indexAdapter.getSelectedEntity().getName(), fragment.indexAdapter.getSelectedEntity().getId(), 1);
    }
}
