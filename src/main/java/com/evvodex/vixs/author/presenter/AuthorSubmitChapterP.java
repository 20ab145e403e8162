/*
 * Presenter that saves chapters by posting a caller-built parameter map to createChapter or
 * updateChapter and reports the outcome to the IView held as model. A reply succeeds only with
 * result 1 and non-null data. Other replies pass the server's error message to the matching
 * failure callback.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.author.entity.AddChapterEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.HashMap;

public class AuthorSubmitChapterP extends BasePresenter<AuthorSubmitChapterP.IView> {

    /**
     * Each operation has one success and one failure callback. A failure carries the message from
     * either the request handler a or the server reply.
     */
    public interface IView {

        void onCreateChapterSucceeded(AddChapterEntity entity);

        void onCreateChapterFailed(String errMsg);

        void onUpdateChapterSucceeded();

        void onUpdateChapterFailed(String errMsg);
    }

    public AuthorSubmitChapterP(Object model) {
        super(model);
    }

    public final void createChapter(HashMap params) {
        // Create parameters are logged before sending; update parameters are not.
        Logger.a((Object)params);
        BaseHttpRequest baseHttpRequest = ViseHttp.a("writer.creation/createChapter");
        baseHttpRequest.addParams(params);
        baseHttpRequest.f(new ACallback<BaseTr<AddChapterEntity>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                model.onCreateChapterFailed(errMsg);
            }

            @Override
            public final void b(BaseTr<AddChapterEntity> data) {
                BaseTr<AddChapterEntity> baseTr = (BaseTr) data;
                // Reply handling stops once the activity is null or destroyed. The override a in
                // both methods reports to the view without that check.
                if (activity != null && !activity.isDestroyed()) {
                    if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                        model.onCreateChapterSucceeded(baseTr.getData());
                    } else {
                        model.onCreateChapterFailed(baseTr.getErrorMsg());
                    }
                }
            }
        });
    }

    public final void updateChapter(HashMap params) {
        BaseHttpRequest baseHttpRequest = ViseHttp.a("writer.creation/updateChapter");
        baseHttpRequest.addParams(params);
        baseHttpRequest.f(new ACallback() {
            @Override
            public final void a(int errCode, String errMsg) {
                model.onUpdateChapterFailed(errMsg);
            }

            @Override
            public final void b(Object data) {
                BaseTr baseTr = (BaseTr) data;
                if (activity != null && !activity.isDestroyed()) {
                    // Update success also requires non-null data, even though no data is passed on
                    // to onUpdateChapterSucceeded.
                    if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                        model.onUpdateChapterSucceeded();
                    } else {
                        model.onUpdateChapterFailed(baseTr.getErrorMsg());
                    }
                }
            }
        });
    }
}
