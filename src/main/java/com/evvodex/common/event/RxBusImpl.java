package com.evvodex.common.event;

import app.event.EventBus;

/**
 * The bus over RxJava: registration from {@link EventBus}, posting through its shared subject.
 */
public class RxBusImpl extends EventBus implements IBus {

    @Override
    public void post(Object event) {
        subject.onNext(event);
    }

    /** Keeps the event for subscribers that register later, then posts it. */
    public void postSticky(Object event) {
        synchronized (EventBus.class) {
            stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }
}
