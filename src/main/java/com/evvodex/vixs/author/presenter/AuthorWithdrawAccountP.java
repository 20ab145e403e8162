/*
 * Fetches the available cash-out methods and saves a writer's withdrawal account, reporting each
 * outcome to the IView held as model. Both requests handle responses the same way: the
 * errcode/errmsg callback forwards errmsg, while the BaseTr callback treats only getResult() == 1
 * as success and otherwise forwards getErrorMsg(). Neither call depends on the other having run
 * first.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.author.entity.AuthorCashMethodEntity;
import com.evvodex.vixs.entity.BaseTr;

// 作家提款账户
public class AuthorWithdrawAccountP extends BasePresenter<AuthorWithdrawAccountP.IView> {

    public AuthorWithdrawAccountP(Object model) {
        super(model);
    }

    /**
     * Success needs both result 1 and non-null data; a result of 1 with null data still goes to
     * onCashMethodError, carrying whatever getErrorMsg() returns.
     */
    public final void loadCashMethods() {
        ViseHttp.a("writer.cash/getCashMethod").f(new ACallback<BaseTr<AuthorCashMethodEntity>>() {
            @Override
            public void a(int errcode, String errmsg) {
                // When activity is null or reports isDestroyed(), the outcome is dropped rather
                // than kept, so no view method runs for a screen that no longer exists.
                if (activity != null && !activity.isDestroyed()) {
                    model.onCashMethodError(errmsg);
                }
            }

            @Override
            public void b(BaseTr<AuthorCashMethodEntity> o) {
                BaseTr<AuthorCashMethodEntity> tr = o;
                if (activity != null && !activity.isDestroyed()) {
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        model.showCashMethods(tr.getData());
                    } else {
                        model.onCashMethodError(tr.getErrorMsg());
                    }
                }
            }
        });
    }

    public final void saveAccount(String cashId, String cashName, String cashAccount, String cashUsername, String bankName) {
        // cash_id and cash_name are handed to buildPostRequest as key-value pairs; the other three
        // values are then passed to the same request, each with its own key.
        BaseHttpRequest request = ListenerDispatcher.buildPostRequest("writer.cash/accountSet", "cash_id", cashId, "cash_name", cashName);
        request.c("cash_account", cashAccount);
        request.c("cash_username", cashUsername);
        request.c("bank_name", bankName);

        request.f(new ACallback<BaseTr<Object>>() {
            @Override
            public void a(int errcode, String errmsg) {
                if (activity != null && !activity.isDestroyed()) {
                    model.onAccountSaveError(errmsg);
                }
            }

            @Override
            public void b(BaseTr<Object> o) {
                BaseTr<Object> tr = o;
                if (activity != null && !activity.isDestroyed()) {
                    // Data is not checked here, unlike loadCashMethods: result 1 alone counts as
                    // saved, because the body is typed as Object and none of it reaches the view.
                    if (tr.getResult() == 1) {
                        model.onAccountSaved();
                    } else {
                        model.onAccountSaveError(tr.getErrorMsg());
                    }
                }
            }
        });
    }

    public interface IView {
        void showCashMethods(AuthorCashMethodEntity cashMethodEntity);
        void onCashMethodError(String msg);
        void onAccountSaved();
        void onAccountSaveError(String msg);
    }
}
