/*
 * Forwards a click to onSecondaryClick of the ShareActionCallback given at construction, then
 * reports it to Sensors Data; PrimaryClickListener does the same for onPrimaryClick.
 */
package app.reader.popup;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SecondaryClickListener implements View.OnClickListener {
    // 从外部传入的回调接口实例，用于向上层通知次级点击事件
    public final ShareActionCallback callback;

    /**
     * 构造函数，初始化回调接口。
     *
     * @param callback 用于通知次级点击事件的回调实例
     */
    public SecondaryClickListener(ShareActionCallback callback) {
        // The callback must be non-null, because onClick calls it without a check.
        this.callback = callback;
    }

    /**
     * 单击事件的实现方法。
     * 使用 @SensorsDataInstrumented 注解实现神策数据统计埋点。
     *
     * @param v 被点击的视图
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // 调用回调接口的次级点击方法
        callback.onSecondaryClick(v);

        // 记录神策分析埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
