/*
 * Wraps a nullable Function0 so it fits where a Unit-returning Function0 is expected. invoke runs
 * the wrapped action when it is present and returns Unit.INSTANCE in every case.
 */
package com.evvodex.vixs.bookreader.refactor.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the optional action; both types behave the same.
 */
public final class ReadBookAction implements Function0 {
    public final int type;
    public final Function0 action;

    public ReadBookAction(Function0 action, int type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        switch (type) {
            case 0:
                {
                    if (action != null) {
                        action.invoke();
                    }
                    // The wrapped action's own return value is discarded. A null action still
                    // yields Unit.
                    return Unit.INSTANCE;
                }
            default:
                {
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
