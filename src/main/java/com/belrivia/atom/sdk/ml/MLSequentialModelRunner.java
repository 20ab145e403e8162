/*
 * Runs queued completion callbacks one at a time. add enqueues a matcher with its callback and
 * starts a run if none is active, and runModels runs the head item's callback. The queue does not
 * advance by itself: the callback's owner calls next, which posts runNextModel on the main thread
 * to run the following item or, once the queue is empty, clear isRunning.
 */
package com.belrivia.atom.sdk.ml;

import android.os.Handler;
import android.os.Looper;

import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.rules.matchers.MlModelMatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Class MLSequentialModelRunner runs queued models sequentially
 */
public class MLSequentialModelRunner {

    /**
     * FIFO queue of pending items; runNextModel always takes from index 0, so callbacks run in the
     * order add received them.
     */
    public final List<MLModelMatcherWithCompletionHandler> modelMatchers = new ArrayList<>();
    /**
     * This flag becomes false only when runModels or runNextModel finds the queue empty. After the
     * last callback, one more next call is needed before add will start a new run.
     */
    public boolean isRunning = false;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void add(final MlModelMatcher modelMatcher, final Runnable completion) {
        final MLModelMatcherWithCompletionHandler matcherWithCompletionHandler = new MLModelMatcherWithCompletionHandler(modelMatcher, completion);
        modelMatchers.add(matcherWithCompletionHandler);
        if (!isRunning) runModels();
    }

    public void runModels() {
        if (isRunning) {
            AtomLogger.infoLog(MLSequentialModelRunner.class.getSimpleName(), "Sequence already running, ignoring runModels() call.");
            return;
        }
        isRunning = true;
        if (modelMatchers.isEmpty()) {
            isRunning = false;
            return;
        }
        runNextModel();
    }

    /**
     * Removes the head before running its callback, so a callback that calls add or next sees the
     * queue without itself. The matcher is not used here, only the completion.
     */
    public void runNextModel() {
        if (modelMatchers.isEmpty()) {
            isRunning = false;
            return;
        }
        final MLModelMatcherWithCompletionHandler matcherWithCompletionHandler = modelMatchers.get(0);
        modelMatchers.remove(0);
        if (matcherWithCompletionHandler != null) {
            final Runnable completion = matcherWithCompletionHandler.completion;
            if (completion != null) completion.run();
        }
    }

    /**
     * Posts to the main looper, so the following callback runs on the main thread after at least
     * delayInMs, whatever thread called next.
     */
    public void next(int delayInMs) {
        handler.postDelayed(this::runNextModel, delayInMs);
    }
}
