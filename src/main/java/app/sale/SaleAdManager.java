/*
 * Process-wide holder for the sale ad shown at startup. SaleAdCallback stores the fetched list as
 * JSON in app storage. getCurrentAd picks one entry from that list once per instance, rotating by
 * a stored show counter. shouldShowStartupAd combines that pick with the startup_ad_switch in
 * AppConfigManager.
 */
package app.sale;

import android.text.TextUtils;

import com.evvodex.vixs.main.entity.SaleAdEntity;
import com.evvodex.vixs.operation.AppConfigManager;

import d.a0.AppHelper;

import app.util.security.DateFormats;

import app.tools.build.outline.StringUtils;

import java.util.List;

public class SaleAdManager {
    public static SaleAdManager instance;
    /** The tag the sale-ad list request goes out under. */
    public static final Object requestTag = "sale_ad_list";

    public boolean hasShown = false;

    public SaleAdEntity currentAd;
    public int currentIndex;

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

    /**
     * The key is the fixed prefix followed by DateFormats.formatDate of the current time, so a
     * different flag is read and written whenever that formatted value changes.
     */
    public String getLoadStatusKey() {
        return StringUtils.newBuilder("sale_load_status").append(DateFormats.formatDate(System.currentTimeMillis()))
                .toString();
    }

    /**
     * Calls getCurrentAd first, so a check can itself pick an ad and advance the counter. A
     * missing app config counts as switched off.
     */
    public boolean shouldShowStartupAd() {
        SaleAdEntity ad = getCurrentAd();
        if (ad != null) {
            AppConfigManager.AppConfigEntity config = AppConfigManager
                    .getInstance()
                    .appConfig;
            return config != null && config.startup_ad_switch == 1;
        }
        return false;
    }

    /**
     * The first successful pick is cached in currentAd and returned from then on. While no list is
     * stored, each call reads storage again without touching the counter. Example: a counter of 5
     * with 3 stored ads gives index 5 % 3 = 2 and stores 6.
     */
    public SaleAdEntity getCurrentAd() {
        if (currentAd == null) {
            int intValue = AppHelper.getInt("sale_load_show_count", 0);
            String json = AppHelper.getString("KEY_SALE_ACTIVITY", "");
            if (!TextUtils.isEmpty(json)) {
                List<SaleAdEntity> ads =
                        (List<SaleAdEntity>) AppHelper
                                .getGson()
                                .fromJson(json, new com.google.gson.reflect.TypeToken<List<SaleAdEntity>>() {
                                }.getType());
                if (ads != null && ads.size() > 0) {
                    AppHelper.putInt("sale_load_show_count",
                            intValue + 1);

                    // 按展示次数轮流选取广告
                    currentIndex = intValue % ads.size();
                    currentAd = ads.get(currentIndex);
                }
            }
        }
        return currentAd;
    }
}
