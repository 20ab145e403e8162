/*
 * A FrameLayout that shows a reader banner ad, loading one ad unit at a time from the
 * "reader_banner" entry of the app config through either AdMob or AppLovin MAX. loadAd guards
 * against overlapping loads with isLoading. On failure it advances adIndex and retryCount and
 * calls itself again, so units are tried in order until one loads or each has been tried once in
 * the round. refreshRunnable, once posted to handler, reloads every 30 seconds while the crowd tag
 * is "1". Paid events from either SDK become AdRevenueBuilder records tagged with bookId and
 * chapterId and sent to SensorsPool.
 */
package com.evvodex.vixs.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.ads.entity.AdRevenueBuilder;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.databinding.LayoutBannerViewBinding;
import com.evvodex.vixs.operation.AppConfigManager;
import com.evvodex.vixs.utils.UserUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BannerAdView extends FrameLayout {

    /**
     * Index that adIndex is reset to when it runs past the end of the unit list.
     */
    public static final int DEFAULT_VALUE = 0;
    public final Context context;
    public final LayoutBannerViewBinding binding;
    @Nullable
    public CallBack callBack;
    /**
     * Position in the filtered reader_banner unit list. It is not reset after a successful load,
     * so the next refresh reloads the same unit.
     */
    public int adIndex = DEFAULT_VALUE;
    /**
     * Number of the current attempt in this round, starting at 1. With 3 units, three failures
     * push it to 4, which is greater than 3, so the round ends with onAdUnavailable and it is
     * reset to 1.
     */
    public int retryCount = 1;
    /**
     * The AdMob view currently attached to this layout, replaced on each successful AdMob load.
     */
    public AdView adView;
    /**
     * The MAX view currently attached, set when a MAX ad loads and cleared when it is hidden.
     */
    public MaxAdView maxAdView;
    /**
     * Set at the start of loadAd and cleared by the empty-list and exhausted-retry exits and by
     * the SDK load callbacks, so a second call in between returns early.
     */
    public boolean isLoading = false;
    /**
     * Copied into each revenue record; both stay empty strings unless a caller assigns them.
     */
    public String bookId = "";
    public String chapterId = "";

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this view, so the
     * refresh runs there.
     */
    public final Handler handler = new Handler();
    /**
     * Posting this to handler starts the refresh cycle, and removing it from handler stops it.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // For any other crowd tag it only logs and does not repost itself, which ends the
            // cycle.
            if (UserUtils.getCrowdTag().equals("1")) {
                loadAd();
                // Reposts after 30000 ms. A refresh that arrives while a load is still running is
                // dropped by loadAd's isLoading guard.
                handler.postDelayed(this, 30000L);
            } else {
                Logger.debug(BannerAdView.class.getName() + "  横幅广告,非广告用户不加载");
            }
        }
    };

    /**
     * Inflates the layout without attaching it and then adds it by hand. Ad views added later
     * become siblings of that inflated view inside this FrameLayout.
     */
    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_banner_view, this, false);
        this.addView(view);
        this.binding = LayoutBannerViewBinding.bind(view);
    }

    public void setCallBack(@Nullable CallBack callBack) {

        this.callBack = callBack;
    }


    /**
     * Returns an empty list when the config or its ad space list is null, which loadAd treats as
     * having no units. Otherwise it returns the config's list object itself.
     */
    private List<AppConfigManager.AdSpaceList> getAdSpaceList() {
        List<AppConfigManager.AdSpaceList> list = new ArrayList<AppConfigManager.AdSpaceList>();
        AppConfigManager.AppConfigEntity entity = AppConfigManager.getInstance().appConfig;
        if (entity != null && entity.ad_space_list != null) {
            list = entity.ad_space_list;
        }

        return list;
    }


    /**
     * Chooses the unit at adIndex from the reader_banner entry and starts an SDK load for it. The
     * SDK callbacks then either attach the view or move on to the next unit by calling this method
     * again.
     */
    public final void loadAd() {


        final LayoutBannerViewBinding binding = this.binding;
        Context context = this.context;


        // The guard keeps a refresh or a second caller from starting a parallel load while one is
        // pending.
        if (isLoading) {
            Logger.debug(BannerAdView.class.getName() + "  横幅广告正在加载中");
            return;
        }
        isLoading = true;

        Logger.debug(BannerAdView.class.getName() + "  横幅广告开始加载" + adIndex + ",重试次数" + retryCount);


        final List<AppConfigManager.AdSpaceList> adSpaceList = getAdSpaceList();
        final List<AppConfigManager.AdSpaceIdsDTO> list = new ArrayList<AppConfigManager.AdSpaceIdsDTO>();
        // Only the first entry whose type is "reader_banner" is used; the break skips any later
        // entries of that type.
        for (AppConfigManager.AdSpaceList item : adSpaceList) {
            if (item.getAdSpaceType().equals("reader_banner")) {
                list.addAll(item.getAdSpaceIds());
                break;
            }
        }


        // Without units there is nothing to try, so the flag is cleared before reporting, letting
        // later calls run again.
        if (list.isEmpty()) {
            Logger.info("横幅广告：暂无广告位");
            isLoading = false;
            if (callBack != null) {
                callBack.onAdUnavailable();
            }
            return;
        }

        // The round is over once each unit has failed once. Example: with 2 units starting at
        // index 0, two failures leave adIndex 2 and retryCount 3, and 3 > 2 ends the round.
        if (retryCount > list.size()) {
            retryCount = 1;
            isLoading = false;
            if (callBack != null) {
                callBack.onAdUnavailable();
            }
            return;
        }

        // Wraps the index so a round that starts mid-list still reaches every unit. With 2 units
        // starting at index 1, a failure makes it 2, which wraps to 0.
        if (adIndex >= list.size()) {
            adIndex = DEFAULT_VALUE;
        }

        Logger.info("横幅广告数据：" + new Gson().toJson(list.get(adIndex)));


        switch (list.get(adIndex).getPlatform()) {
            case "admob": {
                final AppConfigManager.AdSpaceIdsDTO adSpaceIds = list.get(adIndex);

                Logger.debug(BannerAdView.class.getName() + "  admob横幅广告开始加载");
                final AdView adView = new AdView(context);
                adView.setAdUnitId(adSpaceIds.getAdId());
                adView.setBackgroundColor(getResources().getColor(R.color.black));


                // widthDp is the screen width in pixels from SizeUtil divided by density; 1080 px
                // at density 2.75 gives 392.7, cast to 392 dp.
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                float widthDp = SizeUtil.getDisplayMetrics().widthPixels / displayMetrics.density;
                // Requests an inline adaptive banner as wide as the screen, with 50 dp as its
                // maximum height.
                AdSize size = AdSize.getInlineAdaptiveBannerAdSize((int) widthDp, 50);
                adView.setAdSize(size);


                Logger.debug(BannerAdView.class.getName() + "  横幅广告大小:" + binding.getRoot().getMeasuredWidth() + "--" + binding.getRoot().getMeasuredHeight() + "===" + binding.getRoot().getHeight());


                // Load results drive the rotation: success attaches the view, failure moves on to
                // the next unit.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        isLoading = false;

                        retryCount = 1;
                        Logger.debug(BannerAdView.class.getName() + "  admob横幅广告加载完成");
                        // Any previous AdMob view is detached and destroyed first, so only one is
                        // attached at a time. The callback fires before the new view is added.
                        if (BannerAdView.this.adView != null) {
                            BannerAdView.this.removeView(BannerAdView.this.adView);
                            BannerAdView.this.adView.destroy();
                            BannerAdView.this.adView = null;
                        }

                        if (callBack != null) {
                            callBack.onAdLoaded();
                        }

                        BannerAdView.this.adView = adView;
                        BannerAdView.this.addView(BannerAdView.this.adView);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        isLoading = false;

                        Logger.debug(BannerAdView.class.getName() + "  admob横幅广告加载失败" + adError.getCode() + "   " + adError.getMessage());


                        // isLoading is cleared above so the recursive call passes the guard. The
                        // next call then wraps the index or ends the round.
                        adIndex++;
                        retryCount++;
                        loadAd();
                    }

                    @Override
                    public void onAdOpened() {
                        Logger.debug(BannerAdView.class.getName() + "  admob横幅广告点击打开 覆盖屏幕");
                    }

                    @Override
                    public void onAdImpression() {
                        Logger.debug(BannerAdView.class.getName() + "  admob横幅广告展示");
                    }

                    @Override
                    public void onAdClicked() {
                        Logger.debug(BannerAdView.class.getName() + "  admob横幅广告点击");
                    }

                    @Override
                    public void onAdClosed() {
                        Logger.debug(BannerAdView.class.getName() + "  admob横幅广告关闭");
                        // Only the reference is dropped here; the view itself is not removed from
                        // the layout.
                        BannerAdView.this.adView = null;
                    }
                });

                // Reports each paid impression of this AdMob view as a reader_banner revenue
                // record.
                adView.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        AdRevenueBuilder builder = new AdRevenueBuilder();
                        builder.setBookId(bookId);
                        builder.setChapterId(chapterId);
                        builder.setAdPlatform("admob");
                        builder.setAdSpaceType("reader_banner");
                        builder.setAdUnit(adView.getAdUnitId());
                        builder.setAdFormat("banner");
                        builder.setAdSource(adView.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName());
                        // Converts micros to currency units, truncated to 15 decimals. For
                        // example, 1,250,000 micros gives "1.250000000000000", and zero is sent as
                        // "0".
                        builder.setAdEarnings(adValue.getValueMicros() == 0L ? "0" : new BigDecimal(adValue.getValueMicros()).divide(new BigDecimal(1000000), 15, RoundingMode.DOWN).toString());
                        builder.resetEcpm();
                        builder.setCurrencyCode(adValue.getCurrencyCode());

                        SensorsPool.trackAdRevenue(builder.build());

                        Logger.debug(BannerAdView.class.getName() + " 横幅广告 收入数据 = \n" +
                                "广告id = " + adView.getAdUnitId() + "\n" +
                                "货币代码 = " + adValue.getCurrencyCode() + "\n" +
                                "广告收益(1,000,000个微单位等于1个单位货币) = " + adValue.getValueMicros() + "\n" +
                                "广告价值的精确度 = " + adValue.getPrecisionType() + "\n" +
                                "响应关联的广告源 ID = " + adView.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceId() + "\n" +
                                "响应关联的广告源名称 = " + adView.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceName() + "\n" +
                                "响应关联的广告源实例 ID = " + adView.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceInstanceId() + "\n" +
                                "响应关联的广告源实例名称 = " + adView.getResponseInfo().getLoadedAdapterResponseInfo().getAdSourceInstanceName() + "\n" +
                                "加载广告所花费的时间 = " + adView.getResponseInfo().getLoadedAdapterResponseInfo().getLatencyMillis() + "\n" +
                                "广告响应额外参数 中介组的名称 = " + adView.getResponseInfo().getResponseExtras().getString("mediation_group_name") + "\n" +
                                "广告响应额外参数 中介 A/B 测试的名称 = " + adView.getResponseInfo().getResponseExtras().getString("mediation_ab_test_name") + "\n" +
                                "广告响应额外参数 中介 A/B 测试中使用的变体 = " + adView.getResponseInfo().getResponseExtras().getString("mediation_ab_test_variant"));
                    }
                });

                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                break;
            }

            case "applovin": {
                final AppConfigManager.AdSpaceIdsDTO adSpaceIds = list.get(adIndex);

                Logger.debug(BannerAdView.class.getName() + "  Max横幅广告开始加载");


                // MAX views take the full width and a fixed height from the max_banner_height
                // dimension instead of a computed adaptive size.
                final MaxAdView adView = new MaxAdView(adSpaceIds.getAdId(), context);
                FrameLayout.LayoutParams params = new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.max_banner_height));
                adView.setLayoutParams(params);
                adView.setBackgroundColor(getResources().getColor(R.color.black));


                // Asks MAX for an adaptive banner sized to the full width of its parent.
                adView.setExtraParameter("adaptive_banner", "true");
                adView.setLocalExtraParameter("adaptive_banner_width", ViewGroup.LayoutParams.MATCH_PARENT);

                MaxAdFormat adFormat = adView.getAdFormat();
                adFormat.getAdaptiveSize(ViewGroup.LayoutParams.MATCH_PARENT, context).getHeight();

                adView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        isLoading = false;

                        retryCount = 1;
                        Logger.debug(BannerAdView.class.getName() + "  Max横幅广告 加载完成");
                        // Success detaches and destroys any attached AdMob view, so switching
                        // platforms does not leave the AdMob banner in place. The new MAX view is
                        // then attached.
                        if (BannerAdView.this.adView != null) {
                            BannerAdView.this.removeView(BannerAdView.this.adView);
                            BannerAdView.this.adView.destroy();
                            BannerAdView.this.adView = null;
                        }

                        if (callBack != null) {
                            callBack.onAdLoaded();
                        }

                        BannerAdView.this.maxAdView = adView;
                        BannerAdView.this.addView(BannerAdView.this.maxAdView);
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        Logger.debug(BannerAdView.class.getName() + "  Max横幅广告 显示");
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {
                        Logger.debug(BannerAdView.class.getName() + "  Max横幅广告 影藏");
                        // Hiding removes and destroys the current MAX view and clears its
                        // reference.
                        if (BannerAdView.this.maxAdView != null) {
                            BannerAdView.this.removeView(BannerAdView.this.maxAdView);
                            BannerAdView.this.maxAdView.destroy();
                            BannerAdView.this.maxAdView = null;
                        }
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {
                        Logger.debug(BannerAdView.class.getName() + "  Max横幅广告 点击");
                    }

                    @Override
                    public void onAdLoadFailed(String s, MaxError maxError) {
                        isLoading = false;


                        Logger.debug(BannerAdView.class.getName() + "  Max横幅广告 加载失败" + maxError.getCode() + "   " + maxError.getMessage());

                        // Same rotation as the AdMob failure path: clear the flag, advance the
                        // index and attempt count, and try the next unit.
                        adIndex++;
                        retryCount++;
                        loadAd();
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError maxError) {
                        Logger.debug(BannerAdView.class.getName() + "  Max横幅广告 显示失败" + maxError.getCode() + "   " + maxError.getMessage());

                        // A display failure also rotates to the next unit. Here isLoading is not
                        // cleared, so the reload only proceeds if it is already false.
                        adIndex++;
                        retryCount++;
                        loadAd();
                    }

                    @Override
                    public void onAdExpanded(MaxAd ad) {
                        Logger.debug(BannerAdView.class.getName() + "  Max横幅广告 曝光");
                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {
                        Logger.debug(BannerAdView.class.getName() + "  Max横幅广告 关闭");
                        BannerAdView.this.adView = null;
                    }
                });

                // Reports each MAX revenue event as a reader_banner record, with the currency
                // always set to USD.
                adView.setRevenueListener(new MaxAdRevenueListener() {
                    @Override
                    public void onAdRevenuePaid(MaxAd ad) {
                        AdRevenueBuilder builder = new AdRevenueBuilder();
                        builder.setBookId(bookId);
                        builder.setChapterId(chapterId);
                        builder.setAdPlatform("applovin");
                        builder.setAdSpaceType("reader_banner");
                        builder.setAdUnit(ad.getAdUnitId());
                        builder.setAdFormat("banner");
                        builder.setAdSource(ad.getNetworkName());
                        // Formats with Locale.US so the decimal separator is always a dot; a
                        // revenue of 0.00042 becomes "0.000420000000000".
                        builder.setAdEarnings(String.format(Locale.US, "%.15f", ad.getRevenue()));
                        builder.resetEcpm();
                        builder.setCurrencyCode("USD");

                        SensorsPool.trackAdRevenue(builder.build());

                        Logger.debug(BannerAdView.class.getName() + " 横幅广告 收入数据 = \n" +
                                "广告id = " + ad.getAdUnitId() + "\n" +
                                "收入 = " + ad.getRevenue() + "\n" +
                                "收入精度 = " + ad.getRevenuePrecision() + "\n" +
                                "DspId = " + ad.getDspId() + "\n" +
                                "DspName = " + ad.getDspName() + "\n" +
                                "CreativeId = " + ad.getCreativeId() + "\n" +
                                "AdReviewCreativeId = " + ad.getAdReviewCreativeId() + "\n" +
                                "Waterfall.Name = " + ad.getWaterfall().getName() + "\n" +
                                "Waterfall.LoadedAd.DspName = " + ad.getWaterfall().getLoadedAd().getDspName() + "\n" +
                                "Waterfall.LNetworkName = " + ad.getNetworkName());
                    }
                });

                adView.loadAd();

                break;
            }
        }


    }


    /**
     * onAdLoaded fires on each successful load just before the view is attached. onAdUnavailable
     * fires when there are no units or every unit in a round has failed.
     */
    public interface CallBack {
        void onAdLoaded();

        void onAdUnavailable();
    }
}
