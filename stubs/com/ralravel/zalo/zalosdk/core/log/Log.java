package com.ralravel.zalo.zalosdk.core.log;

/* Stand-in for the Zalo SDK's log (not served here): writes to the Android log. */
public final class Log {
    private static final String TAG = "ZaloSDK";

    private Log() {
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void a(Throwable error) {
        android.util.Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
