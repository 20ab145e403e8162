/*
 * Loads the help question categories with a POST that carries no parameters, then hands the entity
 * or an error message to IView. Results are dropped when the activity is missing or destroyed.
 */
package com.evvodex.vixs.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.QuestionClassifyEntity;

public class HelpPresenter extends BasePresenter<HelpPresenter.IView> {

    public HelpPresenter(Object model) {
        super(model);
    }

    /**
     * 加载分类
     */
    public void loadQuestionClassify() {
        BaseHttpRequest request = ViseHttp.POST("question/classify");
        request.request(new ACallback<BaseTr<QuestionClassifyEntity>>() {

            @Override
            public void onSuccess(BaseTr<QuestionClassifyEntity> object) {
                BaseTr baseTr = (BaseTr) object;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                // Success needs result 1 and non-null data. Otherwise the response's own error
                // message goes to the view, while network failures pass the message from onFail.
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    model.showQuestionClassify((QuestionClassifyEntity) baseTr.getData());
                } else {
                    model.showQuestionClassifyError(baseTr.getErrorMsg());
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.showQuestionClassifyError(errMsg);
            }
        });
    }

    public interface IView {

        void showQuestionClassify(QuestionClassifyEntity classifyEntity);

        void showQuestionClassifyError(String msg);
    }
}
