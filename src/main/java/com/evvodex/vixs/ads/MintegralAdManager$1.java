/*
 * Receives the Mintegral SDK's initialization result and only writes it to the log: a failure gets
 * the error message appended, and a success gets a fixed message.
 */
package com.evvodex.vixs.ads;

import com.evvodex.common.log.Logger;
import com.mbridge.msdk.out.SDKInitStatusListener;

class MintegralAdManager$1 implements SDKInitStatusListener {

    @Override
    public final void onInitFail(String errorMsg) {
        Logger.log("com.evvodex.vixs.ads.MintegralAdManager广告初始化失败" + errorMsg);
    }

    @Override
    public final void onInitSuccess() {
        Logger.log("com.evvodex.vixs.ads.MintegralAdManager广告初始化成功");

    }

    public MintegralAdManager$1() {}
}
