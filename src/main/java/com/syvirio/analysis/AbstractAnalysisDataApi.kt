/*
 * Base for the analytics entry point, holding the shared SDK state: context, configuration,
 * preferences, the message store, preset device properties, server address and optional dynamic
 * properties. The lateinit fields must be assigned before use. Preset properties are built from
 * the device map plus a first-day flag. Track calls are not run inline: each is wrapped as a
 * TrackEventRunnable and handed to the task manager, and the runnable gets this object so it can
 * read the same state.
 */
package com.syvirio.analysis

import android.content.Context
import com.syvirio.analysis.event.SensorsDataScreenOrientationDetector
import com.syvirio.analysis.sp.AnalysisSP
import com.syvirio.analysis.utils.GLog
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

/**
 * ================================================
 *
 *  数据上报基类的
 *
 * ================================================
 */

abstract class AbstractAnalysisDataApi : IAnalysisData {

    /**
     * 默认上下文
     */
    lateinit var mContext: Context

    /**
     * track 事件的子线程和任务
     */
    var mTrackTaskManagerThread: TrackTaskManagerThread? = null
    /**
     * Queue that receives every track task. If it is not set before track is called, the access
     * fails inside track's try block and the error is only logged.
     */
    lateinit var mTrackTaskManager: TrackTaskManager

    /**
     * Analysis SDK 控制
     */
    val isEnabled: Boolean = true

    /**
     * Analysis SDK 配置信息
     */
    lateinit var mConfigOptions: ConfigOptions

    /**
     * SP
     */
    lateinit var analysisSP: AnalysisSP

    /**
     * data 表数据 管理者
     */
    lateinit var mAnalyticsMessages: AnalyticsMessages

    /**
     * 预制属性 对象
     */
    lateinit var mDeviceInfo: HashMap<String, Any?>

    /**
     * 数据上报地址
     */
    var serverUrl: String = ""

    /**
     * 动态公共属性
     */
    var mDynamicProperties: AnalysisDataDynamicProperties? = null


    var screenOrientationDetector: SensorsDataScreenOrientationDetector? = null

    fun getContext(): Context {
        return mContext
    }

    fun getConfigOptions(): ConfigOptions {
        return mConfigOptions;
    }


    //-------------------------------------------------- 预制属性 ----------------------------------------------------

    fun getPresetProperties(): JSONObject {
        val properties = JSONObject()
        try {
            //  -------- App 预制属性 ---------
            for (entry in mDeviceInfo) {
                // org.json drops a key when its value is null, so null device entries do not
                // appear in the result.
                properties.put(entry.key, entry.value)
            }

            properties.put("s_is_first_day", isFirstDay(System.currentTimeMillis()))

        } catch (e: Exception) {
            GLog.log("getPresetProperties error : $e");
        }
        return properties;
    }

    fun isFirstDay(currentTime: Long): Boolean {
        try {
            val current =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(currentTime)


            // True only when the stored first day equals the current date formatted as
            // year-month-day in the default locale. A formatting or preference error falls through
            // to the default of true.
            return analysisSP.firstDay == current
        } catch (e: Exception) {
            GLog.log("getIsFirstDay error :  $e");
        }

        return true
    }

    //-------------------------------------------------- track 事件 ----------------------------------------------------

    fun track(trackType: String, eventName: String, properties: JSONObject?) {
        try {
            mTrackTaskManager.addTrackEventTask(
                TrackEventRunnable(
                    this,
                    trackType,
                    eventName,
                    properties
                )
            );
        } catch (e: Exception) {
            GLog.log("AbstractAnalysisDataApi track error: $e");
        }
    }

}
