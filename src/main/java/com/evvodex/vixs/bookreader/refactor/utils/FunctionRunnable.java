/*
 * Dispatches a Function0 by type. Type 0 invokes it directly on whatever thread runs this task,
 * type 1 passes it to ThreadUtil.b, and any other value passes it to ThreadUtil.a.
 */
package com.evvodex.vixs.bookreader.refactor.utils;

import com.vungle.ads.internal.util.ThreadUtil;

import kotlin.jvm.functions.Function0;

/**
 * Runs the function directly or hands it to {@link ThreadUtil}, selected by {@code type}.
 */
public final class FunctionRunnable implements Runnable {
    public final int type;
    public final Function0 function;

    public FunctionRunnable(Function0 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final void run() {
        Function0 function = this.function;
        switch (type) {
            case 0:
                // There is no null check on this path, so a type 0 task needs a non-null function.
                function.invoke();
                return;
            case 1:
                ThreadUtil.b(function);
                return;
            default:
                ThreadUtil.a(function);
                return;
        }
    }
}
