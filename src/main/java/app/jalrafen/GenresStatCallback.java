package app.jalrafen;

import app.http.callback.ResponseCallback;

/**
 * Callback of the ranking click report: the outcome is neither shown nor retried.
 */
public class GenresStatCallback extends ResponseCallback {
    public final GenresPresenter presenter;

    public GenresStatCallback(GenresPresenter genresPresenter) {
        this.presenter = genresPresenter;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSuccess(Object obj) {
    }
}
