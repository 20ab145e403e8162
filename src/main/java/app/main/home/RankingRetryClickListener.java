package app.main.home;

import android.content.Context;
import android.view.View;

import app.jalrafen.GenresIndexCallback;
import app.jalrafen.GenresPresenter;
import app.http.HttpGlobals;
import app.http.request.ApiRequest;

public class RankingRetryClickListener implements f.l.a.a {

    public final GenresRankingFragment fragment;

    public RankingRetryClickListener(GenresRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        fragment.statusLayout.g();
    }

    @Override
    public void b(View view) {
        fragment.statusLayout.g();
        // The response goes to GenresIndexCallback with the fragment's presenter.
        GenresPresenter presenter = fragment.presenter;
        Context context = HttpGlobals.appContext;
        new ApiRequest("v3.genresRanking/index").execute(new GenresIndexCallback(presenter));
    }

    @Override
    public void c(View view) {
        fragment.statusLayout.g();
    }
}
