/*
 * Lists the events a rewarded-ad implementer receives, from load through display, reward, click
 * and close, plus a failure report that carries an error code and text.
 */
package com.evvodex.vixs.ads.callback;

public interface RewardAdCallBack {
    // 广告加载成功
    void onAdLoaded();

    // 广告展示
    void onAdShowed();

    // 激励领奖
    void onRewardEarned(String pt_id, String ad_id, String ad_platform, String book_id, String chapter_id);

    // 点击
    void onAdClicked();

    // 关闭
    void onAdClosed();

    // 奖励验证
    void onRewardVerified();

    // 失败 errorCode-错误码
    void onAdFailed(int errorCode, String accessError);
}
