/*
 * Bridges a Choreographer frame callback into a suspended coroutine. When the frame fires, the
 * stored continuation resumes with the frame time in nanoseconds, boxed as a Long.
 */
package app.frame;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Class responsible for handling frame callback.
 */
public final class FrameCallbackHandler implements Choreographer.FrameCallback {

    public final CancellableContinuation continuation;

    public FrameCallbackHandler(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Static reads kept for their class initialization side effects
        HandlerDispatcher handlerValue = HandlerDispatcherKt.Main;
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        // Boxing is needed because the continuation's resume value is an Object.
        Long frameTime = frameTimeNanos;
        // resumeUndispatched resumes the coroutine in place on this callback's thread when it
        // already runs on the given main dispatcher, with no second post to the main looper.
        continuation.resumeUndispatched(mainDispatcher, frameTime);
    }
}
