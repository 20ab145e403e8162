/*
 * Turns raw device angles from the orientation sensor into one of four screen rotations, kept in
 * rotation for callers to read.
 */
package com.syvirio.analysis.event

import android.content.Context
import android.view.OrientationEventListener

/**
 * 根据设备方向角度记录屏幕旋转角度（0、90、180、270）
 */
class SensorsDataScreenOrientationDetector(context: Context, rate: Int) : OrientationEventListener(context, rate){
    /**
     * Holds the last rotation worked out, starting at 0 until the sensor reports.
     */
    var rotation = 0

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }
        // Angles under 45 or over 315 count as upright, so for example 330 gives 0 while 100 gives
        // 90.
        if (orientation in 45..315) {
            when (orientation) {
                in 46..134 -> rotation = 90
                in 136..224 -> rotation = 180
                in 226..314 -> rotation = 270
            }
        } else {
            rotation = 0
        }
    }
}
