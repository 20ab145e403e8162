/*
 * Wraps one launched job with optional success, error and finally callbacks, which the job reads
 * only once the block returns or throws. The block runs in the given context, and each callback is
 * switched to executeContext. Error and finally run under NonCancellable, so they still run after
 * cancellation. The builder methods return the same instance for chaining, and start and cancel
 * act on the underlying job.
 */
package com.evvodex.vixs.bookreader.refactor.utils.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A job with success, error and finally callbacks. The block runs in context; the callbacks run
 * in executeContext. Callbacks must be attached before the block ends; with CoroutineStart.LAZY
 * nothing runs before start().
 */
class Coroutine<T>(
    scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    startOption: CoroutineStart = CoroutineStart.DEFAULT,
    private val executeContext: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.() -> T
) {

    companion object {
        /**
         * Defaults to GlobalScope, so the job is bound to no lifecycle unless a scope is passed
         * in.
         */
        fun <T> async(
            scope: CoroutineScope = GlobalScope,
            context: CoroutineContext = Dispatchers.IO,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            executeContext: CoroutineContext = Dispatchers.Main,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, start, executeContext, block)
    }

    @Volatile
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null

    @Volatile
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    @Volatile
    private var finally: (suspend CoroutineScope.() -> Unit)? = null

    /**
     * The job is launched in the constructor. With the default start, the block may begin before
     * any callback is attached. The callback fields are volatile so that a callback set from
     * another thread is seen by the job.
     */
    private val job: Job = scope.launch(context, startOption) {
        try {
            val value = block()
            success?.let { withContext(executeContext) { it(value) } }
        } catch (e: Throwable) {
            // A cancelled job still reports its CancellationException to the error callback.
            error?.let { withContext(executeContext + NonCancellable) { it(e) } }
        } finally {
            finally?.let { withContext(executeContext + NonCancellable) { it() } }
        }
    }

    val isActive: Boolean
        get() = job.isActive

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        success = block
        return this
    }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
        error = block
        return this
    }

    fun onFinally(block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        finally = block
        return this
    }

    fun start() {
        job.start()
    }

    fun cancel() {
        job.cancel()
    }
}
