/*
 * Stores the sale-ad list returned for the mall fragment and shows it; failures are ignored.
 */
package app.main.home;

import java.util.List;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import app.http.callback.ResponseCallback;

import com.evvodex.vixs.entity.BaseTr;

import java.util.Collection;

public class ListDataCallback extends ResponseCallback<BaseTr<List<SaleAdEntity>>> {

    public final MallFragment fragment;

    public ListDataCallback(MallFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(BaseTr<List<SaleAdEntity>> object) {
        BaseTr tr = (BaseTr) object;
        if (fragment.isDetached()) return;

        // Only a result of 1 with non-null data replaces the list. saleAdIndex is reset to 0
        // before the old ads are cleared, so no position from the previous list carries over.
        if (tr.getResult() == 1 && tr.getData() != null) {
            fragment.saleAdIndex = 0;
            fragment.saleAds.clear();
            fragment.saleAds.addAll((Collection) tr.getData());
            fragment.showSaleAd();
        }
    }
}
