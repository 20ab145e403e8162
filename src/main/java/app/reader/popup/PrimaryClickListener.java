package app.reader.popup;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * PrimaryClickListener 是一个点击事件监听器类，
 * 它将点击事件通过 ShareActionCallback 回调接口传递出去，
 * 并集成了神策数据采集工具以进行埋点。
 */
public class PrimaryClickListener implements View.OnClickListener {

    // 回调接口实例，用于将点击事件传出去
    public final ShareActionCallback callback;

    /**
     * 构造方法，初始化回调实例。
     *
     * @param callback 回调接口实例，用于传递点击事件
     */
    public PrimaryClickListener(ShareActionCallback callback) {
        // callback is used unchecked in onClick and must be non-null. Tracking runs only after
        // onPrimaryClick returns normally.
        this.callback = callback;
    }

    /**
     * 当视图被点击时被调用。
     * 这里通过回调将事件传出，并集成神策采集埋点。
     *
     * @param v 被点击的视图对象
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // 将点击事件通过回调传出
        callback.onPrimaryClick(v);

        // 神策数据采集埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
