/*
 * Handles taps on the status views of the genres ranking page; every tap first shows the loading
 * layout.
 */
package app.main.home;

import android.view.View;

import app.jalrafen.GenresIndexCallback;
import app.jalrafen.GenresPresenter;
import app.http.request.ApiRequest;

public class RankingRetryClickListener implements com.statuslayoutmanager.library.OnStatusChildClickListener {

    public final GenresRankingFragment fragment;

    public RankingRetryClickListener(GenresRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCustomerChildClick(View view) {
        fragment.statusLayout.showLoadingLayout();
        fragment.lazyLoad();
    }

    @Override
    public void onEmptyChildClick(View view) {
        fragment.statusLayout.showLoadingLayout();
        GenresPresenter presenter = fragment.presenter;
        // The empty view re-requests only the genres index through GenresIndexCallback, while the
        // custom and error views rerun lazyLoad.
        new ApiRequest("v3.genresRanking/index").execute(new GenresIndexCallback(presenter));
    }

    @Override
    public void onErrorChildClick(View view) {
        fragment.statusLayout.showLoadingLayout();
        fragment.lazyLoad();
    }
}
