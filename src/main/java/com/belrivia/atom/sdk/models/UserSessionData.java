/*
 * Plain data holder whose fields map one-to-one onto the JSON keys written by toJson.
 * getSessionTime and getSessionCount return the same values as getUsageSeconds and getUsageCount.
 * The userSessionDBS list lets one instance hold others, and toJson recurses into that list so a
 * whole group becomes a single JSON object.
 */
package com.belrivia.atom.sdk.models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * App usage of one day slot (day_index, day_part_index): how often and how many seconds the app
 * was in use, and the averages the server computed for that slot. A History groups several of them
 * in userSessionDBS.
 */
public class UserSessionData {
    public int usageCount;
    public int usageSeconds;
    public int dayIndex;
    public int dayPartIndex;
    public int synced;
    public double timeAvg;
    public double countAvg;
    /**
     * Starting with an empty list lets the getters and toJson work before any setter call.
     */
    public List<UserSessionData> userSessionDBS = new ArrayList<>();

    /**
     * Leaves every number at zero, with an empty child list.
     */
    public UserSessionData() {
    }

    public UserSessionData(int usageCount, int usageSeconds, int dayIndex, int dayPartIndex, int synced,
                           double timeAvg, double countAvg) {
        this.usageCount = usageCount;
        this.usageSeconds = usageSeconds;
        this.dayIndex = dayIndex;
        this.dayPartIndex = dayPartIndex;
        this.synced = synced;
        this.timeAvg = timeAvg;
        this.countAvg = countAvg;
    }

    public int getUsageCount() {
        return usageCount;
    }

    public int getUsageSeconds() {
        return usageSeconds;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public int getDayPartIndex() {
        return dayPartIndex;
    }

    /** The slot of the day is the day part. */
    public int getSlotIndex() {
        return dayPartIndex;
    }

    public double getTimeAvg() {
        return timeAvg;
    }

    public double getCountAvg() {
        return countAvg;
    }

    public int getSessionTime() {
        return usageSeconds;
    }

    public int getSessionCount() {
        return usageCount;
    }

    public List<UserSessionData> getUserSessionDBS() {
        return userSessionDBS;
    }

    public void setUserSessionDBS(List<UserSessionData> userSessionDBS) {
        // Stores the given list itself, so later changes to it show here; a null is accepted, and
        // toJson skips it.
        this.userSessionDBS = userSessionDBS;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("usage_count", usageCount);
        o.put("usage_seconds", usageSeconds);
        o.put("day_index", dayIndex);
        o.put("day_part_index", dayPartIndex);
        o.put("synced", synced);
        o.put("time_avg", timeAvg);
        o.put("count_avg", countAvg);
        // The key is omitted for a null or empty list, so a leaf writes only its seven scalar
        // keys; a child that has its own children writes a nested array, one level deeper.
        if (userSessionDBS != null && !userSessionDBS.isEmpty()) {
            JSONArray array = new JSONArray();
            for (UserSessionData u : userSessionDBS) {
                array.put(u.toJson());
            }
            o.put("userSessionDBS", array);
        }
        return o;
    }
}
