/*
 * Turns Activity start and stop callbacks into timestamped messages posted to a LifecycleHandler
 * on a dedicated background thread, which counts visible activities and decides foreground and
 * background transitions. initHandler must run before any Activity starts, because the handler
 * assigns itself to mHandler in its constructor. mAnalysisApi must also be set by then. The shown
 * updates to the counters and timestamps all happen on that one looper thread.
 */
package com.syvirio.analysis

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock

/**
 * ================================================
 *
 *  监听 Activity 周期
 *
 * ================================================
 */
class AnalysisActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * 记录 Activity 启动数量，Activity 变为前台、后台的行为记录
     */
    var activityCount = 0

    /**
     * 当前是否处于前台状态
     */
    var isForeground = false

    /**
     * Handler 的启动、停止事件的 message what
     */
    val startMessageWhat = 100
    val stopMessageWhat = 200

    /**
     * 处理生命周期消息的 Handler
     */
    lateinit var mHandler: LifecycleHandler
    val timeKey = "time"
    val elapsedTimeKey = "elapse_time"

    /**
     * 进入前台与退到后台的时间
     */
    var startTime = 0L
    var stopTime = 0L

    /**
     * SDK 初次启动标志位，是否初次启动 App
     */
    var isFirstStart = true

    lateinit var mAnalysisApi: AnalysisApi

    /**
     * Creates the LifecycleHandler on its own HandlerThread; the handler registers itself as
     * mHandler.
     */
    fun initHandler() {
        val thread = HandlerThread("AnalysisLifecycleThread")
        thread.start()
        // The returned handler is not kept here; its init block stores it in mHandler.
        LifecycleHandler(this, thread.looper)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        postLifecycleMessage(startMessageWhat)
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        postLifecycleMessage(stopMessageWhat)
    }

    /**
     * 发送 activity 生命周期状态
     *
     * @param what what 区分 activity 是处于可见状态还是处理不可见状态
     */
    private fun postLifecycleMessage(what: Int) {
        val message = mHandler.obtainMessage()
        val bundle = Bundle()
        // Both clocks are captured when the callback fires, not when the message is handled, so
        // queueing delay does not shift the recorded start and stop times.
        bundle.putLong(timeKey, System.currentTimeMillis())
        bundle.putLong(elapsedTimeKey, SystemClock.elapsedRealtime())
        message.what = what
        message.setData(bundle)
        mHandler.sendMessage(message)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

}
