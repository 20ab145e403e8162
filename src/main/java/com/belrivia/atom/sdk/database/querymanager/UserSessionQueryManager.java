/*
 * Turns a database cursor of user session rows into a list of UserSessionDataDB objects, closing
 * the cursor once reading ends and logging how many rows were read. Column positions are looked up
 * once by name before the rows are walked in cursor order. A column the cursor lacks reads as zero
 * for every row instead of failing.
 */
package com.belrivia.atom.sdk.database.querymanager;

import android.database.Cursor;

import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.models.UserSessionDataDB;

import java.util.ArrayList;
import java.util.List;

public class UserSessionQueryManager {

    /**
     * Returns an empty list for a null cursor or one with no rows. A non-null cursor is closed in
     * the finally block even if reading a row throws, so callers must not reuse it after this
     * returns.
     */
    public static List<UserSessionDataDB> returnUserSessionList(Cursor cursor) {

        List<UserSessionDataDB> list = new ArrayList<>();

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // getColumnIndex gives -1 for a column the query did not select. Resolving the
                    // indexes once before the loop avoids a name search per row, and the -1 checks
                    // below skip reading those columns.
                    int sessionIdIndex = cursor.getColumnIndex("session_id");
                    int usageCountIndex = cursor.getColumnIndex("usage_count");
                    int usageSecondsIndex = cursor.getColumnIndex("usage_seconds");
                    int dayIndexIndex = cursor.getColumnIndex("day_index");
                    int dayPartIndexIndex = cursor.getColumnIndex("day_part_index");
                    int isSyncedIndex = cursor.getColumnIndex("synced");
                    int durationAvgIndex = cursor.getColumnIndex("time_avg");
                    int totalDurationSecAvgIndex = cursor.getColumnIndex("count_avg");

                    do {

                        // The locals are declared inside the loop, so a skipped column yields 0
                        // for that row rather than a value left over from the previous row.
                        int sessionId = 0;
                        int usageCount = 0;
                        int usageSeconds = 0;
                        int dayIndex = 0;
                        int dayPart = 0;
                        int isSynced = 0;
                        double durationAVg = 0;
                        double totalDurationSecAvg = 0;

                        if (sessionIdIndex != -1) {
                            sessionId = cursor.getInt(sessionIdIndex);
                        }
                        if (usageCountIndex != -1) {
                            usageCount = cursor.getInt(usageCountIndex);
                        }
                        if (usageSecondsIndex != -1) {
                            usageSeconds = cursor.getInt(usageSecondsIndex);
                        }
                        if (dayIndexIndex != -1) {
                            dayIndex = cursor.getInt(dayIndexIndex);
                        }
                        if (dayPartIndexIndex != -1) {
                            dayPart = cursor.getInt(dayPartIndexIndex);
                        }
                        if (isSyncedIndex != -1) {
                            isSynced = cursor.getInt(isSyncedIndex);
                        }
                        if (durationAvgIndex != -1) {
                            durationAVg = cursor.getDouble(durationAvgIndex);
                        }
                        if (totalDurationSecAvgIndex != -1) {
                            totalDurationSecAvg = cursor.getDouble(totalDurationSecAvgIndex);
                        }
                        // Arguments go in the constructor's order: usage count, usage seconds, day
                        // index, day part, synced flag, then the values read from time_avg and
                        // count_avg.
                        UserSessionDataDB userSession = new UserSessionDataDB(usageCount, usageSeconds, dayIndex, dayPart, isSynced, durationAVg, totalDurationSecAvg);
                        list.add(userSession);

                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }

        // Logged after the cursor is closed, so a count of 0 covers a null cursor, an empty cursor
        // and a query with no rows alike.
        AtomLogger.infoLog(UserSessionQueryManager.class.getSimpleName(), "User session history fetched with count : " + list.size());
        return list;
    }
}
