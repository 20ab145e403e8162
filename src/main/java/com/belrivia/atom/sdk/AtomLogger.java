package com.belrivia.atom.sdk;

import android.util.Log;

/**
 * The SDK's log: info and debug lines only while logging is on, errors always.
 */
public class AtomLogger {
    public static final String TAG = "Atom";

    /** Off by default, so info and debug lines are dropped. */
    public static volatile boolean enabled = false;

    public static void infoLog(String source, String message) {
        if (enabled) {
            Log.i(TAG, source + ": " + message);
        }
    }

    public static void errorLog(String source, String message) {
        Log.e(TAG, source + ": " + message);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        if (enabled) {
            Log.d(TAG, String.valueOf(message));
        }
    }
}
