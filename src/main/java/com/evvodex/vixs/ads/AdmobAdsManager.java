/*
 * Keeps one cached app open ad and shows it as a splash ad, loading a new one whenever none is
 * usable. A call to showSplashAd either shows the cached ad, if it is still fresh, or reports
 * failure code -1 to the caller and starts a load. That load's result is only kept for a later
 * call. The show path and the load callbacks share the fields appOpenAd, loadTime and loading.
 * After the ad is dismissed or fails to show, the cache is cleared and showSplashAd runs again
 * with no callback, only to preload the next ad.
 */
package com.evvodex.vixs.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.ads.callback.IAdManager;
import com.evvodex.vixs.ads.callback.SplashAdCallBack;
import com.evvodex.vixs.operation.AppConfigManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.math.BigDecimal;
import java.util.Date;

/**
 * @desc 谷歌广告管理类
 */
public class AdmobAdsManager implements IAdManager {

    /**
     * Created lazily by getInstance; the second null check inside the lock stops two threads that
     * both saw null from each building a manager.
     */
    public static AdmobAdsManager instance;

    public AppOpenAd appOpenAd;
    /**
     * Epoch milliseconds at which appOpenAd finished loading, set only in onAdLoaded; the
     * freshness check measures from it.
     */
    public long loadTime = 0;
    /**
     * True while a load is in flight, so repeated calls don't start parallel loads; both load
     * callbacks clear it.
     */
    public boolean loading;

    public static AdmobAdsManager getInstance() {
        if (instance == null) {
            synchronized (AdmobAdsManager.class) {
                if (instance == null) {
                    instance = new AdmobAdsManager();
                }
            }
        }
        return instance;
    }

    public final void showSplashAd(Activity activity, AppConfigManager.AdSpaceIdsDTO bean, SplashAdCallBack callback) {
        // a cached app open ad is only shown within four hours of loading
        if (appOpenAd != null &&
                (new Date().getTime() - loadTime < (1000 * 3600 * 4))) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing the cache first makes the recursive call take the else branch,
                    // which with a null callback reports nothing and only starts loading the next
                    // ad.
                    appOpenAd = null;
                    showSplashAd(activity, bean, null);
                    Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 开屏广告 关闭");
                    if (!activity.isDestroyed()) {
                        // Dismissal is reported through onAdClicked, and only while the activity
                        // is still alive.
                        if (callback != null) callback.onAdClicked();
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 开屏广告 失败" + adError);
                    // Same cleanup as on dismissal: drop the unusable ad and preload another,
                    // while the caller gets the SDK error code.
                    appOpenAd = null;
                    showSplashAd(activity, bean, null);
                    if (!activity.isDestroyed()) {
                        if (callback != null)
                            callback.onAdFailed(adError.getCode());
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 激励广告 显示");
                    if (!activity.isDestroyed()) {
                        // The ad appearing on screen is reported through onAdLoaded.
                        if (callback != null) callback.onAdLoaded();
                    }
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(@NonNull AdValue adValue) {
                    // Revenue arrives in micros; zero maps to "0", otherwise it is divided by
                    // 1,000,000 to 15 decimals, rounding down, so 1,500,000 micros becomes
                    // "1.500000000000000". Unlike the other callbacks, this does not check whether
                    // the activity is destroyed.
                    if (callback != null)
                        callback.onAdImpression(appOpenAd.getAdUnitId(),
                                appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName(),
                                adValue.getValueMicros() == 0 ? "0" : new BigDecimal(adValue.getValueMicros()).
                                        divide(new BigDecimal(1000000), 15, BigDecimal.ROUND_DOWN).toString(),
                                adValue.getCurrencyCode()
                        );
                    // Logs each mediation source that was tried for this ad.
                    for (AdapterResponseInfo adapterResponseInfo :
                            appOpenAd.getResponseInfo().getAdapterResponses()) {
                        Logger.a("com.evvodex.vixs.ads.AdmobAdsManager开屏广告 中介 = " + adapterResponseInfo.getAdSourceName()
                                + "  " +
                                adapterResponseInfo.getAdSourceId());
                    }
                }
            });
            // Listeners are attached before show so every event of this showing reaches them.
            appOpenAd.setImmersiveMode(false);
            appOpenAd.show(activity);
        } else {
            // Reached when nothing is cached or the cached ad is 14,400,000 ms (4 × 3600 × 1000)
            // old or more; the caller is told -1 now because the ad loaded below only serves a
            // later call.
            if (!activity.isDestroyed()) {
                if (callback != null) {
                    Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 开屏广告 暂无缓存");
                    callback.onAdFailed(-1);
                }
            }
            // Only one load at a time; a call made during a load has already been told -1 and just
            // returns.
            if (loading) {
                return;
            }
            loading = true;
            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd appOpenAd) {
                    loading = false;
                    // Stamps the time the freshness check compares against.
                    loadTime = (new Date()).getTime();
                    AdmobAdsManager.this.appOpenAd = appOpenAd;
                    Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 开屏广告 加载成功");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    loading = false;
                    // Leaves nothing cached, so the next call starts a fresh load.
                    appOpenAd = null;
                    Logger.a("com.evvodex.vixs.ads.AdmobAdsManager 开屏广告加载失败 " + loadAdError);
                }
            };
            // Loads with the ad unit id from the given config entry, using the activity as
            // context.
            AppOpenAd.load(activity, bean.getAdId(),
                    request, loadCallback);
        }
    }
}
