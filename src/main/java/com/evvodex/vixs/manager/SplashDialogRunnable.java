package com.evvodex.vixs.manager;

import androidx.fragment.app.FragmentManager;

import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.utils.BogoOfferUtils;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.NoStickMutableLiveData;

import java.util.List;

/**
 * Splash queue step. Type 0 handles the bogo offer and any other type handles the task reward.
 */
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
        // Each branch has three outcomes. Data present shows the dialog, loaded without data
        // advances the queue, and not yet loaded waits on the LiveData.
        switch (this.type) {
            case 0:
                DialogQueueManager dialogQueueManager = this.dialogQueueManager;
                NoStickMutableLiveData noStickMutableLiveData = dialogQueueManager.bogoOfferLiveData;
                // An empty offer list counts as no offers. If the data is already loaded, that
                // advances the queue.
                boolean hasOffers = noStickMutableLiveData.getValue() != null && !((List) noStickMutableLiveData.getValue()).isEmpty();
                SplashActivity splashActivity = this.activity;
                FragmentManager fragmentManager = this.fragmentManager;
                if (hasOffers) {
                    List list = (List) noStickMutableLiveData.getValue();
                    splashActivity.getClass();
                    BogoOfferUtils.getInstance().offers = list;
                    BogoOfferUtils.getInstance().showOfferOnSplash(splashActivity, fragmentManager);
                    break;
                } else if (noStickMutableLiveData.isInitialized) {
                    DialogQueueUtils.getInstance().next();
                    break;
                } else {
                    // Observer type 1 checks the delivered list again and advances the queue when
                    // it is null or empty.
                    noStickMutableLiveData.observe(splashActivity, new DialogQueueObserver(dialogQueueManager, splashActivity, fragmentManager, 1));
                    break;
                }
            default:
                DialogQueueManager dialogQueueManager2 = this.dialogQueueManager;
                NoStickMutableLiveData noStickMutableLiveData2 = dialogQueueManager2.taskRewardLiveData;
                boolean hasReward = noStickMutableLiveData2.getValue() != null;
                FragmentManager fragmentManager2 = this.fragmentManager;
                if (hasReward) {
                    DialogQueueManager.showVipDialog(fragmentManager2, (TaskRewardEntity) noStickMutableLiveData2.getValue());
                    break;
                } else if (noStickMutableLiveData2.isInitialized) {
                    DialogQueueUtils.getInstance().next();
                    break;
                } else {
                    SplashActivity splashActivity2 = this.activity;
                    // Observer type 0 removes itself after its first delivery, so the reward is
                    // shown or skipped once.
                    noStickMutableLiveData2.observe(splashActivity2, new DialogQueueObserver(dialogQueueManager2, splashActivity2, fragmentManager2, 0));
                    break;
                }
        }
    }
}
