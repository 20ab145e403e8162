/*
 * Closes a fixed dialog by calling cancel on it when a bound view is clicked, and then reports the
 * click to Sensors Data.
 */
package app.reader.popup;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 关闭对话框监听器类，用于关闭传入的对话框。
 */
public class DismissDialogListener implements View.OnClickListener {

    /**
     * 要关闭的对话框实例
     */
    public final Dialog dialog;

    /**
     * 构造函数，传入需要关闭的对话框
     *
     * @param dialog 需要关闭的对话框
     */
    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 点击事件回调方法，点击后会关闭对话框，并埋点统计
     *
     * @param v 被点击的视图
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Because this calls cancel rather than dismiss, any cancel listener set on the dialog
        // runs before it is dismissed.
        dialog.cancel();  // 关闭对话框
        // 神策埋点统计点击事件
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
