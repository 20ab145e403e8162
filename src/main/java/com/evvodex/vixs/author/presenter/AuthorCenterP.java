/*
 * Fetches message information for the writer center and passes it to showMsgInfo on the IView in
 * the inherited model. It does so only when the reply has result 1 and non-null data. Error
 * replies and other results produce no view call, and each callback returns early when the
 * inherited activity is null or destroyed.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.author.entity.AuthorMsgInfoEntity;
import com.evvodex.vixs.entity.BaseTr;

/**
 * 作者中心
 */
public class AuthorCenterP extends BasePresenter<AuthorCenterP.IView> {


    public AuthorCenterP(Object obj) {
        super(obj);
    }

    public interface IView {
        void showMsgInfo(AuthorMsgInfoEntity info);
    }

    /**
     * 读取消息信息
     */
    public void loadMsgInfo() {
        ViseHttp.a("writer.personal/msgInfo")
                .f(new ACallback<BaseTr<AuthorMsgInfoEntity>>() {
                    @Override
                    public void a(int errCode, String errMsg) {
                        // The guard is the whole body, so a failed request leaves the view showing
                        // its previous state.
                        if (activity == null || activity.isDestroyed()) {
                            return;
                        }
                    }

                    @Override
                    public void b(BaseTr<AuthorMsgInfoEntity> baseTr) {
                        if(activity == null || activity.isDestroyed()) {
                            return;
                        }
                        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                            model.showMsgInfo(baseTr.getData());
                        }
                    }
                });
    }
}
