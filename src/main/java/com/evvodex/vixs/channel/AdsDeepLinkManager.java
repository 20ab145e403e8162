/*
 * Sends a "first_open" report to the "deepLink/report" endpoint with the advertising id, the
 * limit-ad-tracking flag and a built user agent, and stores any deep link the server returns as a
 * Google deferred deep link. A preference flag stops further reports once a link has come back;
 * the singleton accessor is independent of the static report method.
 */
package com.evvodex.vixs.channel;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.bookdetail.entity.DeeplinkSourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.channel.entity.DeeplinkReportBean;
import com.evvodex.vixs.entity.BaseTr;

import java.util.Locale;

public class AdsDeepLinkManager {
    public static AdsDeepLinkManager instance;

    public static void reportAdsDeepLink(String advertisingId, boolean limitAdTracking) {
        // The flag is set only in the success callback below when a non-empty link arrives, so
        // network errors or empty answers leave it false and the next call reports again.
        if (SPUtils.getBoolean("ads_deeplink_upload", false)) {
            return;
        }
        // Produces a string shaped like "...(Android <release>;<locale>;<model>;Build/<build
        // id>)".
        StringBuilder sb = new StringBuilder("com.evvodex.vixs/4.6.5(Android ");
        sb.append(Build.VERSION.RELEASE);
        sb.append(";");
        sb.append(Locale.getDefault());
        sb.append(";");
        sb.append(Build.MODEL);
        sb.append(";Build/");
        sb.append(Build.ID);
        sb.append(")");
        try {
            BaseHttpRequest request = ViseHttp.a("deepLink/report");
            request.c("app_event_type", "first_open");
            // Concatenating with the empty string turns the boolean into the text "true" or
            // "false".
            request.c("lat", "" + limitAdTracking);
            request.c("user_agent", sb.toString());
            request.c("advertisingid", advertisingId);
            request.f(new ACallback<BaseTr<DeeplinkReportBean>>() { // from class: com.evvodex.vixs.channel.AdsDeepLinkManager.1
                // The failure callback does nothing, so a failed report is only repeated when this
                // method is called again.
                @Override // com.evvodex.common.http.callback.ACallback
                public final void a(int i, String msg) {
                }

                @Override // com.evvodex.common.http.callback.ACallback
                public final void b(BaseTr<DeeplinkReportBean> obj) {
                    BaseTr baseTr = (BaseTr) obj;
                    if (baseTr.getResult() == 1 && baseTr.getData() != null && !TextUtils.isEmpty(((DeeplinkReportBean) baseTr.getData()).getDeepLink())) {
                        // The flag is written before the link is parsed, so a link that throws in
                        // Uri.parse or saveDeepLink still marks the report as done.
                        SPUtils.putBoolean("ads_deeplink_upload", true);
                        Logger.c("getDeepLink=====>" + ((DeeplinkReportBean) baseTr.getData()).getDeepLink());
                        try {
                            DeepLinkUtil.saveDeepLink(BaseApplication.instance, DeeplinkSourceEnum.GOOGLE_DDL, Uri.parse(((DeeplinkReportBean) baseTr.getData()).getDeepLink()), SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType());
                        } catch (Exception unused) {
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.a(e.toString());
        }
    }

    public static AdsDeepLinkManager getInstance() {
        // Lazily created with a second check under the class lock, so concurrent first calls
        // construct one instance.
        if (instance == null) {
            synchronized (AdsDeepLinkManager.class) {
                if (instance == null) {
                    instance = new AdsDeepLinkManager();
                }
            }
        }
        return instance;
    }
}
