/*
 * Unlike the Mintegral SDK, which sets itself up with its servers, this stub reports success for
 * any non-null appId and ignores the appKey.
 */
package com.mbridge.msdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for the Mintegral SDK (not served here): initialisation succeeds (answered on the main thread). */
public final class MBridgeSDK {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context, final SDKInitStatusListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(() -> {
            if (configuration == null || configuration.get("appId") == null) {
                listener.onInitFail("appId is required");
            } else {
                listener.onInitSuccess();
            }
        });
    }
}
