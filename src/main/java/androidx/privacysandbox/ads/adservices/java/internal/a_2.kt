/*
 * Adapts a coroutine Deferred to CallbackToFutureAdapter: attaching the completer registers a
 * completion handler on the Deferred and returns b as the resolver's tag.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

import kotlinx.coroutines.Deferred

class a_2<T>(
    @JvmField val b: Any?,
    @JvmField val a: Deferred<T>,
) : CallbackToFutureAdapter.Resolver<T> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any? {
        a.invokeOnCompletion(`CoroutineAdapterKt$asListenableFuture$1$1`(completer, a))
        return b
    }
}
