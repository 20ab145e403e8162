/*
 * Handles the sale-ad list response. When the result code is 1 and the list is non-empty, it sets
 * the load-status flag for the current date key, stores the list as JSON under KEY_SALE_ACTIVITY
 * for SaleAdManager.getCurrentAd, and prefetches every ad image with Glide. Any other successful
 * response empties the stored list.
 */
package app.sale;

import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.SaleAdEntity;

import d.a0.AppHelper;

import app.base.BaseApplication;
import app.http.callback.ResponseCallback;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.List;

public class SaleAdCallback extends ResponseCallback<BaseTr<List<SaleAdEntity>>> {
    public SaleAdCallback(SaleAdManager saleAdManager) {

    }

    /**
     * A failed request leaves the stored list and the load-status flag unchanged.
     */
    @Override
    public void onFailure(int code, String message) {

    }

    @Override
    public void onSuccess(BaseTr<List<SaleAdEntity>> value) {
        BaseTr tr = (BaseTr) value;
        if (tr.getResult() == 1
                && tr.getData() != null && ((List) tr.getData()).size() > 0) {
            SaleAdManager saleAdManager = SaleAdManager.getInstance();
            List data = (List) tr.getData();
            AppHelper.putBoolean(saleAdManager.getLoadStatusKey(), true);
            AppHelper.putString("KEY_SALE_ACTIVITY", AppHelper.getGson().toJson(data));

            // 预下载广告图片
            for (SaleAdEntity item : (List<SaleAdEntity>) data) {
                RequestManager requestManager = com.bumptech.glide.Glide.with(BaseApplication.instance);
                RequestBuilder request = requestManager.downloadOnly();
                request = request.load(item.getAdvert_url());
                request.submit();
            }
        } else {
            AppHelper.putString("KEY_SALE_ACTIVITY", "");
        }
    }
}
