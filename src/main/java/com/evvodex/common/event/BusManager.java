/*
 * Creates an RxBusImpl lazily, using double-checked locking on a volatile field. setBus may
 * replace the bus at any time, and setting null makes the next getBus create a fresh default.
 */
package com.evvodex.common.event;

/**
 * Holds the app's one event bus.
 */
public class BusManager {
    private static volatile IBus bus;

    public static IBus getBus() {
        if (bus == null) {
            synchronized (BusManager.class) {
                if (bus == null) {
                    bus = new RxBusImpl();
                }
            }
        }
        return bus;
    }

    public static void setBus(IBus iBus) {
        bus = iBus;
    }
}
