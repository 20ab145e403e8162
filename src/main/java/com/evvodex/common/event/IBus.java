package com.evvodex.common.event;

/**
 * The app event bus: subscribers' public @Subscribe methods receive the posted events of their
 * parameter type.
 */
public interface IBus {
    void register(Object target);

    void unregister(Object target);

    void post(Object event);
}
