package app.sdk.client.bootstrap.core.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the bootstrap SDK's logger (the SDK is not served): writes to the Android log under
 * the SDK's tag; record() also keeps the message in the list the SDK would upload (the last 100).
 */
public final class ErrorLogger {
    private static final String TAG = "ZDK";
    public static final List<String> records = new ArrayList<>();

    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }

    public static synchronized void record(int priority, String tag, String message) {
        records.add(priority + "/" + tag + ": " + message);
        if (records.size() > 100) records.remove(0);
    }
}
