/*
 * Error handler for a rewarded ad shown for a task. It clears the loading state on the task notice
 * view and shows a toast with a localized failure text followed by the error message.
 */
package app.jalrafen;

import android.app.Activity;

import app.billing.RewardedAdManager;
import com.evvodex.common.utils.view.ToastUtils;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.TaskListEntity;

public class ShowErrorCallback implements RewardedAdManager.RewardCallback {
    public final TaskNoticePresenter presenter;

    public final TaskListEntity taskEntity;

    public final Activity activity;

    public ShowErrorCallback(TaskNoticePresenter taskNoticePresenter, TaskListEntity taskListEntity, Activity activity) {
        this.presenter = taskNoticePresenter;
        this.taskEntity = taskListEntity;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        // Loading is hidden first, so the screen does not stay blocked when the ad fails.
        this.presenter.view.hideLoading();
        // The toast text is the resource string, then " - ", then the message passed in. For
        // example, msg "timeout" is shown after the resource text as " - timeout".
        ToastUtils.show(this.activity.getResources().getString(R.plurals.on_failure_toast_2) + " - " + msg, 0);
    }
}
