package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the AppsFlyer SDK (not served here). Nothing is sent: the install is organic (no
 * deferred deep link, first launch = the first start on this device), the AppsFlyer id is computed
 * from the package and ANDROID_ID, logged events are kept in memory, and an in-app purchase
 * validation fails (there is no validation server).
 */
public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<String> loggedEvents = new ArrayList<>();
    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;
    private AppsFlyerInAppPurchaseValidatorListener validatorListener;
    private String devKey;
    private String oneLinkTemplate;
    private boolean facebookDeferredApplinks;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        final boolean firstLaunch = !prefs.getBoolean("launched", false);
        prefs.edit().putBoolean("launched", true).apply();
        MAIN.post(() -> {
            if (conversionListener != null) {
                Map<String, Object> data = new HashMap<>();
                data.put("af_status", "Organic");
                data.put("is_first_launch", firstLaunch);
                conversionListener.onConversionDataSuccess(data);
            }
            if (deepLinkListener != null) {
                deepLinkListener.onDeepLinking(new DeepLinkResult(null, null));
            }
        });
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        this.deepLinkListener = listener;
    }

    public void registerValidatorListener(Context context, AppsFlyerInAppPurchaseValidatorListener listener) {
        this.validatorListener = listener;
    }

    public void enableFacebookDeferredApplinks(boolean enable) {
        this.facebookDeferredApplinks = enable;
    }

    public void setAppInviteOneLink(String oneLinkTemplate) {
        this.oneLinkTemplate = oneLinkTemplate;
    }

    public String getAppsFlyerUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        UUID uuid = UUID.nameUUIDFromBytes((context.getPackageName() + ":" + androidId).getBytes(StandardCharsets.UTF_8));
        return Math.abs(uuid.getMostSignificantBits() % 10000000000000L) + "-" + Math.abs(uuid.getLeastSignificantBits() % 1000000000000000000L);
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        loggedEvents.add(eventName);
    }

    public void validateAndLogInAppPurchase(Context context, String publicKey, String signature, String purchaseData,
                                            String price, String currency, Map<String, String> additionalParameters) {
        final AppsFlyerInAppPurchaseValidatorListener listener = validatorListener;
        if (listener != null) {
            MAIN.post(() -> listener.onValidateInAppFailure("No validation service available"));
        }
    }
}
