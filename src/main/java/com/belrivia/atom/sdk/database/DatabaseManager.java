/*
 * Persists and queries usage, cohort, device, app and sensor data in one SQLite database opened
 * through DatabaseHelper. Most writes pass through queryDbOp, which runs work through
 * Threads.runOnBackgroundThread while holding a per-table lock. They then go through
 * performTransaction, which begins a transaction, counts it in activeTransactions, marks it
 * successful if the work completes, ends it, and then reports the outcome to an optional listener.
 * Remotely supplied flush queries and feature-vector statements are timed by main-looper Handlers
 * that repost themselves only while their Handler is still held in flushTracking or
 * featureVectorHandlerMap. close removes those schedules, clears the caches, waits briefly for
 * activeTransactions to drain, and closes the database, while reopenIfClosed retries opening. A
 * table-existence cache spares repeated sqlite_master lookups and is reset through
 * cacheInvalidated.
 */
package com.belrivia.atom.sdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.belrivia.atom.sdk.Atom;
import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.AtomRuntime;
import com.belrivia.atom.sdk.database.querymanager.UserSessionQueryManager;
import com.belrivia.atom.sdk.models.AccelerometerDBModel;
import com.belrivia.atom.sdk.models.AppInfo;
import com.belrivia.atom.sdk.models.FlushTable;
import com.belrivia.atom.sdk.models.GyroscopeDBModel;
import com.belrivia.atom.sdk.models.UserSessionDataDB;
import com.belrivia.atom.sdk.models.config.ConfigCohort;
import com.belrivia.atom.sdk.models.config.FeatureVector;
import com.belrivia.atom.sdk.utils.Threads;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Instances share the static lock objects below, so flush and feature-vector work is serialized
 * across every DatabaseManager, while table locks are held per instance.
 */
public class DatabaseManager {
    /**
     * Null when getWritableDatabase failed and after close, which is why so many methods test it,
     * or call isDatabaseAvailable, before queueing work.
     */
    @Nullable
    public SQLiteDatabase database;
    /**
     * close sets this to null after closing the helper.
     */
    public DatabaseHelper dbHelper;
    /**
     * SharedPreferences key under which updateDeviceInfo records the gaid it last wrote, and which
     * it compares against on the next call.
     */
    public static final String KEY_GAID = "KEY_GAID";
    /**
     * Held while clearDataRemotelyAndStartTracking schedules flush queries and around each
     * periodic flush run, so two flush queries never run at once.
     */
    public static final Object flushDataLock = new Object();
    /**
     * Used by queryDbOp when no table name is given and by executeSqlQuery, so those reads do not
     * overlap each other.
     */
    public static final Object dbOperationLock = new Object();
    /**
     * Held while feature vectors are scheduled and around each periodic feature-vector run.
     */
    public static final Object featureVectorLock = new Object();

    /**
     * One monitor object per table name, created on demand by getTableLock. Work on the same table
     * runs one piece at a time, while different tables can proceed in parallel.
     */
    public final ConcurrentHashMap<String, Object> tableLocks = new ConcurrentHashMap<>();

    /**
     * The repeat check in executePeriodicQuery looks for its Handler among these values. Removing
     * an entry, or clearing the map, stops that schedule after any run already in progress.
     */
    public final Map<FlushTable, Handler> flushTracking = new HashMap<>();
    /**
     * Filled only by isTableExists; only a true entry is served from here, and a false entry is
     * looked up again.
     */
    public final ConcurrentHashMap<String, Boolean> tableExistenceCache = new ConcurrentHashMap<>();

    /**
     * Plays the same role for feature-vector schedules that flushTracking plays for flush queries.
     */
    public final Map<FeatureVector, Handler> featureVectorHandlerMap = new HashMap<>();

    /**
     * Volatile so a flag set on one thread is seen by isTableExists on another thread, which then
     * clears the cache itself before its next lookup.
     */
    public volatile boolean cacheInvalidated = false;

    /**
     * Incremented after beginTransaction and decremented after the transaction ends, both in
     * performTransaction and in the feature-vector runner. close polls it before closing the
     * database.
     */
    private final AtomicInteger activeTransactions = new AtomicInteger();

    /**
     * Opens the writable database right away. A failure leaves database null instead of throwing,
     * so the instance exists but every operation reports unavailability.
     */
    public DatabaseManager(Context context) {
        this.dbHelper = DatabaseHelper.getInstance(context);
        initializeDatabase();
    }

    @VisibleForTesting
    public DatabaseManager(DatabaseHelper dbHelper) {
        this.dbHelper = dbHelper;
        initializeDatabase();
    }

    /**
     * Any exception from getWritableDatabase is logged and swallowed, leaving database null.
     * reopenIfClosed relies on this and tests isDatabaseAvailable after each call.
     */
    public final void initializeDatabase() {
        try {
            this.database = dbHelper.getWritableDatabase();
        } catch (Exception e) {
            AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Failed to initialize database: " + e.getMessage());
            this.database = null;
        }
    }

    /**
     * Clears the cache here and also raises the flag, so a thread that is in the middle of
     * isTableExists clears it again on its next call.
     */
    public void invalidateTableCache() {
        tableExistenceCache.clear();
        cacheInvalidated = true;
        AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Table existence cache invalidated");
    }

    /**
     * True only for a non-null database that is still open; a database closed elsewhere counts as
     * unavailable.
     */
    public final boolean isDatabaseAvailable() {
        return database != null && database.isOpen();
    }

