package app.reader.popup;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Behaves like DismissDialogListener and DialogCancelListener: cancel the dialog, so any cancel
 * listener runs, then track the click.
 */
public class CloseDialogListener implements View.OnClickListener {

    // 持有需要控制的 Dialog 实例
    public final Dialog dialog;

    /**
     * 构造方法，传入要关闭的 Dialog 对象
     *
     * @param dialog 对应的 Dialog 实例
     */
    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 当点击绑定的 View 时触发，关闭 Dialog 并上报神策点击事件
     *
     * @param v 被点击的 View
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // 关闭 Dialog 界面
        dialog.cancel();
        // 上报神策埋点事件，用于自动采集点击事件
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
