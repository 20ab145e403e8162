/*
 * Fetches the writer's account information and the available cash methods from two server
 * endpoints, and hands each result to the IView kept in the inherited model field. Each callback
 * first returns early if the inherited activity is null or destroyed, so nothing is pushed to a
 * view whose screen is gone. Account info reports both of its failure paths through showLoadError.
 * The cash-method request shows data only on success and stays silent otherwise. The two loads are
 * independent and can be called in either order.
 */
package com.evvodex.vixs.author.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.vixs.author.entity.AuthorAccountInfoEntity;
import com.evvodex.vixs.author.entity.AuthorCashMethodEntity;
import com.evvodex.vixs.entity.BaseTr;

public class AuthorAccountP extends BasePresenter<AuthorAccountP.IView> {

    public AuthorAccountP(Object obj) {
        super(obj);
    }

    public void loadAccountInfo() {
        ViseHttp.a("writer.personal/accountInfo")
                .f(new ACallback<BaseTr<AuthorAccountInfoEntity>>() {
                    @Override
                    public void a(int errCode, String errMsg) {
                        if (activity == null || activity.isDestroyed()) {
                            return;
                        }
                        model.showLoadError();
                    }

                    @Override
                    public void b(BaseTr<AuthorAccountInfoEntity> baseTr) {
                        if(activity == null || activity.isDestroyed()) {
                            return;
                        }
                        // Success needs result code 1 and non-null data. A result of 1 with null
                        // data, or any other result, falls through to showLoadError.
                        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                            model.showAccountInfo(baseTr.getData());
                            return;
                        }

                        model.showLoadError();
                    }
                });
    }

    public void loadCashMethods() {
        ViseHttp.a("writer.cash/getCashMethod")
                .f(new ACallback<BaseTr<AuthorCashMethodEntity>>() {
                    @Override
                    public void a(int errCode, String errMsg) {
                        if (activity == null || activity.isDestroyed()) {
                            return;
                        }
                    }

                    @Override
                    public void b(BaseTr<AuthorCashMethodEntity> baseTr) {
                        if(activity == null || activity.isDestroyed()) {
                            return;
                        }
                        // A result other than 1, or null data, ends the callback with no view
                        // call, so the view keeps whatever it showed before.
                        if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                            model.showCashMethod(baseTr.getData());
                        }
                    }
                });
    }

    public interface IView {
        void showAccountInfo(AuthorAccountInfoEntity entity);

        void showLoadError();

        void showCashMethod(AuthorCashMethodEntity entity);
    }

}
