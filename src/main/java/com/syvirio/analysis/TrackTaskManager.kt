/*
 * Holds one process-wide bounded queue of event tasks: producers add runnables, and a consumer
 * blocks in takeTrackEventTask until one arrives.
 */
package com.syvirio.analysis

import com.syvirio.analysis.utils.GLog
import java.util.concurrent.LinkedBlockingQueue

class TrackTaskManager private constructor() {
    private val taskQueue: LinkedBlockingQueue<Runnable>? = LinkedBlockingQueue<Runnable>()

    fun addTrackEventTask(trackEvenTask: Runnable) {
        try {
            // Tasks are dropped once 50 are waiting, so bursts beyond that are lost instead of
            // blocking the caller.
            if (taskQueue!!.size < 50) {
                taskQueue.put(trackEvenTask)
            }
        } catch (e: Exception) {
            GLog.log("$e TrackTaskManager addTrackEventTask error ： ")
        }
    }

    fun takeTrackEventTask(): Runnable? {
        try {
            // Blocks until a task is available; an interrupt yields null after logging.
            return taskQueue?.take()
        } catch (e: Exception) {
            GLog.log("$e TrackTaskManager takeTrackEventTask error ： ")
        }
        return null
    }

    companion object {
        private val instance: Lazy<TrackTaskManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TrackTaskManager()
        }
        fun instance(): TrackTaskManager {
            return instance.value
        }
    }
}
