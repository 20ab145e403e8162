package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Pangle SDK (not served here). Initialisation succeeds; a rewarded ad loads at
 * once and, shown, is shown, grants the reward and is dismissed (watched to its end).
 */
public final class PAGSdk {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean initSuccess;

    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig config, final PAGInitCallback callback) {
        MAIN.post(() -> {
            if (config == null || config.appId == null) {
                if (callback != null) {
                    callback.fail(4000, "appId is required");
                }
                return;
            }
            initSuccess = true;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
