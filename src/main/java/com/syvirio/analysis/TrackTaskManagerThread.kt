/*
 * Runs an endless loop that takes event tasks from the shared TrackTaskManager queue and hands
 * them to a single-thread executor, so events are processed one at a time in queue order.
 */
package com.syvirio.analysis

import com.syvirio.analysis.utils.GLog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TrackTaskManagerThread : Runnable {
    private lateinit var mTrackTaskManager: TrackTaskManager
    private var mExecutor: ExecutorService? = null

    companion object {
        private const val POOL_SIZE = 1
    }

    init {
        try {
            mTrackTaskManager = TrackTaskManager.instance()
            mExecutor = Executors.newFixedThreadPool(POOL_SIZE)
        } catch (e: Exception) {
            GLog.log( "$e TrackTaskManagerThread 初始化错误 ")
        }
    }

    override fun run() {
        val executor = mExecutor
        try {
            // The loop ends only when an exception escapes; the executor is then shut down, and no
            // further tasks are taken from the queue.
            while (true) {
                val event = mTrackTaskManager.takeTrackEventTask()
                if (event != null && executor != null) {
                    executor.execute(event)
                }
            }
        } catch (e: Exception) {
            GLog.log("$e TrackTaskManagerThread 执行错误 ")
        } finally {
            executor?.shutdown()
        }
    }

}
