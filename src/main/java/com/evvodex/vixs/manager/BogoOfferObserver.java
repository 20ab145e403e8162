/*
 * Reacts when an offer-list LiveData changes. A null or empty list advances the dialog queue
 * through DialogQueueUtils.next(). Any other list is stored on the BogoOfferUtils singleton, and
 * showOffer then runs with the splash activity, fragment manager and request code fixed at
 * construction.
 */
package com.evvodex.vixs.manager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.utils.BogoOfferUtils;
import com.evvodex.vixs.utils.DialogQueueUtils;

import java.util.List;

public final class BogoOfferObserver implements Observer {
    public final DialogQueueManager dialogQueueManager;
    public final SplashActivity activity;
    public final FragmentManager fragmentManager;
    public final int requestCode;

    public BogoOfferObserver(DialogQueueManager dialogQueueManager, SplashActivity splashActivity, FragmentManager fragmentManager, int requestCode) {
        this.dialogQueueManager = dialogQueueManager;
        this.activity = splashActivity;
        this.fragmentManager = fragmentManager;
        this.requestCode = requestCode;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast assumes the LiveData holds a List; any other value throws ClassCastException.
        List list = (List) obj;
        // Calling getClass() here and on the activity throws NullPointerException early if either
        // reference is missing.
        this.dialogQueueManager.getClass();
        if (list == null || list.isEmpty()) {
            DialogQueueUtils.getInstance().next();
            return;
        }
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        BogoOfferUtils.getInstance().offers = list;
        BogoOfferUtils.getInstance().showOffer(splashActivity, this.fragmentManager, this.requestCode);
    }
}
