/*
 * Saves the checked state of a toggle under the READ_AUTO_UNLOCK key, which
 * UnlockLoginCheckListener also writes, and then reports the change to Sensors Data click
 * tracking.
 */
package app.reader.popup;

import android.widget.CompoundButton;

import com.evvodex.vixs.bookreader.view.CustomUnlockLoginComicView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.a0.AppUtils;

public class AutoUnlockCheckListener implements CompoundButton.OnCheckedChangeListener {

    public AutoUnlockCheckListener(CustomUnlockLoginComicView view) {
        // 构造函数中的参数未被使用
    }

    /**
     * 当按钮选中状态发生变化时触发的回调。
     *
     * @param buttonView 按钮视图
     * @param isChecked  当前按钮的新选中状态
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The value is written on every change, checked or unchecked, so the stored flag follows
        // the toggle's most recent state.
        AppUtils.putBoolean("READ_AUTO_UNLOCK", isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

}
