/*
 * Runs splash-screen setup when executed. FCMManager first handles a push intent on the activity.
 * A SignResultListener is then created, stored on the activity and registered with the shared
 * UserSignManager before sign data is requested, so the listener is already in place when the
 * request is made. Finally the Crashlytics keys are set.
 */
package com.evvodex.vixs.guide;

import com.evvodex.vixs.manager.FCMManager;
import com.evvodex.vixs.utils.UserSignManager;
import com.evvodex.vixs.utils.UserUtils;

public final class SplashInitRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashInitRunnable(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FCMManager.getInstance().handlePushIntent(activity);
        activity.signResultListener = new SignResultListener(activity);
        UserSignManager.getInstance().addListener(activity.signResultListener);
        UserSignManager.getInstance().requestSignData();
        UserUtils.setCrashlyticsKeys();
    }
}
