package app.event;

import com.evvodex.common.event.BusManager;

/**
 * Hands out the app's one event bus (the one {@link BusManager} holds).
 */
public class EventBusProvider {

    public static EventBus get() {
        return (EventBus) BusManager.getBus();
    }

    public static EventBus getInstance() {
        return get();
    }

    public static EventBus getDefault() {
        return get();
    }

    public static EventBus getBus() {
        return get();
    }

    public static EventBus getRegistrar() {
        return get();
    }
}