    /**
     * The callback receives null when the database is unavailable, an empty list when there are no
     * rows or a read error occurs, and otherwise the rows ordered by day_index and then
     * day_part_index. The read holds the user_sessions lock but opens no transaction.
     */
    public void getHistory(@Nullable AtomConsumer<List<UserSessionDataDB>> userSessionsList) {
        AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Attempt to fetch history");

        if (!isDatabaseAvailable()) {
            if (userSessionsList != null) {
                userSessionsList.accept(null);
            }
            return;
        }

        queryDbOp("user_sessions", () -> {
            // The try-with-resources closes the cursor on every path, including when the callback
            // itself throws.
            try (Cursor cursor = database.rawQuery(historyQuery(), null)) {
                AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Fetched history");

                if (userSessionsList != null) {
                    List<UserSessionDataDB> sessionsOutput = UserSessionQueryManager.returnUserSessionList(cursor);
                    AtomLogger.infoLog(Atom.class.getSimpleName(), "Found existing user-sessions");
                    // An empty result still reaches the callback as an empty list, which keeps it
                    // distinct from the null that means no database.
                    if (!sessionsOutput.isEmpty()) {
                        userSessionsList.accept(sessionsOutput);
                    } else {
                        userSessionsList.accept(new ArrayList<>());
                    }
                }
            } catch (Exception e) {
                AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Error during fetching history. Error:" + e.getMessage());
                if (userSessionsList != null) {
                    userSessionsList.accept(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Sets both averages on whichever row matches the day and slot; no matching row is not an
     * error here. For example, updateHistoryQuery(2, 3, 1.5, 0.75) yields UPDATE user_sessions SET
     * time_avg = 1.5, count_avg = 0.75 WHERE day_index = 2 AND day_part_index = 3.
     */
    public void updateHistory(int dayIndex, int slotIndex, double timeAverage, double usageAverage) {
        if (!isDatabaseAvailable()) {
            AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Cannot update history: database not available");
            return;
        }

        queryDbOp("user_sessions", () ->
                performTransaction(database, () -> {
                    String updateQuery = updateHistoryQuery(dayIndex, slotIndex, timeAverage, usageAverage);
                    database.execSQL(updateQuery);
                    AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "History updated for ti=" + dayIndex + ", si=" + slotIndex);
                }, null, DatabaseManager.class.getSimpleName()));
    }

    /**
     * Flags every row with synced = 0 as synced in one statement. No listener is taken, so a
     * failure is only logged by performTransaction.
     */
    public void updateNotSyncedHistory() {
        if (!isDatabaseAvailable()) return;

        queryDbOp("user_sessions", () ->
                performTransaction(database, () -> database.execSQL("UPDATE user_sessions SET synced = 1 WHERE synced = 0"), null, DatabaseManager.class.getSimpleName()));
    }

    /**
     * Adds a row with synced = 0 and both averages starting at 100. The listener gets false at
     * once if the database is unavailable, and otherwise gets the transaction outcome.
     */
    public void insertUserSession(int dayIndex, int dayPartIndex, int count, int seconds, AtomConsumer<Boolean> onExecuteQueryListener) {
        if (!isDatabaseAvailable()) {
            if (onExecuteQueryListener != null) {
                onExecuteQueryListener.accept(false);
            }
            return;
        }

        queryDbOp("user_sessions", () -> performTransaction(database, () -> {
            AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Insert user session with: time index:" + dayIndex + " slot index:" + dayPartIndex + " usage_seconds: " + seconds + " usage_count: " + count);
            ContentValues values = new ContentValues();
            values.put("usage_count", count);
            values.put("usage_seconds", seconds);
            values.put("day_index", dayIndex);
            values.put("day_part_index", dayPartIndex);
            values.put("synced", 0);
            values.put("time_avg", 100);
            values.put("count_avg", 100);
            long result = database.insert("user_sessions", null, values);
            // insert reports failure as -1 rather than throwing. Throwing here rolls the
            // transaction back and makes performTransaction pass false to the listener.
            if (result == -1) {
                AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Insertion failed for user session.");
                throw new RuntimeException("User session insertion failed");
            }
            AtomLogger.infoLog(this.getClass().getSimpleName(), "User session with id " + result + " record added");
        }, onExecuteQueryListener, DatabaseManager.class.getSimpleName()));
    }

    /**
     * Updates the row for this day and slot. The listener gets false when the database is
     * unavailable, when the statement fails, or when no row matched, so a caller can tell whether
     * the row exists.
     */
    public void updateUserSession(int dayIndex, int dayPartIndex, int count, int seconds, boolean isAdImpression, AtomConsumer<Boolean> onExecuteQueryListener) {
        if (!isDatabaseAvailable()) {
            if (onExecuteQueryListener != null) {
                onExecuteQueryListener.accept(false);
            }
            return;
        }

        queryDbOp("user_sessions", () -> performTransaction(database, () -> {
            AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Update user session with time index: " + dayIndex + " slot index: " + dayPartIndex + " usage_seconds: " + seconds + " usage_count: " + count);
            String updateQuery = updateSessionQuery(dayIndex, dayPartIndex, count, seconds, isAdImpression);
            database.execSQL(updateQuery);

            int rowsAffected = 0;
            // SQLite's changes() returns the rows modified by the last INSERT, UPDATE or DELETE on
            // the connection. Running it inside the same transaction ties it to the UPDATE just
            // executed.
            try (Cursor cursor = database.rawQuery("SELECT changes()", null)) {
                if (cursor.moveToFirst()) {
                    rowsAffected = cursor.getInt(0);
                }
            }

            // A zero count becomes an exception so the transaction ends unsuccessful and the
            // listener receives false.
            if (rowsAffected > 0) {
                AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "User session update successful, rows affected: " + rowsAffected);
            } else {
                AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "No user session record updated. Record may not exist.");
                throw new RuntimeException("No rows updated");
            }
        }, onExecuteQueryListener, DatabaseManager.class.getSimpleName()));
    }

    /**
     * Sorting by day and then slot gives getHistory a stable order for UserSessionQueryManager.
     */
    public final String historyQuery() {
        return "SELECT * FROM user_sessions ORDER BY day_index, day_part_index";
    }

    /**
     * The numbers are concatenated into the statement text; doubles use Java's string form, such
     * as 0.75.
     */
    public final String updateHistoryQuery(int dayIndex, int slotIndex, double avg1, double avg2) {
        return "UPDATE user_sessions SET time_avg = " + avg1 + ", count_avg = " + avg2 + " WHERE day_index = " + dayIndex + " AND day_part_index = " + slotIndex;
    }

    /**
     * With isAdImpression true, count is added to the stored usage_count; with false, count
     * replaces it. usage_seconds is increased in both cases. For (1, 2, 5, 30, true) the result is
     * UPDATE user_sessions SET usage_count = usage_count + 5, usage_seconds = usage_seconds + 30
     * WHERE day_index = 1 AND day_part_index = 2, and with false the first assignment becomes
     * usage_count = 5.
     */
    public final String updateSessionQuery(int dayIndex, int slotIndex, int count, int seconds, boolean isAdImpression) {
        AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Is usage count incremented: " + isAdImpression);
        return "UPDATE user_sessions SET usage_count = " + (isAdImpression ? "usage_count + " + count : String.valueOf(count)) + ", usage_seconds = usage_seconds + " + seconds + " WHERE day_index = " + dayIndex + " AND day_part_index = " + slotIndex;
    }

    /**
     * Stops the schedules first, so no further posted flush or feature-vector run starts against a
     * database that is about to close.
     */
    public void close() {
        stopTrackingFlushAndFeatureVectorStatements();

        // Clear caches first
        tableExistenceCache.clear();
        // Table locks are dropped as well; getTableLock hands out fresh objects if the manager is
        // used again.
        tableLocks.clear();

        // The wait is bounded at ten polls of about 100 ms each, roughly one second. After that
        // the database is closed even if activeTransactions is still above zero.
        if (database != null && database.isOpen()) {
            // Wait for any pending transactions to complete (with timeout)
            int attempts = 0;
            try {
                while (activeTransactions.get() > 0 && attempts < 10) {
                    sleepWithRetry();
                    attempts++;
                }
            } catch (InterruptedException e) {
                AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Interrupted while waiting for transactions: " + e.getMessage());
                // Restores the interrupt flag that Thread.sleep cleared, then falls through and
                // still closes the database.
                Thread.currentThread().interrupt();
            }
        }

        // Force close database
        try {
            // Closing is attempted even after an interrupted wait. Any error is logged, and the
            // fields are set to null regardless.
            if (database != null && database.isOpen()) {
                database.close();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
        } catch (Exception e) {
            AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Error closing database: " + e.getMessage());
        }

        // Set to null after closing
        database = null;
        // From here on isDatabaseAvailable returns false, so queued operations skip their work or
        // report false.
        dbHelper = null;
    }

    /**
     * A fixed 100 ms pause shared by the close wait loop and by the reopenIfClosed backoff. Being
     * public and not final, it can be replaced in a subclass.
     */
    public void sleepWithRetry() throws InterruptedException {
        Thread.sleep(100);
    }

    /**
     * All cohorts are written in one transaction under the cohort table lock. An exception from
     * any of them rolls back the whole batch, and the listener gets false.
     */
    public void insertOrUpdateMatchedCohorts(List<ConfigCohort> matchedCohorts, AtomConsumer<Boolean> isInsertedConsumer) {
        queryDbOp("vrv_atom_cohortTimeStore", () ->
                performTransaction(database, () -> {
                    for (ConfigCohort configCohort : matchedCohorts) {
                        insertSingleCohortToDb(configCohort);
                    }
                }, isInsertedConsumer, DatabaseManager.class.getSimpleName())
        );
    }

    /**
     * Runs the same per-cohort upsert as the batch method, in its own transaction.
     */
    public void insertOrUpdateSingleCohort(ConfigCohort matchedCohort, AtomConsumer<Boolean> isInsertedConsumer) {
        queryDbOp("vrv_atom_cohortTimeStore", () ->
                performTransaction(database, () -> insertSingleCohortToDb(matchedCohort), isInsertedConsumer, DatabaseManager.class.getSimpleName())
        );
    }

    /**
     * The listener gets true when the delete ran, even if no row held that id.
     */
    public void removeSingleCohort(int cohortId, AtomConsumer<Boolean> deletedListener) {
        queryDbOp("vrv_atom_cohortTimeStore", () ->
                performTransaction(database, () -> removeSingleCohortFromDb(cohortId), deletedListener, DatabaseManager.class.getSimpleName())
        );
    }

    /**
     * Removes rows for the cohort at every time_index, not just index 0. The exception is rethrown
     * after logging so the enclosing transaction is marked failed.
     */
    public final void removeSingleCohortFromDb(int cohortId) {
        if (null != database) {
            try {
                String deleteQuery = "DELETE FROM vrv_atom_cohortTimeStore WHERE cohort_id = " + cohortId;
                database.execSQL(deleteQuery);
            } catch (Exception e) {
                AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Unable to remove cohort with ID: " + cohortId);
                throw e;
            }
        }
    }

    /**
     * Upserts the time_index 0 row of a cohort. An existing row has its usage_seconds raised by
     * the write interval and its metadata refreshed, and a missing row is inserted with the
     * interval as its starting usage. For example, an interval of 60000 gives addedSeconds 60, so
     * a stored 120 becomes 180.
     */
    public final void insertSingleCohortToDb(ConfigCohort configCohort) {
        String dbCohortTable = "vrv_atom_cohortTimeStore";
        String cohortId = String.valueOf(configCohort.getId());
        String cohortName = configCohort.getName();
        // Integer division drops any fraction, so 1500 gives 1 and anything under 1000 gives 0.
        int addedSeconds = AtomRuntime.getUsageWriteInterval() / 1000;
        boolean isEvent = configCohort.isEvent();
        // assign_date is reset to the current time on every call, on the update path as well as on
        // insert.
        long assignedDate = (new Date()).getTime();
        long cohortTTl = configCohort.getCohortTTL();

        ContentValues updateValues = new ContentValues();
        updateValues.put("name", cohortName);
        updateValues.put("is_event", isEvent);
        updateValues.put("assign_date", assignedDate);
        updateValues.put("cohort_ttl", cohortTTl);

        // Only the index-0 row is matched. Once updateDayIndexes has shifted a cohort's rows
        // upward, the next call inserts a fresh index-0 row instead of adding to the shifted one.
        String whereClause = "cohort_id = ? AND time_index = ?";
        String[] whereArgs = new String[]{cohortId, "0"};
        if (null != database) {
            Cursor cursor = null;
            try {
                cursor = database.query(dbCohortTable, new String[]{"usage_seconds"},
                        whereClause, whereArgs, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    int previousUsageSeconds = cursor.getInt(cursor.getColumnIndexOrThrow("usage_seconds"));
                    updateValues.put("usage_seconds", previousUsageSeconds + addedSeconds);
                    database.update(dbCohortTable, updateValues, whereClause, whereArgs);
                } else {
                    updateValues.put("usage_seconds", addedSeconds);
                    updateValues.put("time_index", 0);
                    updateValues.put("cohort_id", configCohort.getId());
                    database.insert(dbCohortTable, null, updateValues);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Adds value to the day or time index of every row in six tables, in one transaction, taking
     * each table's lock only while its own statement runs. The value is passed as a bound
     * argument. With value 1, a row at index 0 moves to 1, and insertSingleCohortToDb then starts
     * a new index-0 row.
     */
    public void updateDayIndexes(int value, AtomConsumer<Boolean> onExecuteQueryListener) {
        if (null != database) {
            updateMultipleTables(
                    new String[]{
                            "user_sessions",
                            "vrv_atom_cohortTimeStore",
                            "vrv_atom_device_signals",
                            "vrv_atom_userAppInfo",
                            "vrv_atom_accelerometer_signals",
                            "vrv_atom_gyroscope_signals"
                    },
                    new Runnable[]{
                            () -> database.execSQL("UPDATE user_sessions SET day_index = day_index + ?", new Object[]{value}),
                            () -> database.execSQL("UPDATE vrv_atom_cohortTimeStore SET time_index = time_index + ?", new Object[]{value}),
                            () -> database.execSQL("UPDATE vrv_atom_device_signals SET time_index = time_index + ?", new Object[]{value}),
                            () -> database.execSQL("UPDATE vrv_atom_userAppInfo SET time_index = time_index + ?", new Object[]{value}),
                            () -> database.execSQL("UPDATE vrv_atom_accelerometer_signals SET time_index = time_index + ?", new Object[]{value}),
                            () -> database.execSQL("UPDATE vrv_atom_gyroscope_signals SET time_index = time_index + ?", new Object[]{value})
                    },
                    database,
                    onExecuteQueryListener
            );
        }
    }

    /**
     * Deletes rows whose index is above 30 from four tables in one transaction. Each delete is
     * guarded by isTableExists so a missing table is skipped instead of failing the whole batch. A
     * row at 30 stays until another updateDayIndexes moves it to 31.
     */
    public void clearOldSessionData() {
        if (database == null || !database.isOpen()) return;

        updateMultipleTables(
                new String[]{
                        "user_sessions",
                        "vrv_atom_cohortTimeStore",
                        "vrv_atom_device_signals",
                        "vrv_atom_userAppInfo"
                },
                new Runnable[]{
                        () -> {
                            if (isTableExists(database, "user_sessions")) {
                                database.execSQL("DELETE FROM user_sessions WHERE day_index > 30");
                            }
                        },
                        () -> {
                            if (isTableExists(database, "vrv_atom_cohortTimeStore")) {
                                database.execSQL("DELETE FROM vrv_atom_cohortTimeStore WHERE time_index > 30");
                            }
                        },
                        () -> {
                            if (isTableExists(database, "vrv_atom_device_signals")) {
                                database.execSQL("DELETE FROM vrv_atom_device_signals WHERE time_index > 30");
                            }
                        },
                        () -> {
                            if (isTableExists(database, "vrv_atom_userAppInfo")) {
                                database.execSQL("DELETE FROM vrv_atom_userAppInfo WHERE time_index > 30");
                            }
                        }
                },
                database,
                null
        );
    }

    /**
     * Schedules the remotely configured flush query of each table to run periodically.
     */
    public void clearDataRemotelyAndStartTracking(List<FlushTable> flushTables) {
        // Validate database state
        if (null == database || !database.isOpen()) {
            return;
        }

        // Scheduling runs under flushDataLock. If a FlushTable equal to a tracked one is passed
        // again, its map entry is replaced, and the older Handler fires its pending run and then
        // stops reposting.
        Threads.runOnBackgroundThread(() -> {
            synchronized (flushDataLock) {
                try {
                    for (FlushTable flushTable : flushTables) {
                        executePeriodicQuery(flushTable);
                    }
                    AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Cleared old session records remotely");
                } catch (Exception e) {
                    AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Failed to flush table. Error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Each statement is scheduled, and the id of each vector is passed to featureVectorIDRemover
     * right after scheduling, before its statement has run. An exception ends the loop, leaving
     * later vectors unscheduled.
     */
    public void executeFeatureVectorSQLs(List<FeatureVector> featureVectorList, AtomConsumer<Integer> featureVectorIDRemover) {
        if (null == database || !database.isOpen()) {
            return;
        }

        Threads.runOnBackgroundThread(() -> {
            synchronized (featureVectorLock) {
                try {
                    for (FeatureVector featureVector : featureVectorList) {
                        AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Feature_vector: " + featureVector.statement());
                        executePeriodicQuery(featureVector);
                        if (featureVectorIDRemover != null)
                            featureVectorIDRemover.accept(featureVector.id());
                    }
                    AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Feature vector SQLs executed");
                } catch (Exception e) {
                    AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Failed to execute feature vector task. Error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Does nothing for an empty query or a non-positive initial rate. Otherwise the first run
     * comes after refreshRateInitialSeconds and later runs follow every refreshRateLaterSeconds.
     * For initial 60 and later 3600, the query runs after one minute and then hourly.
     */
    public final void executePeriodicQuery(FlushTable task) {
        if (database == null || !database.isOpen()) {
            return;
        }

        if (task.query().isEmpty() || task.refreshRateInitialSeconds() <= 0) return;

        // The main-looper Handler only keeps time; the SQL itself is handed to
        // Threads.runOnBackgroundThread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Threads.runOnBackgroundThread(() -> {
                    // performTransaction checks availability again, so a run that fires after the
                    // database closed is skipped and only logged.
                    synchronized (flushDataLock) { performTransaction(database, () -> {
                            database.execSQL(task.query());
                            AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Executed periodic flush query: " + task.query());
                        }, null, DatabaseManager.class.getSimpleName());
                    }
                    // The repost happens only while this exact Handler is still a value in
                    // flushTracking. Clearing or replacing the entry ends the cycle.
                    if (flushTracking.containsValue(handler)) {
                        // Handler treats a negative delay as zero, so a later rate of zero or less
                        // reposts with no delay.
                        handler.postDelayed(this, task.refreshRateLaterSeconds() * 1000L);
                    }
                });
            }
        }, task.refreshRateInitialSeconds() * 1000L);

        flushTracking.put(task, handler);
    }

    /**
     * Uses the same timing as the flush variant, but the runner opens its own transaction and
     * leaves committing and ending it to makeSqlDbTransaction. The first run comes after
     * initialCalculationRateInSeconds and later runs every cyclicCalculationRateInSeconds.
     */
    public final void executePeriodicQuery(FeatureVector task) {
        if (database == null || !database.isOpen()) return;

        if (task.statement().isEmpty() || task.initialCalculationRateInSeconds() <= 0)
            return;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Threads.runOnBackgroundThread(() -> {
                    synchronized (featureVectorLock) {
                        // Skip this run while the database is closed; the next run is still scheduled
                        if (database != null && database.isOpen()) {
                            try {
                                // makeSqlDbTransaction catches its own errors and ends the
                                // transaction in its finally block, so the decrement that follows
                                // runs once the transaction is already over.
                                database.beginTransaction();
                                activeTransactions.incrementAndGet();
                                makeSqlDbTransaction(task.statement());
                                activeTransactions.decrementAndGet();
                                AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Feature vector SQL: " + task.name() + " executed");
                            } catch (Exception e) {
                                AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Error ending periodic query with begin transaction. Error: " + e.getMessage());
                            }
                        }
                    }
                    // The repost is decided outside the lock and even when the run was skipped, so
                    // a closed database delays work without cancelling the schedule.
                    if (featureVectorHandlerMap.containsValue(handler)) {
                        handler.postDelayed(this, task.cyclicCalculationRateInSeconds() * 1000L);
                    }
                });
            }
        }, task.initialCalculationRateInSeconds() * 1000L);

        featureVectorHandlerMap.put(task, handler);
    }

    /**
     * Removes the first ; COMMIT ; sequence, case-insensitive with any spacing, and then splits on
     * every semicolon, including any inside quoted text. For example, INSERT INTO a VALUES(1);
     * UPDATE b SET c=2; COMMIT; becomes INSERT INTO a VALUES(1) and UPDATE b SET c=2 with a
     * leading space.
     */
    public final String[] executeComplexQuery(String sql) {
        String trimmedQuery = sql.replaceFirst("(?i);\\s*COMMIT\\s*;", "");
        return trimmedQuery.split(";");
    }

    /**
     * Expects its caller to have begun a transaction. The transaction is marked successful only if
     * every statement ran, so one failing statement rolls back the earlier ones when it ends.
     * Pieces that are blank after trimming, as between two adjacent semicolons, are skipped.
     */
    public final void makeSqlDbTransaction(String doubleInJsonFormat) {
        if (null == database || doubleInJsonFormat == null || doubleInJsonFormat.isEmpty())
            return;

        try {
            String[] queries = executeComplexQuery(doubleInJsonFormat);
            for (int i = 0; i < queries.length; i++) {
                String query = queries[i].trim();
                if (query.isEmpty()) continue;

                database.execSQL(query);
                AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Feature_vector in SQL: " + query);
            }

            // Mark the transaction successful so it is committed when it ends
            database.setTransactionSuccessful();
        } catch (Exception e) {
            AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Error executing SQL statements: " + e.getMessage());
        } finally {
            // End the transaction to avoid holding the database lock
            endTransactionSafely();
        }
    }

    /**
     * Removes all pending posts from every tracked Handler and empties both maps. A run already in
     * progress then finds its Handler missing and does not repost.
     */
    public void stopTrackingFlushAndFeatureVectorStatements() {
        // Clean up flush tracking
        for (Map.Entry<FlushTable, Handler> entry : flushTracking.entrySet()) {
            Handler handler = entry.getValue();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        flushTracking.clear();

        // Clean up feature vector handlers
        for (Map.Entry<FeatureVector, Handler> entry : featureVectorHandlerMap.entrySet()) {
            Handler handler = entry.getValue();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        featureVectorHandlerMap.clear();
    }

    /**
     * groupIndex is stored in slot_index. No availability check is made before queueing, so
     * performTransaction decides. If the table is missing, nothing is inserted, but the
     * transaction still completes normally.
     */
    public void insertDeviceSignals(int timeIndex, int groupIndex, int batteryPercent, boolean isCharging, String connectionType, int screenBrightness, boolean isDeviceInPowerSaverMode) {
        queryDbOp("vrv_atom_device_signals", () -> performTransaction(database, () -> {
            AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Insert device signals with: time index:" + timeIndex + " slot index:" + groupIndex + " batteryLevel: " + batteryPercent + " isCharging: " + isCharging + " connectionType: " + connectionType + " screenBrightness: " + screenBrightness + " isSaverModeOn: " + isDeviceInPowerSaverMode);
            ContentValues deviceSignals = new ContentValues();
            deviceSignals.put("battery_level", batteryPercent);
            deviceSignals.put("is_charging", isCharging);
            deviceSignals.put("connection_type", connectionType);
            deviceSignals.put("is_saver_mode_on", isDeviceInPowerSaverMode);
            deviceSignals.put("time_index", timeIndex);
            deviceSignals.put("slot_index", groupIndex);
            deviceSignals.put("screen_brightness", screenBrightness);
            deviceSignals.put("time_stamp", System.currentTimeMillis());
            // Returning from the operation counts as success in performTransaction, so a null
            // database here ends quietly.
            if (database == null) {
                return;
            }
            if (isTableExists(database, "vrv_atom_device_signals")) {
                long rowId = database.insert("vrv_atom_device_signals", null, deviceSignals);
                if (rowId == -1) {
                    AtomLogger.errorLog(this.getClass().getSimpleName(), "Device signal insertion failed.");
                }
            } else {
                AtomLogger.errorLog(this.getClass().getSimpleName(), "Table vrv_atom_device_signals table does not exist");
            }
        }, null, this.getClass().getSimpleName()));
    }

    /**
     * Ends the transaction only when the database is open and the calling thread has one pending,
     * so repeated calls after a transaction has already ended do nothing. Errors are logged rather
     * than thrown because this runs from finally blocks.
     */
    public final void endTransactionSafely() {
        try {
            // Check multiple conditions before attempting to end transaction
            if (isDatabaseAvailable() && database.inTransaction()) { database.endTransaction(); }
        } catch (Exception e) {
            AtomLogger.errorLog(this.getClass().getSimpleName(), "Error ending database transaction: " + e.getMessage());
        }
    }

    /**
     * Only a true result is served from the cache. A false result is stored but queried again on
     * the next call, so a table created later is still found. A lookup error returns false and
     * stores nothing.
     */
    public final boolean isTableExists(SQLiteDatabase db, String tableName) {
        if (db == null || !db.isOpen()) {
            return false;
        }

        // The flag raised by invalidateTableCache or reopenIfClosed is consumed here, on the
        // thread doing the lookup.
        if (cacheInvalidated) {
            tableExistenceCache.clear();
            cacheInvalidated = false;
        }
        Boolean cachedExists = tableExistenceCache.get(tableName);
        if (cachedExists != null && cachedExists) {
            return cachedExists;
        }
        boolean exists = false;
        try {
            try (Cursor cursor = db.rawQuery(
                    "SELECT DISTINCT tbl_name FROM sqlite_master WHERE tbl_name = ?",
                    new String[]{tableName})) {
                exists = (cursor != null && cursor.moveToFirst());
            }
            tableExistenceCache.put(tableName, exists);
        } catch (Exception e) {
            AtomLogger.errorLog(this.getClass().getSimpleName(), "Error checking table " + tableName + " existence. Error: " + e.getMessage());
        }
        return exists;
    }

    /**
     * Upserts by app_name, updating first and inserting only when no row matched. A missing table
     * is only logged, and the update that follows then throws, which rolls back the whole list. A
     * null or empty list, or a null database, queues nothing.
     */
    public void insertUserAppInfo(List<AppInfo> userAppInfoList) {
        if (null != userAppInfoList && !userAppInfoList.isEmpty() && null != database) {
            queryDbOp("vrv_atom_userAppInfo", () -> performTransaction(database, () -> {
                if (!isTableExists(database, "vrv_atom_userAppInfo")) {
                    AtomLogger.errorLog(this.getClass().getSimpleName(), "Table vrv_atom_userAppInfo table does not exist");
                }
                for (AppInfo appInfo : userAppInfoList) {
                    ContentValues values = getContentValues(appInfo);
                    String whereClause = "app_name = ?";
                    String[] whereArgs = {appInfo.getAppName()};
                    int rowsAffected = database.update("vrv_atom_userAppInfo", values, whereClause, whereArgs);
                    if (rowsAffected == 0) {
                        database.insert("vrv_atom_userAppInfo", null, values);
                    }
                }
            }, null, this.getClass().getSimpleName()));
        }
    }

    /**
     * Maps an AppInfo onto the vrv_atom_userAppInfo columns. insertUserAppInfo uses the same
     * values for both its update and its insert.
     */
    @NonNull
    public static ContentValues getContentValues(AppInfo appInfo) {
        ContentValues values = new ContentValues();
        values.put("package_name", appInfo.getPackageName());
        values.put("app_name", appInfo.getAppName());
        values.put("version_name", appInfo.getVersionName());
        values.put("version_code", appInfo.getVersionCode());
        values.put("install_date", appInfo.getInstallDate());
        values.put("update_date", appInfo.getUpdateDate());
        values.put("install_source", appInfo.getInstallSource());
        values.put("time_index", appInfo.getTimeIndex());
        values.put("matched", appInfo.getMatched());
        return values;
    }

    /**
     * An insert that returns -1 is logged but throws nothing, so the listener still receives true.
     * A missing table is likewise only logged before the insert is tried.
     */
    public void insertAdSessionData(String adSessionData, AtomConsumer<Boolean> onExecuteQueryListener) {
        queryDbOp("vrv_atom_adSessionData", () -> {
            performTransaction(database, () -> {
                // Validate table existence
                if (!isTableExists(database, "vrv_atom_adSessionData")) {
                    AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Table vrv_atom_adSessionData table does not exist");
                }

                ContentValues contentValues = new ContentValues();
                contentValues.put("ad_session_data", adSessionData);
                contentValues.put("time_stamp", System.currentTimeMillis());

                long rowId = database.insert("vrv_atom_adSessionData", null, contentValues);

                // Handle insertion result
                if (rowId == -1) { AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Ad session data insertion failed.");
                } else { AtomLogger.infoLog(this.getClass().getSimpleName(), "Ad session data inserted successfully"); }
            }, onExecuteQueryListener, DatabaseManager.class.getSimpleName());
        });
    }

    /**
     * As with ad session data, an insert failure is only logged and the listener still receives
     * true unless an exception is thrown.
     */
    public void insertGyroscopeSignalData(GyroscopeDBModel gyroscopeDBModel, AtomConsumer<Boolean> onExecuteQueryListener) {
        queryDbOp("vrv_atom_gyroscope_signals", () ->
                performTransaction(database, () -> {
                    if (!isTableExists(database, "vrv_atom_gyroscope_signals")) {
                        AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Table vrv_atom_gyroscope_signals table does not exist");
                    }
                    ContentValues contentValues = getContentValue(gyroscopeDBModel);
                    long rowId = database.insert("vrv_atom_gyroscope_signals", null, contentValues);

                    // Handle insertion result
                    if (rowId == -1) {
                        AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Gyroscope signal data insertion failed.");
                    } else {
                        AtomLogger.infoLog(this.getClass().getSimpleName(), "Gyroscope signal data inserted successfully");
                    }
                }, onExecuteQueryListener, DatabaseManager.class.getSimpleName())
        );
    }

    /**
     * Delegates to getSensorValues, which compiles because GyroscopeDBModel is assignable to
     * AccelerometerDBModel, so both sensor tables get the same six columns.
     */
    @NonNull
    public static ContentValues getContentValue(GyroscopeDBModel gyroscopeDBModel) {
        return getSensorValues(gyroscopeDBModel);
    }

    /**
     * Uses the same column mapping and failure handling as the gyroscope single insert, under the
     * accelerometer table lock.
     */
    public void insertAccelerometerSignalData(AccelerometerDBModel accelerometerDBModel, AtomConsumer<Boolean> onExecuteQueryListener) {
        queryDbOp("vrv_atom_accelerometer_signals", () -> {
            performTransaction(database, () -> {
                if (!isTableExists(database, "vrv_atom_accelerometer_signals")) {
                    AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Table vrv_atom_accelerometer_signals table does not exist");
                }
                ContentValues contentValues = getSensorValues(accelerometerDBModel);
                long rowId = database.insert("vrv_atom_accelerometer_signals", null, contentValues);

                // Handle insertion result
                if (rowId == -1) { AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Accelerometer signal data insertion failed.");
                } else { AtomLogger.infoLog(this.getClass().getSimpleName(), "Accelerometer signal data inserted successfully");
                }
            }, onExecuteQueryListener, DatabaseManager.class.getSimpleName());
        });
    }

    /**
     * The lock is taken on the thread that runs the work, not on the caller. Exceptions that
     * escape the runnable are logged, not rethrown, so a caller learns of failure only through a
     * listener.
     */
    public void queryDbOp(@Nullable String tableName, @NonNull Runnable runnable) {
        Threads.runOnBackgroundThread(() -> {
            Object lock = tableName != null ? getTableLock(tableName) : dbOperationLock;
            synchronized (lock) {
                try { runnable.run(); } catch (Exception e) { AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Database operation failed for table " + tableName + ": " + e.getMessage());}
            }
        });
    }

    /**
     * Returns the same object for a name until close clears tableLocks. The outer synchronized
     * block also orders lock creation against that clear.
     */
    public final Object getTableLock(@NonNull String tableName) {
        synchronized (tableLocks) {
            return tableLocks.computeIfAbsent(tableName, k -> new Object());
        }
    }

    /**
     * Pairs each table name with the task at the same index; extra tasks beyond tableName.length
     * are ignored. All tasks share one transaction, so a failure in any rolls back every table.
     * Each table lock is held only while its own task runs.
     */
    public final void updateMultipleTables(@NonNull String[] tableName, @NonNull Runnable[] task, SQLiteDatabase database, @Nullable AtomConsumer<Boolean> onExecuteQueryListener) {
        Threads.runOnBackgroundThread(() ->
                performTransaction(database, () -> {
                    for (int i = 0; i < tableName.length; i++) {
                        final String tableKey = tableName[i];
                        final Runnable currentTask = task[i];

                        synchronized (getTableLock(tableKey)) {
                            currentTask.run();
                        }
                    }
                }, onExecuteQueryListener, DatabaseManager.class.getSimpleName())
        );
    }

    /**
     * Blocks the calling thread. There is a 200 ms initial pause, then up to three opening
     * attempts with a 100 ms pause after each failure except the last, about 400 ms of sleeping in
     * total. The cache is cleared first because the reopened file may hold a different set of
     * tables.
     */
    public void reopenIfClosed() {
        if (!isDatabaseAvailable()) {
            try {
                tableExistenceCache.clear();
                cacheInvalidated = true;

                Thread.sleep(200); // Small initial delay

                int maxRetries = 3;
                int retryCount = 0;
                Throwable lastException = null;

                while (retryCount < maxRetries && !isDatabaseAvailable()) {
                    try {
                        initializeDatabase();

                        if (isDatabaseAvailable()) {
                            AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Database successfully reopened");
                            return;
                        }
                    } catch (Exception e) {
                        lastException = e;
                    }

                    retryCount++;
                    // No pause after the final attempt, since the loop is about to end.
                    if (retryCount < maxRetries && !isDatabaseAvailable()) {
                        try {
                            sleepWithRetry();
                        } catch (InterruptedException ie) {
                            AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Interrupted during database reopen backoff: " + ie.getMessage());
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                }

                if (!isDatabaseAvailable()) {
                    AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Failed to reopen database after " + maxRetries + " retries. Last error: " + (lastException != null ? lastException.getMessage() : "unknown"));
                }

            } catch (InterruptedException e) {
                AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Interrupted while reopening database: " + e.getMessage());
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Unlike Runnable, it may throw checked exceptions; any throw leaves the transaction unmarked
     * so it rolls back.
     */
    @FunctionalInterface
    public interface TransactionalOperation { void execute() throws Exception; }

    /**
     * Steps run in order: check availability, begin, count, execute, mark successful, end,
     * uncount, notify. The listener gets true only when execute returned normally, and it is told
     * after endTransaction, so the data is already committed or rolled back. The availability test
     * reads the field while the transaction runs on db; callers pass the field.
     */
    public final void performTransaction(SQLiteDatabase db, TransactionalOperation operation, @Nullable AtomConsumer<Boolean> listener, String tag) {
        // While Atom is disabled this early exit is bypassed, so a null db fails in
        // beginTransaction instead. That exception is caught below, and the listener gets false.
        if (!isDatabaseAvailable() && !Atom.isAtomDisabled()) {
            AtomLogger.errorLog(tag, "Transaction skipped: Database not available");
            if (listener != null) listener.accept(false);
            return;
        }
        boolean transactionStarted = false;
        boolean succeeded = false;
        try {
            db.beginTransaction();
            transactionStarted = true;
            activeTransactions.incrementAndGet();
            operation.execute();
            db.setTransactionSuccessful();
            succeeded = true;
        } catch (Exception e) {
            // Failures are logged only while Atom is enabled.
            if (!Atom.isAtomDisabled())
                AtomLogger.errorLog(tag, "For Operation : " + operation + " , Transaction failed: " + e.getMessage());
        } finally {
            // The counter and the end call are paired with a successful beginTransaction, so a
            // failed begin leaves activeTransactions unchanged.
            if (transactionStarted) {
                endTransactionSafely();
                activeTransactions.decrementAndGet();
            }
            // Report the result only after the transaction has ended
            if (listener != null) listener.accept(succeeded);
        }
    }

    /**
     * With a row present and a stored gaid that differs from currentGaid ignoring case, a new
     * record is inserted. With a row present and the stored gaid missing or equal, every row gets
     * the gaid and Android version (null where clause). With no row, a record is inserted. Stored
     * "a" against current "A" takes the update path.
     */
    public void updateDeviceInfo(Context context, String currentGaid, AtomConsumer<Boolean> updateDeviceInfoListener) {
        queryDbOp("vrv_atom_deviceStore", () -> {
            performTransaction(database, () -> {
                    // Returning here counts as success, so the listener receives true without any
                    // write.
                    if(null == database) return;
                    try (Cursor cursor = database.rawQuery("SELECT 1 FROM vrv_atom_deviceStore LIMIT 1", null)) {
                    SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                    if (null != cursor && cursor.moveToFirst()) {
                        String storedGaid = defaultPrefs.getString(KEY_GAID, null);
                        if (null != storedGaid && !storedGaid.equalsIgnoreCase(currentGaid)) {
                            createNewDeviceInfoRecord(currentGaid);
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("gaid", currentGaid);
                            values.put("android_version", Build.VERSION.RELEASE);
                            database.update("vrv_atom_deviceStore", values, null, null);
                        }
                    } else {
                        createNewDeviceInfoRecord(currentGaid);
                    }
                    // Reached only when nothing above threw, so a failed insert leaves the stored
                    // gaid unchanged. apply writes the preference asynchronously.
                    defaultPrefs.edit().putString(KEY_GAID, currentGaid).apply();
                }

            }, updateDeviceInfoListener, DatabaseManager.class.getSimpleName());
        });
    }

    /**
     * insertOrThrow throws on failure rather than returning -1, which rolls back the transaction
     * and skips the preference write in updateDeviceInfo.
     */
    public final void createNewDeviceInfoRecord(String currentGaid) {
        ContentValues values = getInsertValues(currentGaid);
        if (null != database) {
            database.insertOrThrow("vrv_atom_deviceStore", null, values);
        }
    }

    /**
     * Collects the device descriptors from android.os.Build along with the current time in
     * milliseconds.
     */
    @NonNull
    public static ContentValues getInsertValues(String currentGaid) {
        ContentValues values = new ContentValues();
        values.put("gaid", currentGaid);
        values.put("device_type", Build.DEVICE);
        values.put("vendor", Build.BRAND);
        values.put("make", Build.MANUFACTURER);
        values.put("model", Build.MODEL);
        values.put("time_stamp", System.currentTimeMillis());
        values.put("android_version", Build.VERSION.RELEASE);
        return values;
    }

    /**
     * Maps only the first row of the result. The callback receives null when the database is null,
     * when no row comes back, or on an error. When the database is non-null but closed, nothing
     * runs and the callback is not invoked.
     */
    public void executeSqlQuery(String query, AtomConsumer<Map<String, Object>> callBack) {
        if (database == null) {
            AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Database is not initialized.");
            if (callBack != null) {
                callBack.accept(null);
            }
            return;
        }

        if (database.isOpen()) {
            Threads.runOnBackgroundThread(() -> {
                synchronized (dbOperationLock) {
                    Cursor cursor = null;
                    Map<String, Object> resultMap = null;
                    try {
                        cursor = database.rawQuery(query, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            resultMap = mapCursorRowToMap(cursor);
                        } else {
                            AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Query executed, but no results returned or cursor is null.");
                        }
                    } catch (Exception e) {
                        AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Exception while executing query: " + e.getMessage());
                    } finally {
                        // The cursor is closed before the callback runs, so resultMap holds copied
                        // values rather than a live cursor.
                        closeCursorQuietly(cursor);
                        if (callBack != null) {
                            callBack.accept(resultMap);
                        }
                    }
                }
            });
        }
    }

    /**
     * Keys are the column names. Duplicate names collapse to one key, and since getColumnIndex
     * returns the first match, that key holds the first such column's value.
     */
    public final Map<String, Object> mapCursorRowToMap(Cursor cursor) {
        Map<String, Object> row = new HashMap<>();
        String[] columnNames = cursor.getColumnNames();

        for (String col : columnNames) {
            int index = cursor.getColumnIndex(col);
            if (index != -1) {
                Object value = getColumnValue(cursor, index);
                row.put(col, value);
            } else {
                AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Column name not found in cursor: " + col);
            }
        }

        return row;
    }

    /**
     * Integers come back as Long, floats as Double, text as String, blobs as byte[], and SQL NULL
     * as null.
     */
    public final Object getColumnValue(Cursor cursor, int index) {
        int columnType = cursor.getType(index);
        switch (columnType) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(index);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(index);
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(index);
            case Cursor.FIELD_TYPE_BLOB:
                return cursor.getBlob(index);
            case Cursor.FIELD_TYPE_NULL:
                return null;
            default:
                AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Unhandled column type: " + columnType + " at index " + index);
                return null;
        }
    }

    /**
     * Skips a null or already closed cursor, and logs rather than throws, since it runs inside a
     * finally block.
     */
    public final void closeCursorQuietly(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            try {
                cursor.close();
            } catch (Exception e) {
                AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Exception while closing cursor: " + e.getMessage());
            }
        }
    }

    /**
     * Runs inside the caller's transaction. It first prunes the oldest rows by time_stamp so the
     * count after inserting stays at maxSignalRecordsToKeep. For example, 950 rows plus 100 new
     * with a limit of 1000 deletes 50. A batch larger than the limit into an empty table deletes
     * nothing and ends above the limit. A missing table returns quietly, which the transaction
     * treats as success.
     */
    public final <T extends AccelerometerDBModel> void performSensorBatchInsert(
            List<T> dbModelList,
            int maxSignalRecordsToKeep,
            String dbTable
    ) {
        if (null == database || !isTableExists(database, dbTable)) {
            AtomLogger.errorLog(
                    DatabaseManager.class.getSimpleName(),
                    "Batch insert skipped: Database is null or " + dbTable + " does not exist."
            );
            return;
        }
        // getTableCount returns 0 on error, which makes rowsToDelete smaller and may skip pruning.
        long currentRows = getTableCount(database, dbTable);
        long rowsToDelete = currentRows + dbModelList.size() - maxSignalRecordsToKeep;
        if (rowsToDelete > 0L) {
            deleteOldestRows(database, dbTable, "time_stamp", rowsToDelete);
        }

        int successfulInserts = 0;
        for (T sensorDBModel : dbModelList) {
            ContentValues contentValues = getSensorValues(sensorDBModel);
            // CONFLICT_REPLACE replaces a row that violates a uniqueness constraint instead of
            // rejecting the insert, which is why the log reports inserted or replaced.
            long id = database.insertWithOnConflict(
                    dbTable,
                    null,
                    contentValues,
                    SQLiteDatabase.CONFLICT_REPLACE
            );
            if (id == -1) {
                AtomLogger.errorLog(
                        DatabaseManager.class.getSimpleName(),
                        dbTable + " insert failed for timestamp: " + sensorDBModel.getTimeStamp()
                );
            } else {
                successfulInserts += 1;
            }
        }
        AtomLogger.infoLog(
                this.getClass().getSimpleName(),
                dbTable + " signal batch processed. Attempted: " + dbModelList.size() + ", Succeeded (inserted/replaced): " + successfulInserts
        );
    }

    /**
     * A null or empty list reports true without touching the database. Otherwise pruning and
     * inserting happen in one transaction under the gyroscope table lock, so a failure undoes
     * both.
     */
    public void insertGyroscopeSignalBatch(
            List<GyroscopeDBModel> gyroscopeDBModelList,
            int maxSignalRecordsToKeep,
            @Nullable AtomConsumer<Boolean> onExecuteQueryListener
    ) {
        if (gyroscopeDBModelList == null || gyroscopeDBModelList.isEmpty()) {
            if (onExecuteQueryListener != null) onExecuteQueryListener.accept(true);
            return;
        }

        queryDbOp(
                "vrv_atom_gyroscope_signals",
                () -> performTransaction(
                        database,
                        () -> performSensorBatchInsert(
                                gyroscopeDBModelList,
                                maxSignalRecordsToKeep,
                                "vrv_atom_gyroscope_signals"
                        ),
                        onExecuteQueryListener,
                        DatabaseManager.class.getSimpleName()
                )
        );
    }

    /**
     * Follows the same flow as the gyroscope batch, against the accelerometer table and its lock.
     */
    public void insertAccelerometerSignalBatch(
            List<AccelerometerDBModel> accelerometerDBModelList,
            int maxSignals,
            @Nullable AtomConsumer<Boolean> onExecuteQueryListener
    ) {
        if (accelerometerDBModelList == null || accelerometerDBModelList.isEmpty()) {
            if (onExecuteQueryListener != null) onExecuteQueryListener.accept(true);
            return;
        }

        queryDbOp(
                "vrv_atom_accelerometer_signals",
                () -> performTransaction(
                        database,
                        () -> performSensorBatchInsert(
                                accelerometerDBModelList,
                                maxSignals,
                                "vrv_atom_accelerometer_signals"
                        ),
                        onExecuteQueryListener,
                        DatabaseManager.class.getSimpleName()
                )
        );
    }

    /**
     * Maps the three axis values, slot_index, time_index and time_stamp; time_stamp is the column
     * that deleteOldestRows orders by.
     */
    @NonNull
    public static ContentValues getSensorValues(AccelerometerDBModel accelerometerDBModel) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("x_pos", accelerometerDBModel.getXPos());
        contentValues.put("y_pos", accelerometerDBModel.getYPos());
        contentValues.put("z_pos", accelerometerDBModel.getZPos());
        contentValues.put("slot_index", accelerometerDBModel.getSlotIndex());
        contentValues.put("time_index", accelerometerDBModel.getTimeIndex());
        contentValues.put("time_stamp", accelerometerDBModel.getTimeStamp());
        return contentValues;
    }

    /**
     * Returns 0 for an empty table and also when the query fails; errors are logged, not thrown.
     */
    public final long getTableCount(SQLiteDatabase db, String tableName) {
        long count = 0L;
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("select count(*) from " + tableName, null);
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getLong(0);
            }
        } catch (Exception e) {
            AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Error getting table count for " + tableName + ": " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Deletes rows whose orderByColumn value is among the N smallest, so rows tied on that value
     * all go. With timestamps 1, 1, 2, 3 and N = 1, the subquery yields 1 and both rows stamped 1
     * are removed. Errors are logged, not thrown, so the batch insert still proceeds.
     */
    public final void deleteOldestRows(SQLiteDatabase db, String tableName, String orderByColumn, long numberOfRowsToDelete) {
        if (numberOfRowsToDelete <= 0L) {
            return;
        }
        AtomLogger.infoLog(DatabaseManager.class.getSimpleName(), "Pruning " + numberOfRowsToDelete + " oldest records from " + tableName + " based on " + orderByColumn);
        // Example: DELETE FROM your_table WHERE timestamp IN (SELECT timestamp FROM your_table ORDER BY timestamp ASC LIMIT number_of_rows_to_delete)
        String deleteSql = "DELETE FROM " + tableName + " WHERE " + orderByColumn + " IN ("
                + "SELECT " + orderByColumn + " FROM " + tableName + " ORDER BY " + orderByColumn + " ASC LIMIT " + numberOfRowsToDelete + ")";
        try {
            db.execSQL(deleteSql);
        } catch (Exception e) {
            AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Error deleting oldest rows from " + tableName + ": " + e.getMessage());
        }
    }

    /**
     * A separate monitor, so these queries are serialized only with each other and not with the
     * table locks or dbOperationLock.
     */
    public final Object jsLock = new Object();

    /**
     * Returns the first column of the first row as an int. A query such as SELECT count(*) over
     * seven rows yields 7. The callback gets 0 when the database is null, when no row comes back,
     * or on an error, and it is called from the finally block once the cursor is closed.
     */
    public void executeSqlFromJs(String query, AtomConsumer<Integer> callBack) {
        if (null == database) {
            if (callBack != null) {
                callBack.accept(0);
            }
            return;
        }
        Threads.runOnBackgroundThread(() -> {
            synchronized (jsLock) {
                int resultValue = 0;
                try {
                    try (Cursor cursor = database.rawQuery(query, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            resultValue = cursor.getInt(0);
                        }
                    }
                } catch (Exception e) {
                    AtomLogger.errorLog(DatabaseManager.class.getSimpleName(), "Error executing JS SQL: " + e.getMessage());
                } finally {
                    if (callBack != null) {
                        callBack.accept(resultValue);
                    }
                }
            }
        });
    }
}
