/*
 * Loads the author's paged messages and one book's signing status, and reports each result to the
 * IView in model. Every message reply, success or failure, carries the page number that was
 * requested, so the view knows which page a result belongs to. As in the other presenters, a reply
 * counts only with result 1 and non-null data, and callbacks do nothing once activity is null or
 * destroyed.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.author.entity.AuthorMessageEntity;
import com.evvodex.vixs.author.entity.SignStatusEntity;
import com.evvodex.vixs.entity.BaseTr;

import java.util.List;

public class AuthorMessageP extends BasePresenter<AuthorMessageP.IView> {
    public AuthorMessageP(Object object) {
        super(object);
    }

    /**
     * page is sent as its decimal string with a fixed limit of 20, so page 2 goes out as page "2"
     * with limit "20". page is final so both callback overrides can report it back, and nothing
     * here checks it for zero or negative values.
     */
    public final void loadMessages(final int page) {
        BaseHttpRequest postRequest = ViseHttp.a("writer.personal/messages");
        postRequest.c("page", "" + page);
        postRequest.c("limit", "20");
        postRequest.f(new ACallback<BaseTr<List<AuthorMessageEntity>>>() {
            @Override
            public final void b(BaseTr<List<AuthorMessageEntity>> result) {
                BaseTr baseTr = (BaseTr) result;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1
                        && baseTr.getData() != null) {

                    model.onMessagesLoaded(page,
                            (List<AuthorMessageEntity>) baseTr.getData());

                } else {
                    // A failed reply reports the server's message along with the same page number
                    // as a success would.
                    model.onMessagesFailed(page, baseTr.getErrorMsg());
                }
            }

            @Override
            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }
                model.onMessagesFailed(page, errorMsg);
            }
        });
    }

    /**
     * Sends bookId as given. Success passes the status entity, and failure passes either the
     * reply's message or the callback's errorMsg.
     */
    public final void loadSignStatus(String bookId) {
        BaseHttpRequest postRequest = ViseHttp.a("writer.signContract/signStatus");
        postRequest.c("book_id", bookId);
        postRequest.f(new ACallback<BaseTr<SignStatusEntity>>() {
            @Override
            public final void b(BaseTr<SignStatusEntity> result) {
                BaseTr baseTr = (BaseTr) result;
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                if (baseTr.getResult() == 1
                        && baseTr.getData() != null) {

                    model.onSignStatusLoaded((SignStatusEntity) baseTr.getData());

                } else {
                    model.onSignStatusFailed(baseTr.getErrorMsg());
                }
            }

            @Override
            public final void a(int errorCode, String errorMsg) {
                if (activity == null || activity.isDestroyed()) {
                    return;
                }

                model.onSignStatusFailed(errorMsg);
            }
        });
    }


    /**
     * The int argument of both message methods is the page number the request was made with.
     */
    public interface IView {
        void onMessagesLoaded(int i, List<AuthorMessageEntity> list);

        void onSignStatusLoaded(SignStatusEntity data);

        void onSignStatusFailed(String msg);

        void onMessagesFailed(int i, String msg);
    }
}
