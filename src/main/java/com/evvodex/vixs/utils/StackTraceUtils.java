/*
 * Reads the current thread's stack with Thread.getStackTrace and turns every frame, or only the
 * frame at index 4, into a string. printThrowableStack instead throws a Throwable and catches it
 * immediately.
 */
package com.evvodex.vixs.utils;

/**
 * 堆栈信息工具类
 */
public class StackTraceUtils {
    private static final String TAG = "StackTraceUtils";

    /**
     * 遍历完整堆栈信息
     */
    public static void printFullStackTrace() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stackTrace) {
            String logStr = element.toString();
        }
    }

    /**
     * 遍历指定标签的堆栈信息
     */
    public static void printFullStackTrace(String tag) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stackTrace) {
            String logStr = element.toString();
        }
    }

    /**
     * 仅获取调用者信息
     */
    public static void printCaller() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // The length check keeps index 4 inside the array when the stack is shallow.
        if (stackTrace.length > 4) {
            // 4: 调用者
            StackTraceElement caller = stackTrace[4];
            String msg = "调用者: " + caller.toString();
        }
    }

    /**
     * 使用Throwable获取堆栈
     */
    public static void printThrowableStack() {
        try {
            throw new Throwable("打印堆栈信息");
        } catch (Throwable throwable) {
        }
    }
}
