/*
 * Queue step on the splash screen for one of two dialogs, picked by type: 0 shows the offer list,
 * and any other value shows the VIP reward dialog. Each checks the manager's
 * NoStickMutableLiveData in three stages. A usable value is shown at once, and an initialized
 * LiveData without one advances the queue. An uninitialized one gets a DialogQueueObserver (type 1
 * for offers, 0 for rewards) that finishes the step when data arrives.
 */
package com.evvodex.vixs.manager;

import androidx.fragment.app.FragmentManager;

import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.utils.BogoOfferUtils;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.NoStickMutableLiveData;

import java.util.List;

public final class SplashDialogRunnable implements Runnable {
    public final int type;
    public final DialogQueueManager dialogQueueManager;
    public final SplashActivity activity;
    public final FragmentManager fragmentManager;

    public SplashDialogRunnable(DialogQueueManager dialogQueueManager, SplashActivity splashActivity, FragmentManager fragmentManager, int type) {
        this.type = type;
        this.dialogQueueManager = dialogQueueManager;
        this.activity = splashActivity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                NoStickMutableLiveData offerLiveData = this.dialogQueueManager.bogoOfferLiveData;
                // An empty offer list counts as no offers, so an initialized but empty list
                // advances the queue.
                boolean hasOffers = offerLiveData.getValue() != null && !((List) offerLiveData.getValue()).isEmpty();
                if (hasOffers) {
                    List list = (List) offerLiveData.getValue();
                    this.activity.getClass();
                    // The offers are stored on the BogoOfferUtils singleton before
                    // showOfferOnSplash runs.
                    BogoOfferUtils.getInstance().offers = list;
                    BogoOfferUtils.getInstance().showOfferOnSplash(this.activity, this.fragmentManager);
                    break;
                } else if (offerLiveData.isInitialized) {
                    DialogQueueUtils.getInstance().next();
                    break;
                } else {
                    offerLiveData.observe(this.activity, new DialogQueueObserver(this.dialogQueueManager, this.activity, this.fragmentManager, 1));
                    break;
                }
            default:
                NoStickMutableLiveData rewardLiveData = this.dialogQueueManager.taskRewardLiveData;
                // Any non-null reward counts; there is no emptiness test as there is for offers.
                boolean hasReward = rewardLiveData.getValue() != null;
                if (hasReward) {
                    DialogQueueManager.showVipDialog(this.fragmentManager, (TaskRewardEntity) rewardLiveData.getValue());
                    break;
                } else if (rewardLiveData.isInitialized) {
                    DialogQueueUtils.getInstance().next();
                    break;
                } else {
                    // The observer is tied to the activity lifecycle, so LiveData stops calling it
                    // once the activity is destroyed.
                    rewardLiveData.observe(this.activity, new DialogQueueObserver(this.dialogQueueManager, this.activity, this.fragmentManager, 0));
                    break;
                }
        }
    }
}
