/*
 * Every public method routes through write with a logcat priority and tag, and calls without a tag
 * use TAG. The many names map to four levels: a is verbose; d, debug, logD and b are debug; info,
 * i, log, logWithTag, print, message and c are info; e, error and logE are error. INSTANCE,
 * instance and LogUtils.logger are one object, and the nested classes only add names.
 */
package com.evvodex.common.log;

import android.util.Log;

/**
 * App-wide log facade. Every level writes to logcat under one tag; a message may be any object,
 * and a Throwable is logged with its stack trace. Logging stops when {@link #DEBUG} is false.
 */
public class Logger {
    public static final String TAG = "FastLib";
    /**
     * Read on every call, so changing it affects only the calls that follow.
     */
    public static boolean DEBUG = true;

    public static final Logger INSTANCE = new Logger();
    public static final Logger instance = INSTANCE;

    /** Older names of this logger kept by some callers. */
    public static class LogUtils extends Logger {
        public static final Logger logger = INSTANCE;
    }

    public static class Debug extends Logger {
    }

    /**
     * Log.println takes the priority directly; String.valueOf turns a null msg into the text null
     * rather than throwing.
     */
    private static void write(int priority, String tag, Object msg) {
        if (!DEBUG) return;
        if (msg instanceof Throwable) {
            Log.println(priority, tag, Log.getStackTraceString((Throwable) msg));
        } else {
            Log.println(priority, tag, String.valueOf(msg));
        }
    }

    public static void debug(Object msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void debug(String tag, Object msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void d(Object msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void d(String tag, Object msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void logD(Object msg) {
        write(Log.DEBUG, TAG, msg);
    }

    public static void info(Object msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void info(String tag, Object msg) {
        write(Log.INFO, tag, msg);
    }

    public static void i(Object msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void log(Object msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void log(String tag, Object msg) {
        write(Log.INFO, tag, msg);
    }

    public static void logWithTag(String tag, Object msg) {
        write(Log.INFO, tag, msg);
    }

    public static void print(Object msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void message(Object msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void a(Object msg) {
        write(Log.VERBOSE, TAG, msg);
    }

    public static void b(String tag, Object msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void c(Object msg) {
        write(Log.INFO, TAG, msg);
    }

    public static void e(Object msg) {
        write(Log.ERROR, TAG, msg);
    }

    /**
     * Logs two separate entries at error level: the message first, then the throwable's stack
     * trace.
     */
    public static void e(String msg, Throwable t) {
        write(Log.ERROR, TAG, msg);
        write(Log.ERROR, TAG, t);
    }

    public static void error(Object msg) {
        write(Log.ERROR, TAG, msg);
    }

    public static void error(String tag, Object msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void logE(Object msg) {
        write(Log.ERROR, TAG, msg);
    }
}
