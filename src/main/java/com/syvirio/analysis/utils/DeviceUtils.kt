/*
 * Reads device facts from android.os.Build, putting "UNKNOWN" in place of a missing value and
 * trimming the model and brand, and reads the real display size in pixels through the window
 * manager.
 */
package com.syvirio.analysis.utils

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * 设备信息：系统版本、厂商、型号、品牌与屏幕尺寸
 */
object DeviceUtils {
    fun getSysVersion(): String = Build.VERSION.RELEASE ?: "UNKNOWN"

    fun getManufacturer(): String = Build.MANUFACTURER ?: "UNKNOWN"

    fun getModel(): String = Build.MODEL?.trim() ?: "UNKNOWN"

    fun getBrand(): String = Build.BRAND?.trim() ?: "UNKNOWN"

    /**
     * Index 0 is the width and index 1 the height, in pixels of the real display.
     */
    fun getDeviceSize(context: Context): IntArray {
        // {0, 0} is what callers get when any step throws; the exception goes to GLog.p and is not
        // rethrown.
        val size = intArrayOf(0, 0)
        try {
            val metrics = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealMetrics(metrics)
            size[0] = metrics.widthPixels
            size[1] = metrics.heightPixels
        } catch (e: Exception) {
            GLog.p(e)
        }
        return size
    }
}
