/*
 * Runs when the user earns a rewarded ad's reward. It logs a task-finish event, reports the watch
 * to task/taskReadAdvert along with local time data, and refreshes the task view unless this was
 * the last allowed watch. Nothing happens when the activity is destroyed or there is no callback.
 * Any callback must be a ShowErrorCallback.
 */
package app.billing;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.jalrafen.ShowErrorCallback;
import app.jalrafen.TaskNoticePresenter;
import app.jalrafen.TaskRewardCallback2;
import app.http.request.RequestBuilder;
import app.util.security.DateFormats;

import app.tools.build.outline.StringUtils;

import d.a0.AppUtils;

// OnUserEarnedRewardListener interface implementation
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final Activity activity;
    public final RewardedAdManager.RewardCallback callback;

    public RewardEarnedListener(Activity activity, RewardedAdManager.RewardCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem item) {
        item.getAmount();
        item.getType();
        if (!activity.isDestroyed() && callback != null) {
            ShowErrorCallback errorCallback = (ShowErrorCallback) callback;
            AppUtils.logEvent("Finish_task", "ad");
            TaskNoticePresenter presenter = errorCallback.presenter;
            // Report the watched ad to the task service
            RequestBuilder request = StringUtils.newRequest("task/taskReadAdvert", "task_type", "5");
            // local_utc is the hour offset from DateFormats, and local_time is Unix seconds; for
            // example, 1700000000123 ms becomes 1700000000.
            request.addParam("local_utc", "" + DateFormats.getTimeZoneOffsetHours());
            request.addParam("local_time", "" + System.currentTimeMillis() / 1000L);
            request.enqueue(new TaskRewardCallback2(presenter));
            // For example, with max_num 5, a now_watch of 4 skips the refresh and a now_watch of 3
            // triggers it.
            if (errorCallback.taskEntity.getNow_watch() != errorCallback.taskEntity.getMax_num() - 1) {
                errorCallback.presenter.view.refreshTask();
            }
        }
    }
}
