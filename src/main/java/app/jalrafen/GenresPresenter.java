/*
 * Presenter that loads a page of a genre ranking list and routes the outcome to a GenresView. The
 * view lives in the WeakValueHolder base class. The request's anonymous callback reads it there
 * when the response arrives, so all UI updates flow back through the GenresView interface.
 */
package app.jalrafen;


import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.GenresIndexEntity;
import com.evvodex.vixs.main.entity.GenresListEntity;

import app.base.WeakValueHolder;
import app.http.callback.ResponseCallback;
import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;

import java.util.List;

public class GenresPresenter extends WeakValueHolder<GenresPresenter.GenresView> {
    public GenresPresenter(GenresView genresView) {
        super(genresView);
    }

    public void loadGenresList(String listKey, String genreId, int page) {
        // Each call sends a new request. Pages are fetched 20 entries at a time, and the page
        // number is sent as a decimal string.
        RequestBuilder<ApiRequest> request = new ApiRequest("v3.genresRanking/list");
        request.addParam("id", genreId);
        request.addParam("page", "" + page);
        request.addParam("limit", "20");
        request.execute(new ResponseCallback<BaseTr<GenresListEntity>>() {
            @Override
            public void onFailure(int code, String msg) {
                view.showLoadError();
            }

            @Override
            public void onSuccess(BaseTr<GenresListEntity> obj) {
                BaseTr tr = (BaseTr) obj;
                // A success with no body or no data counts as a load error, the same as a network
                // failure.
                if (tr == null || tr.getData() == null) {
                    view.showLoadError();
                    return;
                }
                // listKey and page are passed back unchanged, so the view can tell which list and
                // page this response belongs to when several are in flight.
                view.showGenresList(listKey, page, ((GenresListEntity) tr.getData()).getList(), ((GenresListEntity) tr.getData()).getUpdateTime());
            }
        });
    }

    /**
     * UI side of the genres screen, driven by GenresPresenter and the genres callbacks.
     */
    public interface GenresView {
        void showEmpty();

        void showGenresIndex(List<GenresIndexEntity> list);

        void showGenresList(String listKey, int page, List<GenresListEntity.ListDTO> list, long updateTime);

        void showIndexError();

        void showLoadError();
    }
}
