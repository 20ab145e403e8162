/*
 * Holds the app's dialog-queue state in one lazily created instance. It has LiveData channels for
 * update, offer, login, task, shown-state and reward events, plus flags and timestamps. Each
 * static helper either shows one dialog or calls DialogQueueUtils' next() so the queue moves on.
 * showDialogQueue starts the sequence by enqueuing a SplashDialogRunnable that receives this
 * manager, the splash activity and its fragment manager.
 */
package com.evvodex.vixs.manager;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.vixs.author.activity.ListenerDispatcher;
import com.evvodex.vixs.dialog.VIPPopDialog;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.login.TalveTixLoginDialog;
import com.evvodex.vixs.main.entity.BogoOfferEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.main.entity.UpdateEntity;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.evvodex.vixs.utils.NoStickMutableLiveData;
import com.evvodex.vixs.utils.VipPopClickListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 弹窗队列管理器
 */
public class DialogQueueManager {
    // 配置更新事件
    public final NoStickMutableLiveData<UpdateEntity> updateLiveData = new NoStickMutableLiveData<>();
    // 大多惠弹窗
    public final NoStickMutableLiveData<List<BogoOfferEntity>> bogoOfferLiveData = new NoStickMutableLiveData<>();
    // 登录弹窗
    public final NoStickMutableLiveData<Boolean> loginLiveData = new NoStickMutableLiveData<>();
    // 任务弹窗
    public final NoStickMutableLiveData<List<TaskListEntity>> taskListLiveData = new NoStickMutableLiveData<>();
    // 弹窗显示状态监听
    public final NoStickMutableLiveData<Boolean> dialogShownLiveData = new NoStickMutableLiveData<>();
    // 任务完成监听
    public final NoStickMutableLiveData<TaskRewardEntity> taskRewardLiveData = new NoStickMutableLiveData<>();
    // 登录弹窗是否已显示
    public boolean isLoginDialogShown = false;
    public boolean isDialogChecking = false;
    // 单例
    public static volatile DialogQueueManager instance = null;
    public long lastUpdateTime = 0L;
    public long lastTaskTime = 0L;
    public long lastBogoTime = 0L;
    // 是不是第一次进入弹窗队列
    public final boolean isFirstEnter = SPUtils.getBoolean("IS_FIRST_ENTER_DIALOG_QUEUE", true);

    public static DialogQueueManager getInstance() {
        if (instance == null) {
            synchronized (DialogQueueManager.class) {
                if (instance == null) {
                    instance = new DialogQueueManager();
                }
            }
        }
        return instance;
    }


    /** The login offer flag: true when the login dialog is to be offered. */
    public final NoStickMutableLiveData<Boolean> getLoginReward() {
        return loginLiveData;
    }

    /** The VIP daily sign-in reward, or null when there is none. */
    public final NoStickMutableLiveData<TaskRewardEntity> getTaskRewardEntity() {
        return taskRewardLiveData;
    }

    /** True once the user's token is accepted; the user dialogs load after it. */
    public final NoStickMutableLiveData<Boolean> getIsTokenAccess() {
        // Returns dialogShownLiveData itself, so observers of this getter and of that field
        // receive the same events.
        return dialogShownLiveData;
    }

    public static void showVipDialog(FragmentManager fragmentManager, TaskRewardEntity taskRewardEntity) {
        // Only a record count of exactly 0 shows the VIP dialog; a count of 2, for example, goes
        // straight to next().
        boolean isFirstNotVip = taskRewardEntity.getRecord_count() == 0;
        String vipRewardCount = taskRewardEntity.getReward_coupon() + "";
        try {
            if (!isFirstNotVip) {
                DialogQueueUtils.getInstance().next();
                return;
            } else {
                VIPPopDialog vipPopDialog = VIPPopDialog.newInstance(vipRewardCount);
                vipPopDialog.listener = new VipPopClickListener(vipPopDialog, 1);
                vipPopDialog.show(fragmentManager, "vip");
            }
        } catch (Exception e) {
            DialogQueueUtils.getInstance().next();
        }
    }

    public static void checkUpdate(SplashActivity splashActivity, UpdateEntity updateEntity) {
        // The fallback for an unset UPDATE_APP value is the time one day before now.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        Date date = yesterday.getTime();
        // The update dialog is skipped in favour of next() only when types is 1 and DateUtil.d
        // returns true for the stored time. Every other case shows the dialog.
        if (updateEntity.getTypes() == 1 && DateUtil.d(SPUtils.getLong("UPDATE_APP", date.getTime()))) {
            DialogQueueUtils.getInstance().next();
            return;
        }
        splashActivity.showUpdateDialog(updateEntity);
    }

    public static void showLoginDialog(SplashActivity splashActivity) {
        // Nothing is shown unless the flag is false and the splash activity's current item index
        // is exactly 1. Neither early exit calls next().
        if (!getInstance().isLoginDialogShown) {
            int currentIndex = splashActivity.getCurrentItemIndex();
            if (currentIndex != 1) return;

            TalveTixLoginDialog talveTixLoginDialog = new TalveTixLoginDialog();
            Bundle loginBundle = new Bundle();
            talveTixLoginDialog.setArguments(loginBundle);
            talveTixLoginDialog.mainLoginListener = new ListenerDispatcher(9);
            talveTixLoginDialog.show(splashActivity.getSupportFragmentManager(), "TalveTixLoginDialog");
        }
    }

    public final void showDialogQueue(SplashActivity splashActivity, FragmentManager supportFragmentManager) {
        DialogQueueUtils.getInstance().enqueue(1,
                new SplashDialogRunnable(this, splashActivity, supportFragmentManager, 1));
    }
}
