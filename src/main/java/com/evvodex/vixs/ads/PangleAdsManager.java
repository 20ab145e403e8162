/*
 * Provides one lazily created, process-wide PangleAdsManager through double-checked locking on the
 * class.
 */
package com.evvodex.vixs.ads;

import com.evvodex.vixs.ads.callback.IAdManager;

public class PangleAdsManager implements IAdManager {

    public static PangleAdsManager instance;

    public static PangleAdsManager getInstance() {
        // The first check skips the lock once the instance exists, and the inner check stops
        // racing threads from creating two.
        if (instance == null) {
            synchronized (PangleAdsManager.class) {
                if (instance == null) {
                    instance = new PangleAdsManager();
                }
            }
        }
        return instance;
    }
}
