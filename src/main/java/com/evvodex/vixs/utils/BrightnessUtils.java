/*
 * Reads the device's brightness mode and level from system settings, and sets a brightness
 * override on a single Activity window. getSystemBrightness chooses its source by calling
 * isAutoBrightness first. setWindowBrightness affects only the given window and leaves the system
 * setting as it is.
 */
package com.evvodex.vixs.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.WindowManager;

public class BrightnessUtils {

    /**
     * 是否是自动亮度
     */
    public static boolean isAutoBrightness(Activity activity) {
        // A missing brightness-mode setting is logged and reported as manual mode.
        boolean automicBrightness = false;
        try {
            automicBrightness = Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return automicBrightness;
    }

    /**
     * 获取 System 亮度
     */
    public static int getSystemBrightness(Activity activity) {
        int systemBrightness = 0;
        int SAFE_PERCENTAGE = 225;
        if (isAutoBrightness(activity)) {

            ContentResolver cr = activity.getContentResolver();
            float f = 0.0F;
            try {
                f = Settings.System.getFloat(cr,
                        "screen_auto_brightness_adj");
            } catch (Exception e) {
                f = 0.0F;
                e.printStackTrace();
            }
            // In automatic mode the value read from "screen_auto_brightness_adj" is scaled by 225
            // and truncated, so 0.5 gives 112. A missing or unreadable value gives 0.
            systemBrightness = (int) (f * SAFE_PERCENTAGE);
        } else {
            ContentResolver cr = activity.getContentResolver();
            try {
                // In manual mode the stored SCREEN_BRIGHTNESS value is returned as it is. If
                // reading fails, the result stays 0.
                systemBrightness = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return systemBrightness;
    }

    /**
     * 设置Activity window 的屏幕亮度，不是系统亮度
     *
     * @param brightness 亮度 0-255
     */
    public static void setWindowBrightness(Activity activity, int brightness) {
        try {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            // Maps 0–255 onto the 0.0–1.0 range of screenBrightness, so 128 becomes about 0.502
            // and 255 becomes 1.0.
            attributes.screenBrightness = brightness * (1f / 255f);
            activity.getWindow().setAttributes(attributes);
        } catch (Exception mE) {
            mE.printStackTrace();
        }
    }


}
