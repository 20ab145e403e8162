/*
 * Chooses and loads rewarded and app-open ads across four ad networks, using the ad-space list in
 * AppConfigManager's config and falling back to the next configured unit when one fails. initSdks
 * starts each network's SDK. loadRewardAd and loadSplashAd each find the ad-space entry for the
 * requested type and pick the unit at adIndex or splashIndex. Each then wraps the caller's
 * callback in an adapter that retries on failure and forwards revenue to SensorsPool. The
 * singleton's adIndex, splashIndex and retryCount persist between calls, so a later load resumes
 * where the last chain stopped, and retryCount is shared by both ad kinds.
 */
package com.evvodex.vixs.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.ads.callback.RewardAdCallBack;
import com.evvodex.vixs.ads.callback.SplashAdCallBack;
import com.evvodex.vixs.ads.entity.AdRevenue;
import com.evvodex.vixs.ads.entity.AdRevenueBuilder;
import com.evvodex.vixs.ads.entity.RewardEntity;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.utils.UserUtils;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeSDKFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdsManager {

    /**
     * Singleton created lazily by getInstance with a double null check under the class lock.
     */
    public static AdsManager instance;
    /**
     * Position of the next rewarded unit within the matched ad-space list; it is reset to 0
     * whenever it has run past the end, so it wraps.
     */
    public int adIndex = 0;
    /**
     * Number of units tried in the current load chain, starting at 1; a chain stops once it
     * reaches the unit count, and a load success or a final failure sets it back to 1.
     */
    public int retryCount = 1;
    /**
     * Same role as adIndex, but for splash units, so the two ad kinds rotate independently.
     */
    public int splashIndex = 0;
    /**
     * Cleared at the start of each rewarded attempt and set by the adapter's onAdClosed; while it
     * is set, the adapter's onAdClicked also sends onAdClosed to the caller first.
     */
    public boolean rewardEarned = false;

    public static AdsManager getInstance() {
        if (instance == null) {
            synchronized (AdsManager.class) {
                if (instance == null) {
                    instance = new AdsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the AdMob, Pangle, Mintegral and AppLovin SDKs in that order, creating each manager
     * singleton just before its SDK's init call; the load methods below rely on these SDKs.
     */
    public static void initSdks(BaseApplication application) {
        //admob
        AdmobAdsManager.getInstance();
        MobileAds.initialize(application, new AdmobInitializationListener());
        //穿山甲
        PangleAdsManager.getInstance();
        PAGSdk.init(application, new PAGConfig.Builder().appId("YOUR_PANGLE_APP_ID").appIcon(R.mipmap.ic_ads_manager).debugLog(false).build(),
                new PangleAdsManager$1());
        //mintegral
        MintegralAdManager.getInstance();
        MBridgeSDK mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
        mBridgeSDK.init(mBridgeSDK.getMBConfigurationMap("YOUR_MINTEGRAL_APP_ID", "YOUR_MINTEGRAL_APP_KEY"),
                (Context) application, new MintegralAdManager$1());
        //applovin
        ApplovinManager applovinManager = ApplovinManager.getInstance();
        // Logging and mute settings are applied to the AppLovin instance before initialize; the
        // configuration pairs the manager's sdkKey with the MAX mediation provider.
        AppLovinSdk.getInstance(application).getSettings().setVerboseLogging(false);
        AppLovinSdk.getInstance(application).getSettings().setMuted(false);
        AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(applovinManager.sdkKey,
                application).setMediationProvider("max").build();
        AppLovinSdk.getInstance(application).initialize(initConfig, new ApplovinManager$1());
    }

    /**
     * 加载激励广告
     *
     * @param activity 展示广告的 Activity
     * @param adSpaceType 广告位类型
     * @param entity 激励广告透传参数
     * @param callBack 加载回调
     */
    public final void loadRewardAd(Activity activity, String adSpaceType, RewardEntity entity, final RewardAdCallBack callBack) {

        // Cleared on every attempt, retries included, because retries re-enter this method.
        rewardEarned = false;
        Logger.debug(this.getClass().getName() + "激励广告开始加载   " + adIndex + "  重试次数" + retryCount);

        List<AppConfigManager.AdSpaceIdsDTO> adSpaceIds = new ArrayList<>();
        AppConfigManager.AppConfigEntity appConfig = AppConfigManager.getInstance().appConfig;
        // A missing config or list is treated as empty, which ends in the no-ads failure below.
        List<AppConfigManager.AdSpaceList> adSpaceLists = (appConfig == null || appConfig.ad_space_list == null) ? new ArrayList<>() : appConfig.ad_space_list;

        // Only the first entry whose type equals the requested one is used, and only
        // chapter_unlock, task_ads and taskdraw_ads can match; any other requested type collects
        // no units.
        for (AppConfigManager.AdSpaceList adSpaceList : adSpaceLists) {
            if ((adSpaceType.equals(AdsTypes.CHAPTER_UNLOCK)) && adSpaceList.getAdSpaceType().equals(AdsTypes.CHAPTER_UNLOCK)) {
                adSpaceIds.addAll(adSpaceList.getAdSpaceIds());
                break;
            } else if ((adSpaceType.equals(AdsTypes.TASK)) && adSpaceList.getAdSpaceType().equals(AdsTypes.TASK)) {
                adSpaceIds.addAll(adSpaceList.getAdSpaceIds());
                break;
            } else if ((adSpaceType.equals(AdsTypes.TASK_DOUBLE)) && adSpaceList.getAdSpaceType().equals(AdsTypes.TASK_DOUBLE)) {
                adSpaceIds.addAll(adSpaceList.getAdSpaceIds());
                break;
            }
        }

        // No units: the caller gets onAdFailed with -1 and the localized message, so callBack must
        // be non-null on this path.
        if (adSpaceIds.isEmpty()) {
            //无广告
            callBack.onAdFailed(-1, activity.getResources().getString(R.string.load_reward_ad_text));
            return;
        }

        // Wraps the index; e.g. with 3 units and adIndex left at 3 by an earlier chain, this load
        // starts again at unit 0.
        if (adIndex >= adSpaceIds.size()) {
            adIndex = 0;
        }

        // Adapter handed to the network listeners; it turns failures into retries on the next unit
        // and passes the caller only the chain's outcome.
        RewardAdCallBack rewardAdCallBack = new RewardAdCallBack() {
            @Override
            public void onAdLoaded() {
                retryCount = 1;
                if (callBack != null) {
                    callBack.onAdLoaded();
                }
            }

            @Override
            public void onAdShowed() {
                // The caller hears onAdShowed only on a chain's first attempt (retryCount 1), so
                // retries do not repeat it.
                if (retryCount == 1) {
                    if (callBack != null) {
                        callBack.onAdShowed();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                // If onAdClosed has already set rewardEarned, the caller receives onAdClosed and
                // then onAdClicked.
                if (rewardEarned) {
                    if (callBack != null) {
                        callBack.onAdClosed();
                    }
                }
                if (callBack != null) {
                    callBack.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                // Only records the reward; the caller learns of it through onAdClicked above.
                rewardEarned = true;
            }

            @Override
            public void onRewardVerified() {
                if (callBack != null) {
                    callBack.onRewardVerified();
                }
            }

            @Override
            public void onAdFailed(int code, String error) {
                // Tries the next unit while fewer than all units have been tried. With 3 units
                // from adIndex 0: failing at 0 gives adIndex 1 and retryCount 2; failing at 1
                // gives 2 and 3; failing at 2 stops because 3 is not below 3. At that point the
                // caller gets one failure with the network's code, and adIndex stays 2 for the
                // next chain.
                if (retryCount < adSpaceIds.size()) {
                    adIndex++;
                    retryCount++;
                    loadRewardAd(activity, adSpaceType, entity, callBack);
                } else {
                    retryCount = 1;
                    if (callBack != null) {
                        callBack.onAdFailed(code, activity.getResources().getString(R.string.load_reward_ad_text));
                    }
                }
            }

            @Override
            public void onRewardEarned(String adPlatform, String adUnit, String adSource, String adEarnings, String currencyCode) {
                // Builds a revenue record from the entity's book and chapter ids plus the
                // network's reported values, with the format fixed to rewarded, and passes it to
                // SensorsPool.trackAdRevenue.
                AdRevenueBuilder builder = new AdRevenueBuilder();
                builder.setBookId(entity.getBookId());
                builder.setChapterId(entity.getChapterId());
                builder.setAdPlatform(adPlatform);
                builder.setAdSpaceType(adSpaceType);
                builder.setAdUnit(adUnit);
                builder.setAdFormat(AdsFormat.REWARDED);
                builder.setAdSource(adSource);
                builder.setAdEarnings(adEarnings);
                builder.resetEcpm();
                builder.setCurrencyCode(currencyCode);
                AdRevenue adRevenue = builder.build();
                Logger.debug("com.evvodex.vixs.ads.AdsManager" + "激励广告 收入数据 = " + new Gson().toJson(adRevenue));
                SensorsPool.trackAdRevenue(adRevenue);
            }
        };


        // Stamps the chosen unit's platform, ad id and placement id onto the caller's entity, plus
        // the language (default en), the user id and the time in whole seconds. The entity then
        // travels to the network as Pangle extra info or AppLovin custom data.
        entity.setAdPlatform(adSpaceIds.get(adIndex).getPlatform());
        entity.setAdId(adSpaceIds.get(adIndex).getAdId());
        entity.setPtId(adSpaceIds.get(adIndex).getPtId());
        entity.setLang(SPUtils.getString2("LOCAL_LANGUAGE", "en"));
        entity.setUserId(UserUtils.getUserId());
        entity.setTime(System.currentTimeMillis() / 1000);

        // Each known platform calls the adapter's onAdShowed before starting its load while the
        // activity is alive, then hands the adapter to that network's listener.
        switch (adSpaceIds.get(adIndex).getPlatform()) {
            case AdsPlatform.ADMOB: {
                AdmobAdsManager admobAdsManager = AdmobAdsManager.getInstance();
                Logger.debug("com.evvodex.vixs.ads.AdmobAdsManager 激励广告 开始加载");
                if (!activity.isDestroyed()) {
                    rewardAdCallBack.onAdShowed();
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                // The AdMob load result is delivered to RewardedLoadCallback together with the
                // adapter and entity.
                RewardedAd.load(activity, entity.getAdId(), adRequest, new RewardedLoadCallback(admobAdsManager, activity, rewardAdCallBack, entity));
                break;
            }
            case AdsPlatform.MINTE: {
                MintegralAdManager.getInstance();
                MBRewardVideoHandler handler = new MBRewardVideoHandler(activity, entity.getPtId(), entity.getAdId());
                handler.setRewardVideoListener(new MintegralAdManager$2(activity, rewardAdCallBack, handler, entity));
                Logger.debug("com.evvodex.vixs.ads.MintegralAdManager 激励广告 开始加载");
                if (!activity.isDestroyed()) {
                    rewardAdCallBack.onAdShowed();
                }
                handler.load();
                break;
            }
            case AdsPlatform.PANGLE: {
                PangleAdsManager.getInstance();
                PAGRewardedRequest request = new PAGRewardedRequest();
                try {
                    // Round-trips the entity through Gson into a Map of the type given by
                    // PangleAdsManager$2; on a conversion error it is logged and the request is
                    // sent without extra info.
                    Type type = new PangleAdsManager$2().getType();
                    request.setExtraInfo((Map) new Gson().fromJson(new Gson().toJson(entity), type));
                } catch (Exception e) {
                    Logger.error("com.evvodex.vixs.ads.PangleAdsManager 激励广告 透传参数出错" + e);
                }
                if (!activity.isDestroyed()) {
                    rewardAdCallBack.onAdShowed();
                }
                Logger.debug("com.evvodex.vixs.ads.PangleAdsManager 激励广告 开始加载");
                PAGRewardedAd.loadAd(entity.getAdId(), request, new PangleAdsManager$3(activity, rewardAdCallBack));
                break;
            }
            case AdsPlatform.APPLOVIN: {
                ApplovinManager applovinManager = ApplovinManager.getInstance();
                Logger.debug("com.evvodex.vixs.ads.ApplovinManager激励广告 准备加载" + new Gson().toJson(entity));
                // The new MaxRewardedAd and a new timeout timer are stored on the manager
                // singleton, where ApplovinManager$2 and $3 reach them. The timer starts before
                // loadAd, so a load that never reports back still ends in onAdFailed.
                applovinManager.rewardedAd = MaxRewardedAd.getInstance(entity.getAdId(), activity);
                applovinManager.loadTimer = new ApplovinManager$2(applovinManager, activity, rewardAdCallBack);
                applovinManager.rewardedAd.setListener(new ApplovinManager$3(applovinManager, activity, rewardAdCallBack, entity));
                applovinManager.rewardedAd.setRevenueListener(new ApplovinManager$4(rewardAdCallBack));
                if (!activity.isDestroyed()) {
                    rewardAdCallBack.onAdShowed();
                }
                Logger.debug("com.evvodex.vixs.ads.ApplovinManager 激励广告 开始加载");
                applovinManager.loadTimer.start();
                applovinManager.rewardedAd.loadAd();
                break;
            }
            default:
                // An unknown platform string is treated like a failure: the chain moves to the
                // next unit or, once all have been tried, fails with -1.
                if (retryCount < adSpaceIds.size()) {
                    adIndex++;
                    retryCount++;
                    loadRewardAd(activity, adSpaceType, entity, callBack);
                } else {
                    retryCount = 1;
                    //无广告
                    callBack.onAdFailed(-1, activity.getResources().getString(R.string.load_reward_ad_text));
                }
                break;
        }
    }


    /**
     * 加载开屏广告
     *
     * @param activity The activity to show the ad.
     * @param callBack The callback to listen for ad events.
     */
    public final void loadSplashAd(Activity activity, final SplashAdCallBack callBack) {
        // Returns without any callback unless the user's crowd tag is "1".
        if (!UserUtils.getCrowdTag().equals("1")) {
            return; //人群屏蔽
        }
        Logger.debug(this.getClass().getName() + "开屏广告开始加载   " + adIndex + "  重试次数" + retryCount);

        List<AppConfigManager.AdSpaceIdsDTO> adSpaceIds = new ArrayList<>();
        AppConfigManager.AppConfigEntity appConfig = AppConfigManager.getInstance().appConfig;
        List<AppConfigManager.AdSpaceList> adSpaceLists = (appConfig == null || appConfig.ad_space_list == null) ? new ArrayList<>() : appConfig.ad_space_list;

        // Uses the first entry of type splash_ads.
        for (AppConfigManager.AdSpaceList adSpaceList : adSpaceLists) {
            if ((adSpaceList.getAdSpaceType().equals(AdsTypes.SPLASH))) {
                adSpaceIds.addAll(adSpaceList.getAdSpaceIds());
                break;
            }
        }

        // No splash units: the callback, if present, gets -1.
        if (adSpaceIds.isEmpty()) {
            //无广告
            if (callBack != null) {
                activity.getResources().getString(R.string.load_reward_ad_text);
                callBack.onAdFailed(-1);
            }
            return;
        }

        // Same wrap rule as the rewarded index, applied to splashIndex.
        if (splashIndex >= adSpaceIds.size()) {
            splashIndex = 0;
        }

        SplashAdCallBack splashAdCallBack = new SplashAdCallBack() {
            @Override
            public void onAdLoaded() {
                retryCount = 1;
                if (callBack != null) {
                    callBack.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked() {
                if (callBack != null) {
                    callBack.onAdClicked();
                }
            }

            @Override
            public void onAdImpression(String adUnit, String adSource, String adEarnings, String currencyCode) {
                // Revenue is recorded with the platform fixed to AdMob and empty book and chapter
                // ids, matching the switch below, where only AdMob units are loaded.
                AdRevenueBuilder builder = new AdRevenueBuilder();
                builder.setBookId("");
                builder.setChapterId("");
                builder.setAdPlatform(AdsPlatform.ADMOB);
                builder.setAdSpaceType(AdsTypes.SPLASH);
                builder.setAdUnit(adUnit);
                builder.setAdFormat(AdsFormat.APP_OPEN);
                builder.setAdSource(adSource);
                builder.setAdEarnings(adEarnings);
                builder.resetEcpm();
                builder.setCurrencyCode(currencyCode);
                AdRevenue adRevenue = builder.build();
                Logger.debug("com.evvodex.vixs.ads.AdsManager" + "开屏广告 收入数据 = " + new Gson().toJson(adRevenue));
                SensorsPool.trackAdRevenue(adRevenue);
            }

            @Override
            public void onAdFailed(int code) {
                // Same retry rule as the rewarded path, but advancing splashIndex while sharing
                // retryCount.
                if (retryCount < adSpaceIds.size()) {
                    splashIndex++;
                    retryCount++;
                    loadSplashAd(activity, callBack);
                } else {
                    retryCount = 1;
                    if (callBack != null) {
                        activity.getResources().getString(R.string.load_reward_ad_text);
                        callBack.onAdFailed(code);
                    }
                }
            }
        };

        // Pangle, Mintegral and AppLovin splash units fail at once with -100, which the adapter
        // turns into a move to the next unit. For example, with units [pangle, admob] from index
        // 0, pangle fails, giving splashIndex 1 and retryCount 2, and the AdMob unit is then shown
        // through showSplashAd.
        switch (adSpaceIds.get(splashIndex).getPlatform()) {
            case AdsPlatform.PANGLE:
            case AdsPlatform.MINTE:
            case AdsPlatform.APPLOVIN:
                splashAdCallBack.onAdFailed(-100);
                break;
            case AdsPlatform.ADMOB:
                AdmobAdsManager.getInstance().showSplashAd(activity, adSpaceIds.get(splashIndex), splashAdCallBack);
                break;
            default:
                if (retryCount < adSpaceIds.size()) {
                    splashIndex++;
                    retryCount++;
                    loadSplashAd(activity, callBack);
                } else {
                    retryCount = 1;
                    if (callBack != null) {
                        //无广告
                        activity.getResources().getString(R.string.load_reward_ad_text);
                        callBack.onAdFailed(-1);
                    }
                }
                break;
        }
    }


    /**
     * Platform strings compared with AdSpaceIdsDTO.getPlatform in both switches.
     */
    public static class AdsPlatform {
        public static final String ADMOB = "admob";
        public static final String PANGLE = "pangle";
        public static final String MINTE = "mintegral";
        public static final String APPLOVIN = "applovin";
    }


    /**
     * Ad-space types matched against AdSpaceList.getAdSpaceType.
     */
    public static class AdsTypes {
        public static final String TASK = "task_ads";
        public static final String CHAPTER_UNLOCK = "chapter_unlock";
        public static final String TASK_DOUBLE = "taskdraw_ads";
        public static final String SPLASH = "splash_ads";
    }


    /**
     * Format values written into revenue records.
     */
    public static class AdsFormat {
        public static final String APP_OPEN = "app_open";
        public static final String REWARDED = "rewarded";
    }


}
