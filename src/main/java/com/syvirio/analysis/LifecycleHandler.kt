/*
 * Handles the start and stop messages posted by AnalysisActivityLifecycleCallbacks on its own
 * looper and turns them into AppInstall, AppStart and AppEnd track events. Its state lives in the
 * callbacks object, which it links to itself on construction. The visible-activity count marks the
 * move to the foreground when it reaches 1 and the move to the background when it drops to 0 or
 * below. The start time recorded on entry gives the session duration on exit, and a persisted
 * first-start flag drives the one-time install events.
 */
package com.syvirio.analysis

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.syvirio.analysis.utils.GLog
import org.json.JSONObject
import java.util.Locale

/**
 * ================================================
 *
 *  处理 Activity 生命周期消息，
 *  统计 App 的启动、安装与退到后台事件
 *
 * ================================================
 */

class LifecycleHandler(
    private val callbacks: AnalysisActivityLifecycleCallbacks,
    looper: Looper
) : Handler(looper) {

    init {
        callbacks.apply {
            // Registering in the constructor is what gives postLifecycleMessage a handler to send
            // to.
            mHandler = this@LifecycleHandler
        }
    }

    override fun handleMessage(msg: Message) {
        callbacks.apply {
            if (msg.what == startMessageWhat) {
                try {
                    activityCount++
                    if (activityCount == 1) {
                        isForeground = true

                        // 判断是否是首次安装激活
                        val localSPUtils = mAnalysisApi.analysisSP
                        // This local shadows the callbacks' in-memory isFirstStart: it is the
                        // persisted flag, true only until the install events have been queued.
                        val isFirstStart = localSPUtils.firstStart
                        try {
                            if (isFirstStart) {

                                // Clearing isForeground on install makes s_resume_from_background
                                // false for this start.
                                isForeground = false
                                mAnalysisApi.track(
                                    TrackType.PROFILE_SET_ONCE,
                                    "", null
                                )
                                // Track 安装事件
                                mAnalysisApi.track(
                                    TrackType.TRACK,
                                    "AppInstall", null
                                )
                                localSPUtils.firstStart = false
                            }

                            var properties = JSONObject()

                            // Uses the in-memory flag, which is false on the first start of this
                            // process and true on later returns. For example, reopening the app
                            // after all activities stopped gives !false && true = true.
                            properties!!.put(
                                "s_resume_from_background",
                                !this.isFirstStart && isForeground
                            )
                            properties!!.put(
                                "s_is_first_time",
                                isFirstStart
                            )
                            // Start time comes from the message bundle, so it is when the Activity
                            // started, not when this handler ran.
                            startTime = msg.data.getLong(timeKey)

                            // App 启动事件
                            mAnalysisApi.track(
                                TrackType.TRACK_DEFAULT,
                                "AppStart",
                                properties
                            )

                            this.isFirstStart = false
                        } catch (e: Exception) {
                            GLog.log("AnalysisActivityLifecycleCallbacks handleStartedMessage error : $e");
                        }
                    }
                } catch (e: Exception) {
                    GLog.log("AnalysisActivityLifecycleCallbacks handleStartedMessage error : $e");
                }

            } else if (msg.what == stopMessageWhat) {
                try {
                    activityCount--
                    if (activityCount <= 0) {
                        isForeground = false
                        stopTime = msg.data.getLong(timeKey)
                        var properties = JSONObject()
                        var duration = "0"
                        // Example: a start at 10,000 ms and a stop at 75,432 ms give 65,432 ms,
                        // reported as "65.432" seconds. A negative span or one over 24 hours is
                        // reported as "0".
                        val durationLong = stopTime - startTime
                        if (!isLegal(durationLong)) {
                            // duration 值非法
                            duration = "0"
                        } else {
                            val duration1 = (durationLong).toFloat() / 1000
                            if (duration1 < 0) {
                                // duration 值非法
                                duration = "0"
                            } else {
                                duration = try {
                                    // Locale.CHINA keeps the decimal separator a dot regardless of
                                    // the device locale.
                                    String.format(Locale.CHINA, "%.3f", duration1)
                                } catch (e: Exception) {
                                    GLog.log("AnalysisActivityLifecycleCallbacks duration error : $e");
                                    "0"
                                }
                            }
                        }

                        properties.put("event_duration", duration)
                        // App 关闭事件
                        mAnalysisApi.track(
                            TrackType.TRACK_DEFAULT,
                            "AppEnd",
                            properties
                        )
                    }
                } catch (e: Exception) {
                    GLog.log("AnalysisActivityLifecycleCallbacks handleStartedMessage error : $e");
                }
            }
        }
    }

    /**
     * duration 为负数或超过 24 小时则视为非法
     *
     * @param duration duration
     * @return 是否是合法的 duration
     */
    private fun isLegal(duration: Long): Boolean {
        if (duration < 0) {
            return false
        }
        // 24 h = 86,400,000 ms; exactly 24 hours still counts as legal.
        return if (duration > 24 * 60 * 60 * 1000) {
            false
        } else true
    }


}
