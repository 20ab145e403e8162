package app.ui.listeners;

import com.evvodex.vixs.widget.RefreshRecyclerView;

import app.main.home.GenresRankingFragment;
import app.main.home.PageRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class LoadMoreListener implements OnLoadMoreListener {
    public final RefreshRecyclerView refreshRecyclerView;

    public LoadMoreListener(RefreshRecyclerView refreshRecyclerView) {
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        RefreshRecyclerView.OnRefreshClickListener listener = refreshRecyclerView.onRefreshClickListener;
        if (listener != null) {
            // Unlike pull-to-refresh, the page comes from the view's state instead of 1.
            final int loadType = refreshRecyclerView.state;
            PageRefreshListener pageRefreshListener = (PageRefreshListener) listener;
            GenresRankingFragment fragment = pageRefreshListener.fragment;
            fragment.presenter.loadRanking(fragment.tabHelper.getCurrent().getRankType(),
                    pageRefreshListener.fragment.tabHelper.getCurrent().getGenreId(), loadType);
        } else {
            // Without a listener, loading is finished at once.
            refreshRecyclerView.finishLoading();
        }
    }
}
