/*
 * Receives the floating sale ad list requested in JalraFenPresenter's constructor. On result 1
 * with data it replaces the presenter's ads, resets the rotation index to 0 and shows the first
 * ad; other results and failures are ignored.
 */
package app.jalrafen;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.SaleAdEntity;

import app.http.callback.ResponseCallback;

import java.util.List;

public class RackAdCallback extends ResponseCallback<BaseTr<List<SaleAdEntity>>> {
    public final JalraFenPresenter presenter;

    public RackAdCallback(JalraFenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseTr<List<SaleAdEntity>> object) {
        BaseTr<List<SaleAdEntity>> tr = (BaseTr) object;
        if (tr.getResult() == 1 && tr.getData() != null) {
            // 拉取销售广告
            presenter.saleAdIndex = 0;
            presenter.saleAds.clear();
            presenter.saleAds.addAll(tr.getData());

            // 显示销售广告，块数据，与书籍展示无关，
            presenter.showNextSaleAd();
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
