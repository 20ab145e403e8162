package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AppLovin MAX SDK (not served here). Initialisation succeeds; a rewarded ad
 * loads at once and, shown, is displayed, rewards the user and is hidden (watched to its end).
 * No revenue is reported, since no ad is really served.
 */
public final class AppLovinSdk {
    /** Where the SDK delivers its callbacks: the main thread. */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, final SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) {
            MAIN.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration() {
            }));
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
