/*
 * Builds a single 200 ms vibration at the device's default amplitude, which is -1.
 */
package com.evvodex.vixs.utils;

import android.os.VibrationEffect;

/**
 * 振动效果工具类
 */
public final class VibrationEffectUtil {
    public static VibrationEffect createShortVibration() {
        return VibrationEffect.createOneShot(200L, -1);
    }
}
