package com.belrivia.atom.sdk;

/**
 * Run-time settings of the SDK.
 */
public class AtomRuntime {
    /** How often the foreground usage is written to the session store, in milliseconds. */
    public static volatile int usageWriteInterval = 60 * 1000;

    public static int getUsageWriteInterval() {
        return usageWriteInterval;
    }
}
