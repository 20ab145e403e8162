/*
 * Undoes one of two registrations, picked by the integer in a: 0 detaches a callback from the
 * observer kept for a file name and stops that observer once it has no callbacks left; any other
 * value removes a posted Runnable from a handler context.
 */
package androidx.datastore.core

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.android.HandlerContext

class a_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?)
    : DisposableHandle {

    override fun dispose() {
        when (a) {
            0 -> {
                val fileName = b as String
                val observerCallback = c as Function1<*, *>
                // The lookup, the callback removal and the map removal all happen while this lock
                // is held, so other code that takes the same lock sees them happen together.
                synchronized(MulticastFileObserver.c) {
                    val observers = MulticastFileObserver.d
                    val observer = observers[fileName] as MulticastFileObserver?
                    if (observer != null) {
                        observer.a.remove(observerCallback)
                        // Stop watching once the last callback for this file is gone
                        if (observer.a.isEmpty()) {
                            observers.remove(fileName)
                            observer.stopWatching()
                        }
                    }
                }
            }
            else -> (b as HandlerContext).a.removeCallbacks(c as Runnable)
        }
   }
}
