/*
 * Logs a fixed message each time the mall floating ad reports an exposure through perform().
 */
package app.main.home;

import com.evvodex.common.log.Logger.LogUtils;
import app.stat.callback.StatAction;

/**
 * 【书城浮窗曝光监听】
 * 浮窗曝光时输出日志。
 * */
public class ExposureListener implements StatAction {

    public ExposureListener(MallFragment fragment) {
    }

    @Override
    public void perform() {
        LogUtils.log("曝光了========>书城浮窗");
    }
}
