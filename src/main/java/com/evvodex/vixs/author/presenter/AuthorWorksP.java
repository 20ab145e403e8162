/*
 * Loads a writer's book list page by page, plus a separate message summary, and reports both to
 * the IView held as model. The requested page number is echoed back in both showBookList and
 * onBookListError, so the view can tell which page each result belongs to.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.author.entity.AuthorBooksEntity;
import com.evvodex.vixs.author.entity.AuthorMsgInfoEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

// 作家作品
public class AuthorWorksP extends BasePresenter<AuthorWorksP.IView> {

    public AuthorWorksP(Object model) {
        super(model);
    }

    /**
     * Each page asks for a fixed limit of 20; page is sent as its decimal string, so 3 becomes
     * "3".
     */
    public final void loadBookList(int page) {
        BaseHttpRequest request = ViseHttp.a("writer.creation/getBookList");
        request.c("page", page + "");
        request.c("limit", "20");

        request.f(new ACallback<BaseTr<List<AuthorBooksEntity>>>() {
            @Override
            public void a(int errcode, String errmsg) {
                if (activity != null && !activity.isDestroyed()) {
                    // page is captured by this callback instance, so a failure reports the page
                    // this call requested even if another page has been requested since.
                    model.onBookListError(page, errmsg);
                }
            }

            @Override
            public void b(BaseTr<List<AuthorBooksEntity>> o) {
                BaseTr<List<AuthorBooksEntity>> tr = o;
                if (activity != null && !activity.isDestroyed()) {
                    // With result 1, an empty list still goes to showBookList; only null data or
                    // any other result counts as an error.
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        model.showBookList(page, tr.getData());
                    } else {
                        model.onBookListError(page, tr.getErrorMsg());
                    }
                }
            }
        });
    }

    public final void loadMsgInfo() {
        ViseHttp.a("writer.personal/msgInfo").f(new ACallback<BaseTr<AuthorMsgInfoEntity>>() {
            @Override
            public void a(int errcode, String errmsg) {
                if (activity != null && !activity.isDestroyed()) {
                }
            }

            @Override
            public void b(BaseTr<AuthorMsgInfoEntity> o) {
                BaseTr<AuthorMsgInfoEntity> tr = o;
                if (activity != null && !activity.isDestroyed()) {
                    // Only a result of 1 with non-null data reaches the view; every other response
                    // produces no view call.
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        model.showMsgInfo(tr.getData());
                    }
                }
            }
        });
    }


    public interface IView {
        void showBookList(int page, List<AuthorBooksEntity> bookListEntity);
        void onBookListError(int page, String msg);

        void showMsgInfo(AuthorMsgInfoEntity msgEntity);
    }
}
