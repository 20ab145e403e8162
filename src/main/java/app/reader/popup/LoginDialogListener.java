package app.reader.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.login.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Opens the login screen, then closes the dialog that offered it.
 */
public class LoginDialogListener implements View.OnClickListener {

    // 当前上下文，用于启动新的 Activity
    public final Context context;

    // 关联的 Dialog 实例，用于点击后关闭自己
    public final Dialog dialog;

    /**
     * 构造方法，注入上下文和所属 Dialog。
     *
     * @param context 上下文对象
     * @param dialog  当前 Dialog 实例，点击后会调用 dialog.cancel() 关闭
     */
    public LoginDialogListener(Context context, Dialog dialog) {
        // context should be an Activity; starting an activity from another context needs
        // FLAG_ACTIVITY_NEW_TASK.
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * 当用户点击绑定的 View 时触发的方法。
     * 会跳转到登录页，并关闭当前 dialog。
     *
     * @param v 被点击的 View
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // 跳转到登录页
        context.startActivity(new Intent(context, LoginActivity.class));

        // 关闭当前 Dialog
        dialog.cancel();

        // 使用神策分析工具自动采集点击事件
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
