package com.evvodex.vixs.manager;

import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.UpdateEntity;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.NoStickMutableLiveData;

/**
 * Splash queue step. Type 0 checks for an app update and any other type checks for the login
 * prompt.
 */
public final class SplashTaskRunnable implements Runnable {
    public final int type;
    public final DialogQueueManager dialogQueueManager;
    public final SplashActivity activity;

    public SplashTaskRunnable(DialogQueueManager dialogQueueManager, SplashActivity splashActivity, int type) {
        this.type = type;
        this.dialogQueueManager = dialogQueueManager;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        // Both types follow the same pattern. A value present acts, loaded without a value
        // advances the queue, and otherwise the step waits through SplashLiveDataObserver.
        switch (this.type) {
            case 0:
                DialogQueueManager dialogQueueManager = this.dialogQueueManager;
                NoStickMutableLiveData noStickMutableLiveData = dialogQueueManager.updateLiveData;
                boolean hasUpdate = noStickMutableLiveData.getValue() != null;
                SplashActivity splashActivity = this.activity;
                if (hasUpdate) {
                    DialogQueueManager.checkUpdate(splashActivity, (UpdateEntity) noStickMutableLiveData.getValue());
                    return;
                } else if (noStickMutableLiveData.isInitialized) {
                    DialogQueueUtils.getInstance().next();
                    return;
                } else {
                    // Observer type 1 handles the update entity.
                    noStickMutableLiveData.observe(splashActivity, new SplashLiveDataObserver(dialogQueueManager, splashActivity, 1));
                    return;
                }
            default:
                DialogQueueManager dialogQueueManager2 = this.dialogQueueManager;
                NoStickMutableLiveData noStickMutableLiveData2 = dialogQueueManager2.loginLiveData;
                boolean hasLoginState = noStickMutableLiveData2.getValue() != null;
                SplashActivity splashActivity2 = this.activity;
                if (hasLoginState) {
                    // A stored false counts as no prompt and advances the queue.
                    if (((Boolean) noStickMutableLiveData2.getValue()).booleanValue()) {
                        DialogQueueManager.showLoginDialog(splashActivity2);
                        return;
                    } else {
                        DialogQueueUtils.getInstance().next();
                        return;
                    }
                } else if (noStickMutableLiveData2.isInitialized) {
                    DialogQueueUtils.getInstance().next();
                    return;
                } else {
                    // Observer type 0 handles the login flag.
                    noStickMutableLiveData2.observe(splashActivity2, new SplashLiveDataObserver(dialogQueueManager2, splashActivity2, 0));
                    return;
                }
        }
    }
}
