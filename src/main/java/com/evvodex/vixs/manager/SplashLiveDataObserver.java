/*
 * Finishes a waiting queue step when a LiveData first delivers. Type 0 handles the login flag and
 * any other type handles the update info, matching the observers SplashTaskRunnable registers.
 * Each branch either shows its dialog through DialogQueueManager or advances the queue with
 * DialogQueueUtils.next().
 */
package com.evvodex.vixs.manager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.UpdateEntity;
import com.evvodex.vixs.utils.DialogQueueUtils;

public final class SplashLiveDataObserver implements Observer {
    public final int type;
    public final DialogQueueManager dialogQueueManager;
    public final SplashActivity activity;

    public SplashLiveDataObserver(DialogQueueManager dialogQueueManager, SplashActivity splashActivity, int type) {
        this.type = type;
        this.dialogQueueManager = dialogQueueManager;
        this.activity = splashActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Boolean loginValue = (Boolean) obj;
                LiveData loginLiveData = this.dialogQueueManager.loginLiveData;
                // This reads loginLiveData's own value rather than the delivered loginValue. Only
                // a true value shows the login dialog; null or false moves the queue on.
                if (loginLiveData.getValue() != null && ((Boolean) loginLiveData.getValue()).booleanValue()) {
                    DialogQueueManager.showLoginDialog(this.activity);
                    break;
                } else {
                    DialogQueueUtils.getInstance().next();
                    break;
                }
            default:
                UpdateEntity updateEntity = (UpdateEntity) obj;
                DialogQueueManager dialogQueueManager = this.dialogQueueManager;
                // This uses the delivered value; a null update entity skips the update check and
                // advances the queue.
                if (updateEntity != null) {
                    dialogQueueManager.getClass();
                    DialogQueueManager.checkUpdate(this.activity, updateEntity);
                    break;
                } else {
                    dialogQueueManager.getClass();
                    DialogQueueUtils.getInstance().next();
                    break;
                }
        }
    }
}
