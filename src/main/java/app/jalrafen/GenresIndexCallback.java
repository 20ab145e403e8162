/*
 * Forwards the result of the genres index request to the presenter's view. A success passes the
 * response's data list to showGenresIndex, and a failure calls showIndexError.
 */
package app.jalrafen;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.GenresIndexEntity;

import app.http.callback.ResponseCallback;

import java.util.List;

public class GenresIndexCallback extends ResponseCallback<BaseTr<List<GenresIndexEntity>>> {
    public final GenresPresenter presenter;

    public GenresIndexCallback(GenresPresenter genresPresenter) {
        this.presenter = genresPresenter;
    }

    @Override
    public void onFailure(int code, String msg) {
        this.presenter.view.showIndexError();
    }

    @Override
    public void onSuccess(BaseTr<List<GenresIndexEntity>> obj) {
        BaseTr tr = (BaseTr) obj;
        // The list goes to the view as it arrives. A result code in the response is not checked
        // here.
        this.presenter.view.showGenresIndex((List) tr.getData());
    }
}
