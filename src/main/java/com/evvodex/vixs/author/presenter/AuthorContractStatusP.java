/*
 * Fetches a book's signing status and a signing link, each through its own request keyed by
 * book_id. Both methods follow one pattern once activity is confirmed non-null and not destroyed.
 * A result of 1 with non-null data goes to the matching show method. A transport failure, or any
 * other reply, goes to that method's own error callback with the relevant message. The two
 * requests share no state here.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.author.entity.SignLinkEntity;
import com.evvodex.vixs.author.entity.SignStatusEntity;
import com.evvodex.vixs.entity.BaseTr;

public class AuthorContractStatusP extends BasePresenter<AuthorContractStatusP.IView> {

    public AuthorContractStatusP(Object o) {
        super(o);
    }

    // writer.signContract/signStatus
    public final void loadSignStatus(String book_id) {
        // book_id is sent unchanged; this method makes no check on it.
        BaseHttpRequest request = ViseHttp.request("writer.signContract/signStatus");
        request.addParam("book_id",book_id);
        request.execute(new ACallback<BaseTr<SignStatusEntity>>() {
                    @Override
                    public void onFail(int code, String msg) {

                        if (activity != null && !activity.isDestroyed()) {
                            model.showSignStatusError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseTr<SignStatusEntity> tr) {

                        if (activity != null && !activity.isDestroyed()) {
                            if (tr.getResult() == 1 && null != tr.getData()) {
                                model.showSignStatus(tr.getData());
                            } else {
                                model.showSignStatusError(tr.getErrorMsg());
                            }
                        }
                    }
                });
    }

    // writer.signContract/getSignLink,生成签约链接地址
    public final void loadSignLink(String book_id) {
        // Same request shape as loadSignStatus but against getSignLink, and the reply is read as a
        // SignLinkEntity.
        BaseHttpRequest request = ViseHttp.request("writer.signContract/getSignLink");
        request.addParam("book_id",book_id);
        request.execute(new ACallback<BaseTr<SignLinkEntity>>() {
                    @Override
                    public void onFail(int code, String msg) {

                        if (activity != null && !activity.isDestroyed()) {
                            model.showSignLinkError(msg);
                        }
                    }

                    @Override
                    public void onSuccess(BaseTr<SignLinkEntity> tr) {

                        if (activity != null && !activity.isDestroyed()) {
                            // A result-1 reply with null data is treated as an error and shown
                            // with getErrorMsg.
                            if (tr.getResult() == 1 && null != tr.getData()) {
                                model.showSignLink(tr.getData());
                            } else {
                                model.showSignLinkError(tr.getErrorMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Each request has its own success and error callback, so status errors and link errors reach
     * the view separately.
     */
    public interface IView {

        void showSignStatus(SignStatusEntity entity);

        void showSignStatusError(String msg);

        void showSignLink(SignLinkEntity entity);

        void showSignLinkError(String msg);
    }
}
