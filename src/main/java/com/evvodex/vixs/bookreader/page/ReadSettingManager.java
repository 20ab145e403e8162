/*
 * Reads reading preferences through SPUtils: night mode, page mode, text size, background and
 * brightness. The getters are static and need no instance; getInstance only supplies a lazily
 * built shared one.
 */
package com.evvodex.vixs.bookreader.page;

import android.provider.Settings;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.utils.SPUtils;

/**
 * 读书设置管理者
 */
public class ReadSettingManager {

    public volatile static ReadSettingManager instance;

    public static ReadSettingManager getInstance() {
        if (instance == null) {
            synchronized (ReadSettingManager.class) {
                if (instance == null) {
                    instance = new ReadSettingManager();
                }
            }
        }

        return instance;
    }

    /**
     * 是否是夜间模式
     *
     * @return true 夜间模式
     */
    public static boolean isNightMode() {
        return SPUtils.getBoolean("shared_night_mode", false);
    }



    /**
     * 获取阅读方式
     *
     * @return 阅读方式，默认 1
     */
    public static int getReadMode() {
        // SPUtils.getInt takes the default first and the key second, as in the other getters here.
        return SPUtils.getInt(1, "shared_read_mode");
    }


    /**
     * 获取字号大小
     *
     * @return 字号大小
     */
    public static int getTextSize() {
        int size = SPUtils.getInt(19, "shared_read_text_size_new");
        // A stored size below 10 is raised to 10; with nothing saved the result is 19.
        if (size < 10) size = 10;
        return size;
    }



    /**
     * Reading background index stored under "shared_read_bg"; 0 when none is saved.
     */
    public static int getReadBackground() {
        return SPUtils.getInt(0, "shared_read_bg");
    }

    /**
     * 获取屏幕亮度，默认取系统屏幕亮度
     *
     * @return 屏幕亮度
     */
    public static int getBrightness() {
        int brightness = 0;
        try {
            brightness = Settings.System.getInt(FastManager.getInstance().application.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // The system brightness is only the default; a value saved under "shared_read_brightness"
        // wins.
        return SPUtils.getInt(brightness, "shared_read_brightness");
    }
}
