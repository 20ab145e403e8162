package com.evvodex.vixs.channel;

import android.content.Context;
import android.content.SharedPreferences;

import com.evvodex.common.base.BaseApplication;

public class FirebaseAdsLinkManager {
    public static FirebaseAdsLinkManager instance;
    public SharedPreferences prefs;
    /**
     * Each instance gets its own listener. FirebaseDeepLinkListener sets this field to null after
     * it accepts a link.
     */
    public FirebaseDeepLinkListener listener = new FirebaseDeepLinkListener(this);

    public static FirebaseAdsLinkManager getInstance() {
        if (instance == null) {
            synchronized (FirebaseAdsLinkManager.class) {
                if (instance == null) {
                    instance = new FirebaseAdsLinkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Firebase Analytics stores the deferred deep link of a Google Ads install in this preference
     * file; the listener parses what is there now and what arrives later.
     */
    public final void checkIsFromFirebaseAdsLink() {
        prefs = BaseApplication.instance.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE);
        if (listener != null) {
            prefs.registerOnSharedPreferenceChangeListener(listener);
            listener.onSharedPreferenceChanged(prefs, "deeplink");
        }
    }
}
