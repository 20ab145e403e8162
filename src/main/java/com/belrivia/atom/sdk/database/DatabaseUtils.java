/*
 * Creates each of the SDK's tables only when it is missing, by assembling CREATE TABLE text from
 * the DatabaseConstants fragments. Every create method first calls isTableExists, whose true
 * result means the table is absent, and then issues one execSQL. DatabaseHelper.onCreate calls
 * them in sequence, and because of the check they can run again on every upgrade without touching
 * existing tables.
 */
package com.belrivia.atom.sdk.database;

import static com.belrivia.atom.sdk.database.DatabaseConstants.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseUtils {
    // Returns true when the table is missing (or the database is closed), i.e. when it should be created
    public final boolean isTableExists(SQLiteDatabase db, String tableName){
        // The try-with-resources closes the cursor on every path; a cursor with no first row means
        // sqlite_master lists no such table.
        if(db.isOpen()) {
            try (Cursor cursor = db.rawQuery(SQL_CHECK_TABLE_EXISTS,
                    new String[]{tableName})) {
                return cursor == null || !cursor.moveToFirst();
            }
        }
        return true;
    }
    public void createCohortTimeStoreTableIfNeeded(SQLiteDatabase sqLiteDatabase) {
        // Produces CREATE TABLE vrv_atom_cohortTimeStore (id INTEGER PRIMARY KEY AUTOINCREMENT,
        // name TEXT, time_index INT, usage_seconds INT, is_event BOOLEAN, assign_date LONG,
        // cohort_id LONG, cohort_ttl LONG); the explicit ", " after each LONG supplies the
        // separator that fragment lacks.
        if (isTableExists(sqLiteDatabase,TABLE_COHORT_TIME_STORE)) {
            //create table with primary key
            sqLiteDatabase.execSQL(
                    CREATE_TABLE + TABLE_COHORT_TIME_STORE + " (" +
                            COLUMN_ID + INTEGER_PRIMARY_KEY_AUTO_INCREMENT +
                            COLUMN_NAME + " TEXT, " +
                            COLUMN_TIME_INDEX + INT +
                            COLUMN_USAGE_SECONDS + INT +
                            COLUMN_IS_EVENT + BOOLEAN +
                            COLUMN_ASSIGN_DATE + LONG + ", " +
                            COLUMN_COHORT_ID + LONG + ", " +
                            COLUMN_COHORT_TTL + LONG + ");");

        }
    }

    public void createUserSessionTableIfNeeded(SQLiteDatabase sqLiteDatabase) {
        // session_id is the autoincrement key, and the column list ends with DOUBLE_BRACKET,
        // giving "... time_avg DOUBLE, count_avg DOUBLE);". synced is the INT column that
        // SQL_UPDATE_USER_SESSIONS_SYNC sets from 0 to 1.
        if (isTableExists(sqLiteDatabase, TABLE_USER_SESSIONS)) {
            //create table with primary key
            sqLiteDatabase.execSQL(
                    CREATE_TABLE + TABLE_USER_SESSIONS + " (" +
                            COLUMN_SESSION_ID + INTEGER_PRIMARY_KEY_AUTO_INCREMENT +
                            COLUMN_USAGE_COUNT + INT +
                            COLUMN_USAGE_SECONDS + INT +
                            COLUMN_DAY_INDEX + INT +
                            COLUMN_DAY_PART_INDEX + INT +
                            COLUMN_SYNCED + INT +
                            COLUMN_TIME_AVG + " DOUBLE, " +
                            COLUMN_COUNT_AVG + DOUBLE_BRACKET);
        }
    }

    public void createEventStoreTableIfNeeded(SQLiteDatabase sqLiteDatabase) {
        // Unlike the autoincrement tables, id here is declared INT PRIMARY KEY, which in SQLite is
        // not an alias for rowid. name is the only NOT NULL column, so an insert without it is
        // rejected.
        if (isTableExists(sqLiteDatabase, TABLE_EVENT_STORE)) {
            //create table with primary key
            sqLiteDatabase.execSQL(
                    CREATE_TABLE + TABLE_EVENT_STORE + " (" +
                            COLUMN_ID + " INT PRIMARY KEY, " +
                            COLUMN_NAME + TEXT_NOT_NULL +
                            COLUMN_VALUE + TEXT +
                            COLUMN_TIME_STAMP + LONG + ");");


        }
    }

    public void createDeviceStoreTableIfNeeded(SQLiteDatabase sqLiteDatabase) {
        // The primary key is gaid, so the table holds at most one row per gaid value, and the five
        // descriptive text columns are all NOT NULL. This schema already includes time_stamp, so a
        // rebuild from onUpgrade has that column without any ALTER.
        if (isTableExists(sqLiteDatabase,TABLE_DEVICE_STORE)) {
            //create table with primary key
            sqLiteDatabase.execSQL(CREATE_TABLE + TABLE_DEVICE_STORE + " (" +
                    COLUMN_DEVICE_TYPE + TEXT_NOT_NULL +
                    COLUMN_VENDOR + TEXT_NOT_NULL +
                    COLUMN_MAKE + TEXT_NOT_NULL +
                    COLUMN_MODEL + TEXT_NOT_NULL +
                    COLUMN_ANDROID_VERSION + TEXT_NOT_NULL+
                    COLUMN_TIME_STAMP + LONG + "," +
                    COLUMN_GAID + " INT PRIMARY KEY);");
        }
    }

    public void createSignalsTable(SQLiteDatabase sqLiteDatabase) {
        // Stores battery, charging, saver-mode, connection and brightness readings together in one
        // row, keyed by an autoincrement id.
        if (isTableExists(sqLiteDatabase,TABLE_DEVICE_SIGNALS)) {
            //create table with primary key
            sqLiteDatabase.execSQL(
                    CREATE_TABLE + TABLE_DEVICE_SIGNALS + " (" +
                            COLUMN_ID + INTEGER_PRIMARY_KEY_AUTO_INCREMENT +
                            COLUMN_BATTERY_LEVEL + INT +
                            COLUMN_IS_CHARGING + BOOLEAN +
                            COLUMN_IS_SAVER_MODE_ON + BOOLEAN +
                            COLUMN_CONNECTION_TYPE + TEXT +
                            COLUMN_SCREEN_BRIGHTNESS + INT +
                            COLUMN_SLOT_INDEX + INT +
                            COLUMN_TIME_INDEX + INT +
                            COLUMN_TIME_STAMP + LONG + ");");

        }
    }

    public void createUserAppInfoTable(SQLiteDatabase sqLiteDatabase) {
        // package_name is both primary key and NOT NULL, so each package has at most one row, and
        // inserting the same package again conflicts with the key.
        if (isTableExists(sqLiteDatabase,TABLE_USER_APP_INFO)) {
            //create table with primary key
            sqLiteDatabase.execSQL(
                    CREATE_TABLE + TABLE_USER_APP_INFO + " (" +
                            COLUMN_PACKAGE_NAME + " TEXT PRIMARY KEY  NOT NULL," +
                            COLUMN_APP_NAME + TEXT +
                            COLUMN_VERSION_NAME + TEXT +
                            COLUMN_VERSION_CODE + INTEGER +
                            COLUMN_INSTALL_DATE + INTEGER +
                            COLUMN_UPDATE_DATE + INTEGER +
                            COLUMN_INSTALL_SOURCE + TEXT +
                            COLUMN_TIME_INDEX + INTEGER +
                            COLUMN_MATCHED + " BOOLEAN);"
            );
        }
    }

    public void createAdSessionDataTable(SQLiteDatabase sqLiteDatabase) {
        // The id here is INTEGER PRIMARY KEY NOT NULL, the rowid-alias form. time_stamp is part of
        // the fresh schema, while older databases gain it only through the ALTER in
        // DatabaseHelper.
        if (isTableExists(sqLiteDatabase,TABLE_AD_SESSION_DATA)) {
            sqLiteDatabase.execSQL(
                    CREATE_TABLE + TABLE_AD_SESSION_DATA + " (" +
                            COLUMN_ID + " INTEGER PRIMARY KEY  NOT NULL," +
                            COLUMN_AD_SESSION_DATA + " TEXT," +
                            COLUMN_TIME_STAMP + LONG + ");");
        }
    }

    public void createAccelerometerSignalTable(SQLiteDatabase sqLiteDatabase) {
        // time_stamp is the primary key, so two samples with the same time_stamp cannot both be
        // stored; the gyroscope table below uses the identical schema.
        if (isTableExists(sqLiteDatabase,TABLE_ACCELEROMETER_SIGNALS)) {
            sqLiteDatabase.execSQL(
                    CREATE_TABLE + TABLE_ACCELEROMETER_SIGNALS + " (" +
                            COLUMN_TIME_STAMP + LONG +" PRIMARY KEY  NOT NULL," +
                            COLUMN_SLOT_INDEX + INTEGER +
                            COLUMN_TIME_INDEX + INTEGER +
                            COLUMN_X_POS + DOUBLE +
                            COLUMN_Y_POS + DOUBLE +
                            COLUMN_Z_POS + DOUBLE_BRACKET);
        }
    }

    public void createGyroscopeSignalTable(SQLiteDatabase sqLiteDatabase) {
        if (isTableExists(sqLiteDatabase,TABLE_GYROSCOPE_SIGNALS)) {
            sqLiteDatabase.execSQL(
                    CREATE_TABLE + TABLE_GYROSCOPE_SIGNALS + " (" +
                            COLUMN_TIME_STAMP + LONG +" PRIMARY KEY  NOT NULL," +
                            COLUMN_SLOT_INDEX + INTEGER +
                            COLUMN_TIME_INDEX + INTEGER +
                            COLUMN_X_POS + DOUBLE +
                            COLUMN_Y_POS + DOUBLE +
                            COLUMN_Z_POS + DOUBLE_BRACKET);
        }
    }

}
