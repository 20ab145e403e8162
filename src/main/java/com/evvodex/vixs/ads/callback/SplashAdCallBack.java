package com.evvodex.vixs.ads.callback;

/**
 * Unlike the reward listener, failures report only an integer code.
 */
public interface SplashAdCallBack {

    // 广告加载成功
    void onAdLoaded();

    // 点击
    void onAdClicked();

    // 展示
    void onAdImpression(String pt, String adId, String adUnit, String adFormat);

    // 失败 errorCode 错误码
    void onAdFailed(int errorCode);
}
