/*
 * Provides one static method whose empty body makes every call do nothing.
 */
package com.evvodex.vixs.service;

public final class MyFirebaseMessagingService$$ExternalSyntheticApiModelOutline0 {
    /**
     * Takes no arguments, touches no state, and returns immediately.
     */
    public static void m() {
    }
}
