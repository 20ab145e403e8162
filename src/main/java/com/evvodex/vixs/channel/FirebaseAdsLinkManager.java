package com.evvodex.vixs.channel;

import android.content.SharedPreferences;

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
}
