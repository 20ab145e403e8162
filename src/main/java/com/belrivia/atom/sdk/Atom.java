package com.belrivia.atom.sdk;

/**
 * SDK switches read by its parts: whether the SDK is disabled, and the test server that replaces the
 * configuration host when set.
 */
public class Atom {
    private static final boolean atomDisabled = false;
    private static volatile String testURL = "";

    public static boolean isAtomDisabled() {
        return atomDisabled;
    }

    /** Empty unless a test server was set; then the remote source talks to it instead. */
    public static String getTestURL() {
        return testURL;
    }

    /** Points the configuration requests at a test server (a setting; "" restores the host). */
    public static void setTestURL(String url) {
        testURL = url == null ? "" : url;
    }
}
