/*
 * Issues three POST requests to the genres ranking endpoints: an index of ranking tags, a paged
 * list for one tag, and a statistics report. The first two forward their results to IView, each
 * with its own error callback, while the report ignores its response. Every request is tagged with
 * this presenter instance.
 */
package com.evvodex.vixs.main.presenter;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.assist.Network;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.GenresIndexEntity;
import com.evvodex.vixs.main.entity.GenresListEntity;

import java.util.List;

public class GenresPresenter extends BasePresenter<GenresPresenter.IView> {
    public GenresPresenter(Object model) {
        super(model);
    }


    /**
     * 加载Ranking
     */
    public void loadGenresRanking(String preference) {
        PostRequest request = ViseHttp.POST("v3.genresRanking/index");
        request.tag = this;
        request.addParam("preference", preference);

        request.request(new ACallback<BaseTr<List<GenresIndexEntity>>>() {

            @Override
            public void onSuccess(BaseTr<List<GenresIndexEntity>> object) {
                BaseTr baseTr = (BaseTr) object;

                // Success needs result 1 and non-null data. Any other response, like a transport
                // failure, goes to the same index error callback.
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    model.showGenresIndex((List<GenresIndexEntity>) baseTr.getData());
                } else {
                    model.showGenresIndexError();
                }

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                model.showGenresIndexError();
            }
        });
    }

    /**
     * 加载Ranking列表
     */
    public void loadGenresList(int page, String title, String tagId, String preference) {
        PostRequest request = ViseHttp.POST("v3.genresRanking/list");
        request.tag = this;
        request.addParam("id", tagId);
        request.addParam("page", page + "");
        // Page size is fixed at 20 items, and page is sent exactly as given, so the caller owns
        // the numbering.
        request.addParam("limit", "20");
        request.addParam("preference", preference);


        request.request(new ACallback<BaseTr<GenresListEntity>>() {

            @Override
            public void onSuccess(BaseTr<GenresListEntity> object) {
                BaseTr baseTr = (BaseTr) object;
                // This handler checks only for a null wrapper or null data, not the result code,
                // so any response that carries data is shown.
                if (baseTr == null || baseTr.getData() == null) {
                    model.showGenresListError();
                    return;
                }
                // title and page are echoed from the call arguments, not read from the response,
                // which lets the view place the rows under the request that produced them.
                model.showGenresList(title, page, ((GenresListEntity) baseTr.getData()).getList(), ((GenresListEntity) baseTr.getData()).getUpdateTime());

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                model.showGenresListError();
            }
        });
    }

    /**
     * 上报统计
     */
    public void reportGenresStat(int tagId, String columnId, int bookType, String bookId, long triggerTime) {
        PostRequest request = ViseHttp.POST("v3.genresRanking/stat");
        request.tag = this;

        // String concatenation turns a null columnId or bookId into the text "null" rather than
        // failing.
        request.addParam("column_id", columnId + "");
        request.addParam("action_type", "1");
        request.addParam("object_type", "13");
        request.addParam("object_value", tagId + "");
        request.addParam("book_id", bookId + "");
        request.addParam("book_type", bookType + "");


        // Falls back to "-1" when the network lookup throws, so the report is still sent with a
        // network_type value.
        String netType = "-1";
        try {
            netType = Network.a(FastManager.getInstance().application).value + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        request.addParam("network_type", netType + "");
        request.addParam("trigger_time", triggerTime + "");

        // Fire and forget: both callbacks discard the outcome, and the view is never told.
        request.request(new ACallback() {

            @Override
            public void onSuccess(Object object) {
                BaseTr baseTr = (BaseTr) object;
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }

    public interface IView {

        void showGenresIndex(List<GenresIndexEntity> genresIndexEntities);

        void showGenresList(String title, int curPage, List<GenresListEntity.ListDTO> genresListEntities, long updateTime);

        void showGenresIndexError();

        void showGenresListError();
    }
}
