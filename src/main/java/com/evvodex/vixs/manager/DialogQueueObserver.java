/*
 * One observer class serves three LiveData sources, chosen by type. Type 0 waits for a task reward
 * and shows the VIP dialog. Type 1 waits for the offer list and shows it on the splash screen. Any
 * other type (the presenter constructor sets 2) waits for a true "dialog shown" flag, then starts
 * the VIP day sign request and the presenter's promotion and task loads. The data field holds a
 * FragmentManager for the first constructor and an APPDialogPresenter for the second, so each
 * branch casts it back.
 */
package com.evvodex.vixs.manager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.main.presenter.APPDialogPresenter;
import com.evvodex.vixs.utils.BogoOfferUtils;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.UserUtils;

import java.util.List;

public final class DialogQueueObserver implements Observer {
    public final int type;
    public final DialogQueueManager dialogQueueManager;
    public final SplashActivity activity;
    public final Object data;

    public DialogQueueObserver(DialogQueueManager dialogQueueManager, SplashActivity splashActivity, FragmentManager fragmentManager, int type) {
        this.type = type;
        this.dialogQueueManager = dialogQueueManager;
        this.activity = splashActivity;
        this.data = fragmentManager;
    }

    public DialogQueueObserver(DialogQueueManager dialogQueueManager, APPDialogPresenter presenter, SplashActivity splashActivity) {
        this.type = 2;
        this.dialogQueueManager = dialogQueueManager;
        this.data = presenter;
        this.activity = splashActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LiveData taskRewardLiveData = this.dialogQueueManager.taskRewardLiveData;
                // This reads the manager's taskRewardLiveData rather than obj, so the decision
                // uses whatever value is held there at delivery.
                if (taskRewardLiveData.getValue() != null) {
                    TaskRewardEntity taskRewardEntity = (TaskRewardEntity) taskRewardLiveData.getValue();
                    DialogQueueManager.showVipDialog((FragmentManager) this.data, taskRewardEntity);
                } else {
                    DialogQueueUtils.getInstance().next();
                }
                // Detaching after the first delivery, whether or not a reward arrived, keeps this
                // branch from running again for later values.
                taskRewardLiveData.removeObservers(this.activity);
                return;
            case 1:
                List list = (List) obj;
                this.dialogQueueManager.getClass();
                if (list == null || list.isEmpty()) {
                    DialogQueueUtils.getInstance().next();
                    return;
                }
                SplashActivity splashActivity = this.activity;
                splashActivity.getClass();
                BogoOfferUtils.getInstance().offers = list;
                BogoOfferUtils.getInstance().showOfferOnSplash(splashActivity, (FragmentManager) this.data);
                return;
            default:
                Boolean shown = (Boolean) obj;
                // A null or false flag leaves the observer attached, so it keeps waiting for a
                // later true value. Only after a true value are all observers of
                // dialogShownLiveData for this activity removed.
                if (shown != null && shown.booleanValue()) {
                    UserUtils.requestVipDaySign();
                    APPDialogPresenter presenter = (APPDialogPresenter) this.data;
                    presenter.loadPromotionList();
                    presenter.loadAtTask();
                    this.dialogQueueManager.dialogShownLiveData.removeObservers(this.activity);
                    return;
                }
                return;
        }
    }
}
