/*
 * Subclass for stored rows; its only addition is fromJson, which rebuilds an entry from the flat
 * keys written by UserSessionData.toJson.
 */
package com.belrivia.atom.sdk.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One row of the user_sessions table.
 */
public class UserSessionDataDB extends UserSessionData {

    public UserSessionDataDB(int usageCount, int usageSeconds, int dayIndex, int dayPartIndex, int synced,
                             double timeAvg, double countAvg) {
        super(usageCount, usageSeconds, dayIndex, dayPartIndex, synced, timeAvg, countAvg);
    }

    /** Reads the form toJson writes. */
    public static UserSessionDataDB fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        // Missing keys read as zero, and any userSessionDBS array is ignored, so the result always
        // has an empty child list.
        return new UserSessionDataDB(o.optInt("usage_count"), o.optInt("usage_seconds"), o.optInt("day_index"),
                o.optInt("day_part_index"), o.optInt("synced"), o.optDouble("time_avg", 0), o.optDouble("count_avg", 0));
    }
}
