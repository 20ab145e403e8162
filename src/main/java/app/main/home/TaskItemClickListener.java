/*
 * Routes a tap on a task-center list item to the matching action, using the hosting
 * TaskCenterFragment for its activity, presenter and navigation. Each tap first passes a click
 * throttle, then a login check that sends logged-out users to LoginActivity. Logged-in users with
 * a finished task get a completion toast. Otherwise the integer task type chooses one of these:
 * invite, recharge, friend recharge, rewarded video, a task count display, or the
 * notification-permission reward. All dispatch happens synchronously inside onAction; results of
 * ads or reward requests come back through ShowErrorCallback and TaskNoticePresenter.
 */
package app.main.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analySensor.SensorEvents;
import com.evvodex.vixs.analytics.analySensor.bean.RechargeSensorsData;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.activity.FriendRechargeActivity;
import com.evvodex.vixs.main.activity.InviteFriendActivity;
import com.evvodex.vixs.main.adapter.TaskNewAdapter;
import com.evvodex.vixs.main.entity.OrderLocalEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.base.BaseApplication;
import com.evvodex.common.utils.view.ToastUtils;
import app.billing.BillingStarter;
import app.billing.RewardedAdManager;
import app.jalrafen.ShowErrorCallback;
import app.jalrafen.TaskNoticePresenter;
import app.user.session.ClickThrottle;
import app.user.session.UserManager;
import d.a0.AppUtils;

public final class TaskItemClickListener implements TaskNewAdapter.ActionHandler {

    /**
     * Fragment that supplies the activity used to start screens, plus the presenter whose view and
     * reward requests the task branches call.
     */
    public final TaskCenterFragment host;

    public TaskItemClickListener(TaskCenterFragment host) {
        this.host = host;
    }

