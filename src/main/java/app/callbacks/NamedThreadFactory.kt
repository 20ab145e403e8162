/*
 * Produces threads for executors: kind 0 builds a plain Thread carrying threadName and the daemon
 * flag, and any other kind passes the same arguments to Util.b.
 */
package app.callbacks

import java.util.concurrent.ThreadFactory

/** Creates threads with a fixed name and daemon flag. */
class NamedThreadFactory(
    @JvmField val kind: Int,
    @JvmField val threadName: String,
    @JvmField val daemon: Boolean,
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        return when (kind) {
            0 -> {
                Thread(runnable, threadName).apply {
                    isDaemon = daemon
                }
            }
            else -> com.applovin.shadow.okhttp3.internal.Util.b(threadName, daemon, runnable)
        }
    }

}
