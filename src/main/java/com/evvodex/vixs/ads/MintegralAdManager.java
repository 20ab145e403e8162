/*
 * Provides one lazily created, process-wide MintegralAdManager through double-checked locking on
 * the class.
 */
package com.evvodex.vixs.ads;

import com.evvodex.vixs.ads.callback.IAdManager;

public class MintegralAdManager implements IAdManager {

    public static MintegralAdManager instance;

    public static MintegralAdManager getInstance() {
        // The first check skips the lock once the instance exists, and the inner check stops
        // racing threads from creating two.
        if (instance == null) {
            synchronized (MintegralAdManager.class) {
                if (instance == null) {
                    instance = new MintegralAdManager();
                }
            }
        }
        return instance;
    }
}
