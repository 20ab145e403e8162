/*
 * Receives the Pangle SDK's initialization result and only logs it; on failure the integer code
 * and message are appended with no separator.
 */
package com.evvodex.vixs.ads;

import com.evvodex.common.log.Logger;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

class PangleAdsManager$1 implements PAGSdk.PAGInitCallback {

    @Override
    public final void fail(int i, String s) {
        Logger.log("com.evvodex.vixs.ads.PangleAdsManager初始化失败" + i + s);
    }

    @Override
    public final void success() {
        Logger.log("com.evvodex.vixs.ads.PangleAdsManager初始化成功");
    }

    public PangleAdsManager$1() {}
}
