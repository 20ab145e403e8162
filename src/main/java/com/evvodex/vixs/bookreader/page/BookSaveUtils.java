/*
 * Holds a raw HashMap for each object and one thread pool shared by the class.
 */
package com.evvodex.vixs.bookreader.page;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BookSaveUtils {

    public static volatile BookSaveUtils instance;
    private final HashMap cache;
    /**
     * Up to 3 core threads run; more threads, up to 5, start only when the 50-slot queue is full,
     * and extra threads idle for 1 second stop.
     */
    private static final ThreadPoolExecutor THREAD_POOL1 = new ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS, new LinkedBlockingQueue(50));

    public BookSaveUtils() { this.cache = new HashMap(); }
}
