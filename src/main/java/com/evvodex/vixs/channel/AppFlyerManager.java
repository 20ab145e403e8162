/*
 * Wires the AppsFlyer SDK into the app's deep link handling. initAppsFlyer attaches a deep link
 * listener, a conversion listener and an in-app purchase validator listener, enables Facebook
 * deferred app links, and only then calls init and start, so every callback is in place before the
 * SDK begins reporting. Links from the SDK go to DeepLinkUtil, either saved directly, parsed from
 * a URL string, or recorded as a referrer entry; an invite code from an app-open attribution goes
 * to ShareUtils.
 */
package com.evvodex.vixs.channel;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerInAppPurchaseValidatorListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.bookdetail.entity.DeeplinkSourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.main.entity.DeepReferrerEntity;
import com.evvodex.vixs.manager.GlobalLogManager;
import com.evvodex.vixs.utils.ShareUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Map;

public class AppFlyerManager {
    public static AppFlyerManager instance;

    public static void initAppsFlyer(final Context context) {
        AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
        appsFlyer.subscribeForDeepLink(new DeepLinkListener() { // from class: com.evvodex.vixs.channel.AppFlyerManager.1
            @Override // com.appsflyer.deeplink.DeepLinkListener
            public final void onDeepLinking(@NonNull DeepLinkResult deepLinkResult) {
                // The whole result as JSON and then its click event are logged for every status,
                // before the status is checked.
                Logger.a("AppsFlyer deepLink -->" + new Gson().toJson(deepLinkResult));
                DeepLinkResult.Status status = deepLinkResult.getStatus();
                DeepLink deepLink = deepLinkResult.getDeepLink();
                Logger.a("AppsFlyer deepLink -->" + deepLinkResult.getDeepLink().getClickEvent().toString());
                // Only a FOUND result is acted on; NOT_FOUND and any other status are logged and
                // dropped.
                if (status == DeepLinkResult.Status.FOUND) {
                    try {
                        // Links whose "deep_link_sub1" value ends in "2a" are also kept as a
                        // DeepReferrerEntity holding the current time in milliseconds, the
                        // AF_ONELINK source, "1" or "0" for first install and for a new day, and
                        // the raw click event.
                        if (deepLink.getStringValue("deep_link_sub1") != null && deepLink.getStringValue("deep_link_sub1").endsWith("2a")) {
                            String clickEvent = deepLinkResult.getDeepLink().getClickEvent().toString();
                            DeepReferrerEntity deepReferrerEntity = new DeepReferrerEntity(System.currentTimeMillis() + "", DeeplinkSourceEnum.AF_ONELINK.getSource(), MyApp.isFirstInstall ? "1" : "0", MyApp.isNewDay ? "1" : "0", clickEvent);
                            GlobalLogManager.getInstance().addLog("AppsFlyer\u83b7\u53d6\u5230\u5ef6\u8fdf\u6df1\u94fe\u6570\u636e" + clickEvent);
                            ArrayList referrerEntities = DeepLinkUtil.getReferrerEntities();
                            // The entry is appended and the list saved only when the stored list
                            // does not already contain an equal entry.
                            if (!referrerEntities.contains(deepReferrerEntity)) {
                                referrerEntities.add(deepReferrerEntity);
                                DeepLinkUtil.saveReferrerEntities(referrerEntities);
                            }
                        }
                        // Independently of the referrer entry, a non-empty deep link value is
                        // saved as a single-book link from AF_ONELINK.
                        if (deepLink.getDeepLinkValue() != null && !TextUtils.isEmpty(deepLink.getDeepLinkValue())) {
                            DeepLinkUtil.saveDeepLink(context, DeeplinkSourceEnum.AF_ONELINK, Uri.parse(deepLink.getDeepLinkValue()), SourceEnum.SINGLE_BOOK.getType(), SourceSubEnum.OTHERS.getType());
                        }
                    } catch (Exception e) {
                        // Any exception from reading or saving the link is logged here, and "Deep
                        // link found" is still logged afterwards.
                        Logger.a("AppsFlyer deepLink DeepLink data came back null" + e);
                    }
                    Logger.a("AppsFlyer deepLink Deep link found");
                    return;
                }
                if (status == DeepLinkResult.Status.NOT_FOUND) {
                    Logger.a("AppsFlyer deepLink Deep link not found");
                    return;
                }
                Logger.a("AppsFlyer deepLink There was an error getting Deep Link data: " + deepLinkResult.getError().toString());
            }
        });
        AppsFlyerConversionListener appsFlyerConversionListener = new AppsFlyerConversionListener() { // from class: com.evvodex.vixs.channel.AppFlyerManager.2
            @Override // com.appsflyer.AppsFlyerConversionListener
            public final void onConversionDataFail(String str) {
                Logger.a("AppsFlyer onConversionDataFail   error getting conversion data: " + str);
            }

            @Override // com.appsflyer.AppsFlyerConversionListener
            public final void onAttributionFailure(String str) {
                Logger.a("AppsFlyer onAttributionFailure   error onAttributionFailure : " + str);
            }

            @Override // com.appsflyer.AppsFlyerConversionListener
            public final void onAppOpenAttribution(Map<String, String> map) {
                // Every attribute is logged; only the "invite_code" key is used, its value stored
                // as the share code.
                for (String str : map.keySet()) {
                    Logger.a("AppsFlyer onAppOpenAttribution  \u6df1\u5ea6\u94fe\u63a5  attribute: " + str + " = " + map.get(str));
                    if (str.equals("invite_code")) {
                        ShareUtils.saveShareCode(map.get(str));
                    }
                }
            }

            @Override // com.appsflyer.AppsFlyerConversionListener
            public final void onConversionDataSuccess(Map<String, Object> map) {
                for (String str : map.keySet()) {
                    Logger.a("AppsFlyer deepLink onConversionDataSuccess  \u5ef6\u8fdf\u6df1\u5ea6\u94fe\u63a5 attribute: " + str + " = " + map.get(str));
                }
                // The "af_dp" link is parsed only on the first launch: a map with af_dp set and
                // is_first_launch true is parsed, while the same map with is_first_launch false is
                // only logged.
                if (map.containsKey("af_dp") && map.get("af_dp") != null && ((Boolean) map.get("is_first_launch")).booleanValue()) {
                    String deepLinkUrl = (String) map.get("af_dp");
                    GlobalLogManager.getInstance().addLog("AppsFlyer\u83b7\u53d6\u5230\u5ef6\u8fdf\u6df1\u94fe\u6570\u636e " + deepLinkUrl);
                    DeepLinkUtil.parseDeepLink(BaseApplication.instance, DeeplinkSourceEnum.AF_ONELINK, deepLinkUrl, false);
                }
            }
        };
        // The validator listener only logs the outcome of purchase validation.
        appsFlyer.registerValidatorListener(context, new AppsFlyerInAppPurchaseValidatorListener() { // from class: com.evvodex.vixs.channel.AppFlyerManager.3
            @Override // com.appsflyer.AppsFlyerInAppPurchaseValidatorListener
            public final void onValidateInApp() {
                Logger.a("AppsFlyer Purchase validated successfully");
            }

            @Override // com.appsflyer.AppsFlyerInAppPurchaseValidatorListener
            public final void onValidateInAppFailure(String str) {
                Logger.a("AppsFlyer onValidateInAppFailure called: " + str);
            }
        });
        // Lets the SDK also pick up deferred app links from Facebook installs.
        appsFlyer.enableFacebookDeferredApplinks(true);
        // init receives the conversion listener built above, and start follows it so the SDK has
        // its key and listener when it begins.
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", appsFlyerConversionListener, context);
        appsFlyer.start(context);
    }
}
