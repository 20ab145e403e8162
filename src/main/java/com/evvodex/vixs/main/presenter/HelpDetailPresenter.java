/*
 * Requests one help question's content by id and passes either the entity or an error message to
 * IView. Both callbacks drop the result when the activity is missing or destroyed, so the view is
 * only called while its host is alive.
 */
package com.evvodex.vixs.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.QuestionContentEntity;

public class HelpDetailPresenter extends BasePresenter<HelpDetailPresenter.IView> {

    public HelpDetailPresenter(Object model) {
        super(model);
    }


    /**
     * 加载帖子详情
     */
    public void loadQuestionContent(String id) {
        BaseHttpRequest request = ViseHttp.POST("question/content");
        request.addParam("id", id);
        request.request(new ACallback<BaseTr<QuestionContentEntity>>() {

            @Override
            public void onSuccess(BaseTr<QuestionContentEntity> object) {
                BaseTr baseTr = (BaseTr) object;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                // A result other than 1, or missing data, shows the error message from the
                // response. A transport failure shows the message from onFail instead.
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    model.showQuestionContent((QuestionContentEntity) baseTr.getData());
                } else {
                    model.showQuestionContentError(baseTr.getErrorMsg());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.showQuestionContentError(errMsg);
            }
        });
    }

    public interface IView {

        void showQuestionContent(QuestionContentEntity dataEntity);

        void showQuestionContentError(String msg);
    }
}
