package app.frame;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Class responsible for handling frame callback.
 */
public final class FrameCallbackHandler implements Choreographer.FrameCallback {

    public final CancellableContinuation continuation = null;

    /**
     * Choreographer calls this for a frame that was requested. frameTimeNanos is in the
     * System.nanoTime time base.
     */
    @Override
    public final void doFrame(long frameTimeNanos) {
        // Static reads kept for their class initialization side effects
        int handlerValue = HandlerDispatcherKt.a;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
        // The primitive frame time is boxed to a Long so it can be passed on as an object along
        // with the main dispatcher.
        Long frameTime = frameTimeNanos;
        continuation.t(mainDispatcher, frameTime);
    }
}
