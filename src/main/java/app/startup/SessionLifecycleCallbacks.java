/*
 * Tracks foreground sessions by counting started activities in the tracker's shared activeCount
 * field. When the count rises from zero, it records the start time, reports a session start to the
 * tracker, and sends a start/index request with user, install, channel, previous-session and
 * version data. When the last started activity stops, it stores the end time and session length
 * and reports the session end. Values pass between the two callbacks, and from one launch to the
 * next, through AppHelper keys.
 */
package app.startup;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsPool;
import com.evvodex.vixs.login.entity.UserEntity;

import com.evvodex.common.impl.ActivityLifecycleCallbacks;
import com.evvodex.vixs.AppImpl;
import app.http.request.ApiRequest;
import com.evvodex.common.log.Logger.LogUtils;
import app.user.session.UserManager;

import d.a0.AppHelper;

public class SessionLifecycleCallbacks extends ActivityLifecycleCallbacks {
    public final AppImpl tracker;

    public SessionLifecycleCallbacks(AppImpl tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A zero count means no activity was visible, so this start opens a new foreground
        // session.
        if (tracker.activeCount == 0) {
            AppHelper.putLong("INSTALL_LAST_SESSION_START_TIME", System.currentTimeMillis());
            String tempLog = "OpenLink------------------ 前台启动开始时间戳：" +
                    System.currentTimeMillis();
            LogUtils.debug(tempLog);

            tracker.reportSession(true);

            // Report the session start to the server
            UserEntity entity = UserManager.getCurrentUser();
            ApiRequest request = new ApiRequest("start/index");
            request.addParam("user_id", entity != null ? "" + entity.getId() : "");
            // Times are stored in milliseconds and sent in seconds, e.g. 90000 becomes 90. A value
            // of 0 means no install time has been recorded yet.
            request.addParam("install_time", AppHelper.getLong("INSTALL_ORIGIN_TIME", 0L) / 1000L + "");
            request.addParam("channel_id", AppHelper.getString("pro_channel", ""));
            request.addParam("last_session_time", "" + AppHelper.getLong("last_session_time", 0L) / 1000L);
            request.addParam("last_session_page_num", "" + AppHelper.getInt("last_session_page_num", 0));
            request.addParam("app_version_last", AppHelper.getString("Last_APP_VERSION", ""));
            String lastVersion = AppHelper.getString("Last_APP_VERSION", "");
            // Sends 1 only when a previous version is stored and differs from the current version
            // name. An empty stored version gives 0.
            request.addParam("app_version_upgraded",
                    (!TextUtils.isEmpty(lastVersion) ? !lastVersion.equals(AppHelper.getVersionName(activity)) : false) ? "1" : "0");
            request.addParam("local_time", System.currentTimeMillis() / 1000L + "");
            request.send(new StartupCallback(tracker));

            // The install time is written after the request is built, so the first session sends
            // install_time 0 and only then records the install and tracks it once.
            if (AppHelper.getLong("INSTALL_ORIGIN_TIME", 0L) == 0L) {
                AppHelper.putLong("INSTALL_ORIGIN_TIME", System.currentTimeMillis());
                SensorsPool.trackAppInstall();
            }
        }

        // Runs on every start. The new count is saved as last_session_page_num, which the next
        // session's request sends.
        AppHelper.putInt("last_session_page_num", ++this.tracker.activeCount);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity.isFinishing()) {
            // 动画：当前activity退出
            activity.overridePendingTransition(0, R.anim.help_center_slide_out);
        }
        // Clamped at zero so that a stop without a matching start cannot leave the count negative.
        if (--this.tracker.activeCount < 0) {
            this.tracker.activeCount = 0;
        }
        if (tracker.activeCount == 0) {
            AppHelper.putLong("INSTALL_LAST_SESSION_END_TIME", System.currentTimeMillis());
            // Falls back to the current time when no start time is stored, which gives a length of
            // 0. For example, a start at 1000 and an end at 61000 give 60000 ms.
            long sessionTime = System.currentTimeMillis()
                    - AppHelper.getLong("INSTALL_LAST_SESSION_START_TIME", System.currentTimeMillis());
            AppHelper.putLong("last_session_time", sessionTime);
            tracker.reportSession(false);
            String tempLog = "OpenLink------------------ 压到后台的结束时间戳：" +
                    System.currentTimeMillis() + "  " + "共使用：" + sessionTime + "毫秒";
            LogUtils.debug(tempLog);

        }
    }

}
