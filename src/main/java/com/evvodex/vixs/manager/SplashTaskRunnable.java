/*
 * Queue step that shows either the app update check (type 0) or the login dialog (any other type)
 * once their data exists. When the data is at hand it acts at once. When the LiveData is
 * initialized but has no value, it advances the queue. Otherwise it registers a
 * SplashLiveDataObserver of the matching kind to finish when the value arrives.
 */
package com.evvodex.vixs.manager;

import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.UpdateEntity;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.NoStickMutableLiveData;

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
        switch (this.type) {
            case 0:
                NoStickMutableLiveData updateLiveData = this.dialogQueueManager.updateLiveData;
                boolean hasUpdate = updateLiveData.getValue() != null;
                if (hasUpdate) {
                    DialogQueueManager.checkUpdate(this.activity, (UpdateEntity) updateLiveData.getValue());
                    return;
                } else if (updateLiveData.isInitialized) {
                    DialogQueueUtils.getInstance().next();
                    return;
                } else {
                    updateLiveData.observe(this.activity, new SplashLiveDataObserver(this.dialogQueueManager, this.activity, 1));
                    return;
                }
            default:
                NoStickMutableLiveData loginLiveData = this.dialogQueueManager.loginLiveData;
                boolean hasLoginState = loginLiveData.getValue() != null;
                if (hasLoginState) {
                    // A stored false advances the queue, the same outcome as an initialized
                    // LiveData with no value.
                    if (((Boolean) loginLiveData.getValue()).booleanValue()) {
                        DialogQueueManager.showLoginDialog(this.activity);
                        return;
                    } else {
                        DialogQueueUtils.getInstance().next();
                        return;
                    }
                } else if (loginLiveData.isInitialized) {
                    DialogQueueUtils.getInstance().next();
                    return;
                } else {
                    // The observer type numbers are swapped relative to this runnable: login uses
                    // 0 here, while update uses 1.
                    loginLiveData.observe(this.activity, new SplashLiveDataObserver(this.dialogQueueManager, this.activity, 0));
                    return;
                }
        }
    }
}
