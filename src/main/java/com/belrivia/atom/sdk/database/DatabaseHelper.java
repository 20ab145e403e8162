/*
 * Opens the SDK's SQLite file through one shared SQLiteOpenHelper, creating the tables on first
 * open and migrating older schemas when the version changes. onCreate hands each table to a lazily
 * built static DatabaseUtils. onUpgrade first applies version-gated ALTER and DROP steps, then
 * calls onCreate so that any table still missing gets built. resetInstance closes the helper and
 * clears both statics, so the next getInstance starts fresh.
 */
package com.belrivia.atom.sdk.database;

import static com.belrivia.atom.sdk.database.DatabaseConstants.COLUMN_TIME_STAMP;
import static com.belrivia.atom.sdk.database.DatabaseConstants.TABLE_AD_SESSION_DATA;
import static com.belrivia.atom.sdk.database.DatabaseConstants.TABLE_BATTERY;
import static com.belrivia.atom.sdk.database.DatabaseConstants.TABLE_DEVICE_STORE;
import static com.belrivia.atom.sdk.database.DatabaseConstants.TABLE_LUMINOSITY;
import static com.belrivia.atom.sdk.database.DatabaseConstants.TABLE_REACHABILITY;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.utils.Threads;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Integer value used for version code for the database.
     */
    public static final int DATABASE_VERSION = 13;
    /**
     * These three thresholds gate the steps in onUpgrade, which SQLiteOpenHelper calls whenever
     * the stored database is older than DATABASE_VERSION.
     */
    public static final int DB_TIMESTAMP_UPDATE_VERSION = 9;
    public static final int DB_SIGNAL_TABLE_UPDATE_VERSION = 12;
    public static final int DB_DEVICE_TABLE_UPDATE_VERSION = 13;
    public static final String DATABASE_NAME = "atom_sdk.db";
    public static DatabaseHelper instance;
    public static DatabaseUtils utils;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized on the class so that concurrent first calls build only one helper. It keeps the
     * application context rather than the caller's, so an Activity passed in is not held by the
     * static field.
     */
    public static synchronized DatabaseHelper getInstance(final Context context) {
        if (instance == null){
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // utils is static and created only here, so it is rebuilt after resetInstance has cleared
        // it.
        if (utils == null){
            utils = new DatabaseUtils();
        }
        // The work runs before onCreate returns, inside the helper's create/upgrade transaction,
        // so the tables exist as soon as the database is first opened.
        ((Runnable) () -> {
                    synchronized (DatabaseHelper.this) {
                        try {
                            if (sqLiteDatabase != null) {
                                utils.createUserSessionTableIfNeeded(sqLiteDatabase);
                                utils.createCohortTimeStoreTableIfNeeded(sqLiteDatabase);
                                utils.createEventStoreTableIfNeeded(sqLiteDatabase);
                                utils.createDeviceStoreTableIfNeeded(sqLiteDatabase);
                                utils.createSignalsTable(sqLiteDatabase);
                                utils.createUserAppInfoTable(sqLiteDatabase);
                                utils.createAdSessionDataTable(sqLiteDatabase);
                                utils.createGyroscopeSignalTable(sqLiteDatabase);
                                utils.createAccelerometerSignalTable(sqLiteDatabase);
                            }
                        } catch (Exception ex) {
                            AtomLogger.errorLog(DatabaseHelper.class.getSimpleName(),
                                    "Failed to create DB tables. Error: " + ex.getMessage());
                        }
                    }
                }
        ).run();
    }

    /**
     * Returns the given handle while it is still open; otherwise it opens the helper's writable
     * database, which can itself trigger onCreate or onUpgrade on first access.
     */
    public SQLiteDatabase getWritableDb(SQLiteDatabase sqLiteDatabase){
        if(sqLiteDatabase != null && sqLiteDatabase.isOpen()){
            return  sqLiteDatabase;
        }else{
            return getWritableDatabase();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Example, upgrading from 8 to 13: time_stamp is added to the ad session table, the device
        // and deprecated signal tables are dropped, and then the device-store ALTER finds no
        // table, so its exception is only logged. onCreate then rebuilds the device store with
        // time_stamp already in its schema. From 12 to 13, only the device-store ALTER runs.
        if (oldVersion < DB_TIMESTAMP_UPDATE_VERSION){
            updateExistingTableAdSessionData(sqLiteDatabase);
        }

        // Databases older than version 12 drop the device store and the deprecated signal tables,
        // and onCreate then rebuilds the device store.
        if (oldVersion < DB_SIGNAL_TABLE_UPDATE_VERSION){
            dropDeviceTable(sqLiteDatabase);
        }
        // Tested against newVersion rather than oldVersion, so it is attempted on every upgrade
        // that ends at 13, whatever the starting version.
        if (newVersion == DB_DEVICE_TABLE_UPDATE_VERSION){
            updateExistingTableDeviceStore(sqLiteDatabase);
        }
        // Runs last so that the tables dropped above are recreated; tables that still exist are
        // skipped by the checks in DatabaseUtils.
        onCreate(sqLiteDatabase);
    }
    /**
     * Each migration step catches and logs its own exception, so one failing statement does not
     * stop the remaining upgrade steps or onCreate.
     */
    public final void updateExistingTableAdSessionData(SQLiteDatabase sqLiteDatabase){
        try {
            String alterQuery = "ALTER TABLE " + TABLE_AD_SESSION_DATA +
                    " ADD COLUMN " + COLUMN_TIME_STAMP + " LONG DEFAULT ''";
            sqLiteDatabase.execSQL(alterQuery);
        } catch (Exception e) {
            AtomLogger.errorLog(DatabaseHelper.class.getSimpleName(), e.getMessage());
        }
    }
    public final void updateExistingTableDeviceStore(SQLiteDatabase sqLiteDatabase){
        try {
            String alterQuery = "ALTER TABLE " + TABLE_DEVICE_STORE +
                    " ADD COLUMN " + COLUMN_TIME_STAMP + " LONG DEFAULT ''";
            sqLiteDatabase.execSQL(alterQuery);
        } catch (Exception e) {
            AtomLogger.errorLog(DatabaseHelper.class.getSimpleName(), e.getMessage());
        }
    }
    /**
     * The drops run in sequence inside one try, so an exception on an early DROP skips the later
     * ones.
     */
    public final void dropDeviceTable(SQLiteDatabase sqLiteDatabase){
        try {
            String alterQuery = "DROP TABLE IF EXISTS " + TABLE_DEVICE_STORE;
            sqLiteDatabase.execSQL(alterQuery);
            String alterQuery1 = "DROP TABLE IF EXISTS " + TABLE_BATTERY;
            sqLiteDatabase.execSQL(alterQuery1);
            String alterQuery2 = "DROP TABLE IF EXISTS " + TABLE_LUMINOSITY;
            sqLiteDatabase.execSQL(alterQuery2);
            String alterQuery3 = "DROP TABLE IF EXISTS " + TABLE_REACHABILITY;
            sqLiteDatabase.execSQL(alterQuery3);
        } catch (Exception e) {
            AtomLogger.errorLog(DatabaseHelper.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * The finally block clears instance and utils even when close throws, so the next getInstance
     * always builds a new helper. Callers still holding the old instance keep their reference to
     * it.
     */
    public static synchronized void resetInstance() {
        if (instance != null) {
            try {
                instance.close(); // Close existing database
            } catch (Exception e) {
                AtomLogger.errorLog(DatabaseHelper.class.getSimpleName(),
                        "Error resetting DatabaseHelper: " + e.getMessage());
            } finally {
                instance = null;
                utils = null;
            }
        }
    }

}
