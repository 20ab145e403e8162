package app.main.home;

import android.view.View;

import com.evvodex.vixs.widget.RefreshRecyclerView;

import app.ui.binding.GenresRankingBinding;

public class PageRefreshListener implements RefreshRecyclerView.OnRefreshClickListener {

    public final GenresRankingFragment fragment;

    public PageRefreshListener(GenresRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshClick(int currentIndex) {
        ((GenresRankingBinding) fragment.binding).refresh.getStatusLayoutManager().showLoadingLayout();
        ((GenresRankingBinding) fragment.binding).title.setVisibility(View.GONE);
        fragment.presenter.loadGenresList(fragment.indexAdapter.getSelectedItem().getCategoryId(), fragment.indexAdapter.getSelectedItem().getRankType(), 1);
    }
}
