package com.evvodex.vixs.bookreader.refactor.utils

import android.os.Handler
import android.os.SystemClock
import app.tasks.TaskDispatcher

/**
 * Runs func at most once per waitMillis of quiet: calls made while the timer runs are folded into
 * one trailing call. With maxWaitMillis >= 0 a stream of calls still runs func at least that often.
 * The timer task is TaskDispatcher kind 17, which runs on the main looper.
 */
class Debounce<T>(
    @JvmField val waitMillis: Long = 0L,
    @JvmField val maxWaitMillis: Long = -1L,
    @JvmField val leading: Boolean = false,
    @JvmField val trailing: Boolean = true,
    @JvmField val func: () -> T
) {
    @JvmField
    var lastCallTime = 0L

    @JvmField
    var lastInvokeTime = 0L

    @JvmField
    var result: T? = null

    @JvmField
    var isTimerRunning = false

    private val handler = Handler(looper)
    private val timerTask = TaskDispatcher(this, 17)

    fun maxing(): Boolean = maxWaitMillis >= 0

    fun startTimer(delayMillis: Long) {
        handler.removeCallbacks(timerTask)
        handler.postDelayed(timerTask, delayMillis.coerceAtLeast(0L))
        isTimerRunning = true
    }

    /**
     * True when no call came for waitMillis, or, with a max wait, func has waited that long.
     */
    fun shouldInvoke(time: Long): Boolean {
        val timeSinceLastCall = time - lastCallTime
        val timeSinceLastInvoke = time - lastInvokeTime
        return lastCallTime == 0L || timeSinceLastCall >= waitMillis || timeSinceLastCall < 0 ||
                (maxing() && timeSinceLastInvoke >= maxWaitMillis)
    }

    operator fun invoke(): T? {
        val time = SystemClock.uptimeMillis()
        val isInvoking = shouldInvoke(time)
        lastCallTime = time
        if (isInvoking && !isTimerRunning) {
            lastInvokeTime = time
            startTimer(waitMillis)
            if (leading) {
                result = func.invoke()
            }
            return result
        }
        if (!isTimerRunning) {
            startTimer(waitMillis)
        }
        return result
    }

    fun cancel() {
        handler.removeCallbacks(timerTask)
        isTimerRunning = false
        lastCallTime = 0L
        lastInvokeTime = 0L
    }
}
