/*
 * Logs, once the Mobile Ads SDK finishes initializing, each adapter's class name with the
 * description and latency its status reports.
 */
package com.evvodex.vixs.ads;

import androidx.annotation.NonNull;

import com.evvodex.common.log.Logger;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

class AdmobInitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        // Iterates the keys and looks each status up again; an empty map logs nothing.
        for (String adapterClass : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapterClass);
            Logger.a("com.evvodex.vixs.ads.AdmobAdsManager初始化 " +
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
        }
    }
}