    @Override
    public void onAction(int position, TaskListEntity entity) {
        TaskCenterFragment host = this.host;
        // Handling goes on only when ClickThrottle.isRapidClick() returns true; any other result
        // drops the tap without feedback.
        if (!ClickThrottle.isRapidClick()) return;

        boolean isLogin = UserManager.isLoggedIn();
        if (!isLogin) {
            // Starts the login screen from the fragment, not the activity, so nothing else runs
            // for this tap.
            host.startActivity(new Intent(host.activity, LoginActivity.class));
        } else {
            // Type 8 skips the completion check, so the notification task stays tappable after
            // has_do is 1. For example, type 3 with has_do 1 shows the toast, while type 8 with
            // has_do 1 goes on to the branches below.
            if (entity.getTask_type() != 8 && entity.getHas_do() == 1) {
                ToastUtils.show(host.activity.getResources().getString(R.string.jalrafen_task_complete), Toast.LENGTH_SHORT);
            } else {
                TaskNoticePresenter presenter = host.presenter;
                Activity activity = host.activity;
                if (entity.getTask_type() == 2) {
                    //邀请好友
                    activity.startActivity(new Intent(activity, InviteFriendActivity.class));

                } else if (entity.getTask_type() == 3) {
                    //去充值
                    OrderLocalEntity orderLocalEntity = new OrderLocalEntity();
                    // The channel string travels with the order entity into
                    // ContentUtil.jumpRecharge, which makes this entry distinct from other
                    // recharge entry points.
                    orderLocalEntity.setChannel("task_daily_charge");

                    RechargeSensorsData rechargeSensorsData = new RechargeSensorsData();
                    // The analytics recharge position is set to the user-center entry, although
                    // the tap comes from the task list.
                    rechargeSensorsData.setRecharge_position(SensorEvents.RechargeEntry.userCenter);
                    ContentUtil.jumpRecharge(activity, orderLocalEntity, rechargeSensorsData);

                } else if (entity.getTask_type() == 4) {
                    //好友充值
                    Intent intent = new Intent(activity, FriendRechargeActivity.class);
                    // Forwards the per-friend reward value under the "reward_per" key for
                    // FriendRechargeActivity to read.
                    intent.putExtra("reward_per", entity.getReward_per());
                    activity.startActivity(intent);

                } else if (entity.getTask_type() == 5) {
                    //看激励视频
                    if (entity.getNow_watch() < entity.getMax_num()) {
                        // The callback keeps the presenter, task and activity so the ad flow can
                        // report back for this specific task.
                        ShowErrorCallback showErrorCallback = new ShowErrorCallback(presenter, entity, activity);
                        // The ad is shown only when BillingStarter reports Google Play as usable.
                        // If now_watch has already reached max_num, nothing happens.
                        if (BillingStarter.isGooglePlayAvailable()) {
                            RewardedAdManager.getInstance().showAd(activity, showErrorCallback);
                        } else {
                            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
                            // Without Play, the raw availability status from GoogleApiAvailability
                            // is turned into a readable label for the user.
                            int statusCode = googleApiAvailability.isGooglePlayServicesAvailable(BaseApplication.instance);
                            String resultCode;
                            switch (statusCode) {
                                // default shares its label with UNKNOWN, so any status not listed
                                // gets GOOGLE_SERVICE_UNKNOWN. That includes SUCCESS, which can
                                // occur if BillingStarter's check disagrees with
                                // GoogleApiAvailability.
                                default:
                                case ConnectionResult.UNKNOWN:
                                    resultCode = "GOOGLE_SERVICE_UNKNOWN";
                                    break;
                                case ConnectionResult.SERVICE_MISSING:
                                    resultCode = "GOOGLE_SERVICE_MISSING";
                                    break;
                                case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                                    resultCode = "GOOGLE_SERVICE_VERSION_UPDATE_REQUIRED";
                                    break;
                                case ConnectionResult.SERVICE_DISABLED:
                                    resultCode = "GOOGLE_SERVICE_DISABLED";
                                    break;
                                case ConnectionResult.SIGN_IN_REQUIRED:
                                    resultCode = "GOOGLE_SERVICE_SIGN_IN_REQUIRED";
                                    break;
                                case ConnectionResult.INVALID_ACCOUNT:
                                    resultCode = "GOOGLE_SERVICE_INVALID_ACCOUNT";
                                    break;
                                case ConnectionResult.RESOLUTION_REQUIRED:
                                    resultCode = "GOOGLE_SERVICE_RESOLUTION_REQUIRED";
                                    break;
                                case ConnectionResult.NETWORK_ERROR:
                                    resultCode = "GOOGLE_SERVICE_NETWORK_ERROR";
                                    break;
                                case ConnectionResult.INTERNAL_ERROR:
                                    resultCode = "GOOGLE_SERVICE_INTERNAL_ERROR";
                                    break;
                                case ConnectionResult.SERVICE_INVALID:
                                    resultCode = "GOOGLE_SERVICE_INVALID";
                                    break;
                                case ConnectionResult.DEVELOPER_ERROR:
                                    resultCode = "GOOGLE_SERVICE_DEVELOPER_ERROR";
                                    break;
                                case ConnectionResult.LICENSE_CHECK_FAILED:
                                    resultCode = "GOOGLE_SERVICE_LICENSE_CHECK_FAILED";
                                    break;
                                case ConnectionResult.CANCELED:
                                    resultCode = "GOOGLE_SERVICE_CANCELED";
                                    break;
                                case ConnectionResult.TIMEOUT:
                                    resultCode = "GOOGLE_SERVICE_TIMEOUT";
                                    break;
                                case ConnectionResult.INTERRUPTED:
                                    resultCode = "GOOGLE_SERVICE_INTERRUPTED";
                                    break;
                                case ConnectionResult.API_UNAVAILABLE:
                                    resultCode = "GOOGLE_SERVICE_API_UNAVAILABLE";
                                    break;
                                case ConnectionResult.SIGN_IN_FAILED:
                                    resultCode = "GOOGLE_SERVICE_SIGN_IN_FAILED";
                                    break;
                                case ConnectionResult.SERVICE_UPDATING:
                                    resultCode = "GOOGLE_SERVICE_SERVICE_UPDATING";
                                    break;
                                case ConnectionResult.SERVICE_MISSING_PERMISSION:
                                    resultCode = "GOOGLE_SERVICE_SERVICE_MISSING_PERMISSION";
                                    break;
                                case ConnectionResult.RESTRICTED_PROFILE:
                                    // This is the last case, so it needs no break; any case added
                                    // after it would need one.
                                    resultCode = "GOOGLE_SERVICE_RESTRICTED_PROFILE";
                            }
                            // The toast shows the label itself, such as GOOGLE_SERVICE_MISSING,
                            // not a localized message.
                            ToastUtils.show(resultCode, Toast.LENGTH_SHORT);
                        }
                    }
                } else if (entity.getTask_type() == 6) {
                    // Types 6 and 7 both pass the value 6 to showTaskCount.
                    presenter.view.showTaskCount(6);

                } else if (entity.getTask_type() == 7) {
                    presenter.view.showTaskCount(6);

                } else if (entity.getTask_type() == 8) {
                    //开启通知
                    if (AppUtils.isNotificationEnabled(activity)) {
                        // With notifications already on, the presenter asks for the reward.
                        // Otherwise the user is sent to system settings, and a later tap is needed
                        // to claim it.
                        presenter.requestOpenNoticeReward();
                    } else {
                        AppUtils.openNotificationSettings(activity);
                    }
                }
            }
        }
    }
}
