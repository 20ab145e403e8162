package com.evvodex.vixs.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evvodex.vixs.bookdetail.entity.DeeplinkSourceEnum;
import com.facebook.bolts.AppLinks;

/**
 * Passes the target url of a Facebook App Link that opened the app on to DeepLinkUtil.
 */
public class FacebookDeepLinkManager {
    public static FacebookDeepLinkManager instance;

    public static FacebookDeepLinkManager getInstance() {
        if (instance == null) {
            synchronized (FacebookDeepLinkManager.class) {
                if (instance == null) {
                    instance = new FacebookDeepLinkManager();
                }
            }
        }
        return instance;
    }

    /**
     * The link travels in the intent's "al_applink_data" bundle under "target_url"; an intent
     * without it is left alone.
     */
    public void enable(Activity activity, Intent intent) {
        Bundle appLinkData = AppLinks.getAppLinkData(intent);
        if (appLinkData == null) {
            return;
        }
        String targetUrl = appLinkData.getString("target_url");
        if (!TextUtils.isEmpty(targetUrl)) {
            DeepLinkUtil.parseDeepLink(activity, DeeplinkSourceEnum.FACEBOOK, targetUrl, false);
        }
    }
}
