/*
 * Fetches the sale ad list at most once per day and hands out one ad per instance. requestSaleAds
 * checks a flag whose key carries today's date and posts v3.pop/index only while it is unset; a
 * non-empty list is saved as JSON, sets the flag and has each image preloaded through Glide. A
 * response with no ads clears the saved list and leaves the flag unset, so a later call that day
 * asks again, while a failed call changes nothing. getSaleAd reads that saved list and picks an
 * entry round-robin by a persistent counter.
 */
package com.evvodex.vixs.operation;

import android.text.TextUtils;

import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.common.GsonUtil;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.PostRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.PreloadTarget;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.List;

public class SaleAdManager {
    public static SaleAdManager instance;
    public SaleAdEntity cachedSaleAd;
    public boolean loaded;

    public SaleAdManager() {}

    /**
     * The date suffix gives a new key each day, so yesterday's true flag does not stop today's
     * request.
     */
    public static String getLoadStatusKey() {
        return "sale_load_status" + DateUtil.formatDate(System.currentTimeMillis());
    }

    public static SaleAdManager getInstance() {
        if (instance == null) {
            synchronized (SaleAdManager.class) {
                if (instance == null) {
                    instance = new SaleAdManager();
                }
            }
        }
        return instance;
    }

    public static void requestSaleAds() {
        // Called only so that instance is set before it is used as the request tag.
        getInstance();
        boolean isLoaded = SPUtils.getBoolean2(getLoadStatusKey(), false);
        if (isLoaded) {
            return;
        }
        PostRequest request = ViseHttp.post("v3.pop/index");
        request.tag = instance;
        request.request(new ACallback<BaseTr<List<SaleAdEntity>>>() {
            @Override
            public void onSuccess(BaseTr<List<SaleAdEntity>> data) {
                if (data.getResult() == 1 && data.getData() != null && data.getData().size() > 0) {
                    List<SaleAdEntity> saleAdList = data.getData();
                    SPUtils.putBoolean(getLoadStatusKey(), true);
                    SPUtils.putString("KEY_SALE_ACTIVITY", GsonUtil.getGson().toJson(saleAdList));
                    for (SaleAdEntity saleAd : saleAdList) {
                        // preload the image into the download cache
                        RequestBuilder<File> builder = Glide.with(BaseApplication.instance).downloadOnly().load(saleAd.getAdvert_url());
                        builder.preload();
                    }
                } else {
                    SPUtils.putString("KEY_SALE_ACTIVITY", "");
                }
            }
            @Override
            public void onFail(int code, String msg) {}
        });
    }

    public final SaleAdEntity getSaleAd() {
        // Once picked, the ad is kept for the life of this instance, so later calls return the
        // same one and the counter moves once.
        if (this.cachedSaleAd == null) {
            // The counter persists across launches: with 3 saved ads and a counter of 4, index 4 %
            // 3 = 1 is picked and 5 is stored.
            int current = SPUtils.getInt2(0, "sale_load_show_count");
            String json = SPUtils.getString("KEY_SALE_ACTIVITY", "");
            if (!TextUtils.isEmpty(json)) {
                List<SaleAdEntity> list = (List<SaleAdEntity>) GsonUtil.getGson().fromJson(json, new TypeToken<List<SaleAdEntity>>(){}.getType());
                if (list != null && list.size() > 0) {
                    SPUtils.putInt(current + 1, "sale_load_show_count");
                    this.cachedSaleAd = list.get(current % list.size());
                }
            }
        }
        return this.cachedSaleAd;
    }
}
