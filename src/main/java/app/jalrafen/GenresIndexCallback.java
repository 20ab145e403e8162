package app.jalrafen;

import com.evvodex.vixs.entity.BaseTr;

import app.http.callback.ResponseCallback;

import java.util.List;

/**
 * Passes the genres index to the view.
 */
public class GenresIndexCallback extends ResponseCallback {
    public final GenresPresenter presenter;

    public GenresIndexCallback(GenresPresenter genresPresenter) {
        this.presenter = genresPresenter;
    }

    @Override
    public void onFailure(int code, String msg) {
        // The index error view is shown only from this path.
        this.presenter.view.showIndexError();
    }

    @Override
    public void onSuccess(Object obj) {
        BaseTr tr = (BaseTr) obj;
        ((GenresPresenter.GenresView) this.presenter.view).showGenresIndex((List) tr.getData());
    }
}
