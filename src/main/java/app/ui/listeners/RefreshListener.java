package app.ui.listeners;

import com.evvodex.vixs.widget.RefreshRecyclerView;

import app.main.home.GenresRankingFragment;
import app.main.home.PageRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefreshListener implements OnRefreshListener {
    public final RefreshRecyclerView refreshRecyclerView;

    public RefreshListener(RefreshRecyclerView refreshRecyclerView) {
        this.refreshRecyclerView = refreshRecyclerView;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        RefreshRecyclerView.OnRefreshClickListener listener = refreshRecyclerView.onRefreshClickListener;
        // The listener must be a PageRefreshListener. Without one, loading is finished at once.
        if (listener != null) {
            PageRefreshListener pageRefreshListener = (PageRefreshListener) listener;
            GenresRankingFragment fragment = pageRefreshListener.fragment;
            // 下拉刷新从第一页重新加载
            fragment.presenter.loadRanking(fragment.tabHelper.getCurrent().getRankType(),
                    pageRefreshListener.fragment.tabHelper.getCurrent().getGenreId(), 1);
        } else {
            refreshRecyclerView.finishLoading();
        }
    }
}
