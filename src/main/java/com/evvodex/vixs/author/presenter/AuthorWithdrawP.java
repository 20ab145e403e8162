/*
 * Drives the withdrawal request screen: it loads the cash-out methods, loads the writer's account
 * info and submits a withdrawal, each through its own request to a different endpoint. Every
 * response goes to the IView held as model, and only while activity is non-null and not destroyed.
 * The three calls share no state in this class, so the view decides their order. applyWithdraw
 * takes the cash id and amount from the caller as strings.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.author.entity.AuthorAccountInfoEntity;
import com.evvodex.vixs.author.entity.AuthorCashMethodEntity;
import com.evvodex.vixs.author.entity.BillApplyEntity;
import com.evvodex.vixs.entity.BaseTr;

// 提款申请
public class AuthorWithdrawP extends BasePresenter<AuthorWithdrawP.IView> {


    public AuthorWithdrawP(Object model) {
        super(model);
    }

    /**
     * Uses the same endpoint and handling as AuthorWithdrawAccountP.loadCashMethods: result 1 with
     * non-null data shows the methods, and anything else reports getErrorMsg().
     */
    public final void loadCashMethod() {
        ViseHttp.a("writer.cash/getCashMethod").f(new ACallback<BaseTr<AuthorCashMethodEntity>>() {
            @Override
            public void a(int errcode, String errmsg) {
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

    public final void loadAccountInfo() {
        ViseHttp.a("writer.personal/accountInfo").f(new ACallback<BaseTr<AuthorAccountInfoEntity>>() {
            @Override
            public void a(int errcode, String errmsg) {
                if (activity != null && !activity.isDestroyed()) {
                    // onAccountInfoError takes no message, so both the server's errmsg and
                    // getErrorMsg() are discarded; the view only learns that the load failed.
                    model.onAccountInfoError();
                }
            }

            @Override
            public void b(BaseTr<AuthorAccountInfoEntity> o) {
                BaseTr<AuthorAccountInfoEntity> tr = o;
                if (activity != null && !activity.isDestroyed()) {
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        model.showAccountInfo(tr.getData());
                    } else {
                        model.onAccountInfoError();
                    }
                }
            }
        });
    }

    public final void applyWithdraw(String cashId, String price) {
        BaseHttpRequest request = ViseHttp.a("writer.authorBills/applyFor");
        request.c("id", cashId);
        // cash_time is the current time in whole seconds; integer division drops the milliseconds,
        // so a clock reading of 1234567 ms is sent as "1234".
        request.c("cash_time", String.valueOf(System.currentTimeMillis() / 1000));
        // price is sent exactly as given, with no parsing or range check in this method.
        request.c("cash_price", price);

        request.f(new ACallback<BaseTr<BillApplyEntity>>() {
            @Override
            public void a(int errcode, String errmsg) {
                if (activity != null && !activity.isDestroyed()) {
                    model.onApplyError(errmsg);
                }
            }

            @Override
            public void b(BaseTr<BillApplyEntity> o) {
                BaseTr<BillApplyEntity> tr = o;
                if (activity != null && !activity.isDestroyed()) {
                    // A result of 1 with null BillApplyEntity data is reported through
                    // onApplyError. onApplySuccess passes none of the returned data on to the
                    // view.
                    if (tr.getResult() == 1 && tr.getData() != null) {
                        model.onApplySuccess();
                    } else {
                        model.onApplyError(tr.getErrorMsg());
                    }
                }
            }
        });
    }

    public interface IView {
        void showCashMethods(AuthorCashMethodEntity cashMethodEntity);
        void onCashMethodError(String msg);
        void showAccountInfo(AuthorAccountInfoEntity accountInfoEntity);
        void onAccountInfoError();
        void onApplySuccess();
        void onApplyError(String msg);
    }
}
