package com.belrivia.atom.sdk.database;

import android.content.Context;

import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.Map;

/**
 * Stand-in for the Atom SDK's static database entry (the SDK is not served): forwards to the
 * {@link DatabaseManager} that {@link #init} opened on the SDK's own database. Before init,
 * reads answer null and writes do nothing.
 */
public final class AtomDB {
    private static volatile DatabaseManager manager;

    private AtomDB() {
    }

    public static synchronized void init(Context context) {
        if (manager == null) {
            manager = new DatabaseManager(context.getApplicationContext());
        }
    }

    /** The first row of the query's result as column -> value, or null. */
    public static void executeSQLQuery(String query, AtomConsumer<Map<String, Object>> callback) {
        DatabaseManager m = manager;
        if (m == null) {
            if (callback != null) callback.accept(null);
            return;
        }
        m.executeSqlQuery(query, callback);
    }

    /** The stored user sessions as a {@link History}, or null when the database can't be read. */
    public static void getHistory(AtomConsumer<History> callback) {
        DatabaseManager m = manager;
        if (m == null) {
            if (callback != null) callback.accept(null);
            return;
        }
        m.getHistory(sessions -> {
            if (callback != null) callback.accept(sessions == null ? null : new History(sessions));
        });
    }

    public static void updateHistory(int dayIndex, int slotIndex, double timeAverage, double usageAverage) {
        DatabaseManager m = manager;
        if (m != null) m.updateHistory(dayIndex, slotIndex, timeAverage, usageAverage);
    }

    public static void updateNotSyncedHistory() {
        DatabaseManager m = manager;
        if (m != null) m.updateNotSyncedHistory();
    }
}
