/*
 * Runs analytics messages on a dedicated HandlerThread. Callers post flushWhat, deleteWhat or
 * dumpWhat messages through enqueueMessage or enqueueDelayedMessage, and the handler calls
 * AnalyticsMessages.sendData on its own thread, so uploads run in the order messages are handled.
 * Both enqueue methods take the same lock before touching the handler.
 */
package com.syvirio.analysis

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.syvirio.analysis.utils.GLog

class Worker {
    private val lock: Any = Any()
    private var handler: Handler? = null

    public constructor() {
        val thread =
            HandlerThread("com.example.analysislog.AnalyticsMessages.Worker", 1)
        thread.start()
        // The handler is bound to the new thread's looper, so handleMessage never runs on the
        // caller's thread.
        handler = AnalyticsMessageHandler(thread.looper!!)
    }

    class AnalyticsMessageHandler : Handler {

        public constructor(looper: Looper) : super(looper) {
        }

        override fun handleMessage(msg: Message) {
            try {
                var analytics: AnalyticsMessages? = null
                // flushWhat sends once. deleteWhat first schedules another deleteWhat after
                // flushInterval and then sends, so once started it repeats every interval.
                // dumpWhat and unknown codes are ignored.
                if (msg.what == AnalyticsMessages.flushWhat) {
                    analytics = AnalyticsMessages.instance
                    checkNotNull(analytics)
                    analytics.sendData()
                    return
                } else if (msg.what == AnalyticsMessages.deleteWhat) {
                    analytics = AnalyticsMessages.instance
                    checkNotNull(analytics)
                }else if (msg.what == AnalyticsMessages.dumpWhat) {
                    return
                } else {
                    "$msg 无法识别的消息: "
                    return
                }
                try {
                    //发送下一次延时上传任务
                    val message = Message.obtain()
                    message.what = AnalyticsMessages.deleteWhat
                    analytics.worker.enqueueDelayedMessage(message, analytics.analysisApi.getConfigOptions().flushInterval)
                } catch (e: Exception) {
                    GLog.log( "$e AnalyticsMessages flushScheduled 失败 ")
                }
                analytics = AnalyticsMessages.instance
                checkNotNull(analytics)
                analytics.sendData()
            } catch (e: RuntimeException) {
                "$e Worker发生不可控错误 "
            }
        }
    }

    fun enqueueMessage(msg: Message) {
        synchronized(lock) {
            if (null == handler) {
                msg.what.toString() + "Dead worker dropping a message: "
            } else {
                handler?.sendMessage(msg)
            }
        }
    }

    fun enqueueDelayedMessage(msg: Message, delayMillis: Long) {
        synchronized(lock) {
            if (null == handler) {
                msg.what.toString() + "事件发送失败: "
            } else if (!handler!!.hasMessages(msg.what)) {
                handler!!.sendMessageDelayed(msg, delayMillis)
            } else {
                msg.what.toString() + "事件消息不存在: "
            }
        }
    }

}
