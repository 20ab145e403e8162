/*
 * Requests the floating ads for position 1 and passes them to the view when the result is 1 and
 * data is present; failures and other results leave the view untouched.
 */
package com.evvodex.vixs.main.presenter;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.SaleAdEntity;

import java.util.List;

public class RackPresenter extends BasePresenter<RackPresenter.IView> {

    public RackPresenter(Object model) {
        super(model);
    }

    public final void loadFloatingAd() {
        BaseHttpRequest request = ViseHttp.post("v3.pop/floatingAd");
        request.putParam("position","1");
        request.execute(new ACallback<BaseTr<List<SaleAdEntity>>>() {
            @Override
            public void onFail(int errCode, String errMsg) {

            }

            @Override
            public void onSuccess(BaseTr<List<SaleAdEntity>> response) {
                // Null data is skipped, but an empty list is still passed to the view.
                if (response.getResult() == 1 && response.getData() != null) {
                    model.showFloatingAd(response.getData());
                }
            }
        });
    }

    public interface IView {
        void showFloatingAd(List<SaleAdEntity> activityPopUps);
    }
}
