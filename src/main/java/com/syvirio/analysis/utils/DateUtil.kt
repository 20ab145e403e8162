/*
 * Reports the default time zone's offset from UTC, once in minutes including daylight saving and
 * once in whole hours of the raw offset.
 */
package com.syvirio.analysis.utils

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    //时区
    fun getZoneOffset(): Int? {
        var zone = 0
        try {
            val cal = Calendar.getInstance(Locale.getDefault())
            val offset = cal[Calendar.ZONE_OFFSET] + cal[Calendar.DST_OFFSET]
            // The sign is flipped, so UTC+8 gives 28,800,000 ms and a result of -480.
            zone = -offset / (60 * 1000)
        } catch (e: Exception) {
            GLog.p(e)
            return null
        }
        return zone
    }

    /*获取时区偏移值*/
    fun getTimeZoneRawOffset(): Int {
        val timeZone =
            TimeZone.getTimeZone(TimeZone.getDefault().id).rawOffset
        // Integer division drops fractions, so UTC+5:30 gives 19,800,000 / 3,600,000 = 5.
        return timeZone / (3600 * 1000)
    }
}
