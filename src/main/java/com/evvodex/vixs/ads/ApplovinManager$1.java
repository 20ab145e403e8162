/*
 * Receives AppLovin's initialization-complete notice from initSdks and only logs it.
 */
package com.evvodex.vixs.ads;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.evvodex.common.log.Logger;

class ApplovinManager$1 implements AppLovinSdk.SdkInitializationListener {
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {
        Logger.debug("com.evvodex.vixs.ads.ApplovinManager初始化完成");
    }

    public ApplovinManager$1() {}
}
