/*
 * Wraps a list of stored user sessions and derives totals and averages from it, overriding the
 * session time and count of UserSessionData with sums over that list. fromJson rebuilds a History
 * from the userSessionDBS array. Every aggregate returns 0 for a null or empty list.
 */
package com.belrivia.atom.sdk.database;

import com.belrivia.atom.sdk.models.UserSessionData;
import com.belrivia.atom.sdk.models.UserSessionDataDB;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class History extends UserSessionData {
    public History(List<UserSessionDataDB> userSessionDBS) {
        super();
        setUserSessionDBS(new ArrayList<>(userSessionDBS)); // Defensive copy
    }


    /**
     * A plain mean of the per-session averages, not weighted by usage: sessions with countAvg 2.0
     * and 4.0 give 3.0 whatever their usage counts. The empty check also avoids dividing by zero.
     */
    public double getCountAvg() {
        double result = 0D;
        List<UserSessionData> sessions = getUserSessionDBS();
        if (sessions == null || sessions.isEmpty()) {
            return result;
        }else {
            for (UserSessionData u : sessions) {
                result += u.getCountAvg();
            }
        }
        return result / sessions.size();
    }

    public double getTimeAvg() {
        double timeAvg = 0D;
        List<UserSessionData> sessions = getUserSessionDBS();
        if (sessions == null || sessions.isEmpty()) {
            return timeAvg;
        }else {
            for (UserSessionData u : sessions) {
                timeAvg += u.getTimeAvg();
            }
        }
        return timeAvg / sessions.size();
    }


    /**
     * Totals are summed in int, so they wrap if the sum passes Integer.MAX_VALUE; getSessionTime
     * below computes the same sum of usage seconds.
     */
    public int getSeconds() {
        int seconds = 0;
        List<UserSessionData> sessions = getUserSessionDBS();
        if (sessions == null || sessions.isEmpty()) {
            return seconds;
        }else {
            for (UserSessionData u : sessions) {
                seconds += u.getUsageSeconds();
            }
        }
        return seconds;
    }


    /**
     * Computes the same sum of usage counts as getSessionCount.
     */
    public int getCount() {
        int count = 0;
        List<UserSessionData> sessions = getUserSessionDBS();
        if (sessions == null || sessions.isEmpty()) {
            return count;
        }else {
            for (UserSessionData u : sessions) {
                count += u.getUsageCount();
            }
        }
        return count;
    }


    public List<UserSessionData> getUserSessions() {
        return getUserSessionDBS();
    }

    public JSONObject toJson() throws JSONException {
        return super.toJson();
    }
    public static History fromJson(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        List<UserSessionDataDB> sessions = new ArrayList<>();
        // optJSONArray returns null when the key is missing or not an array, which yields an empty
        // History instead of an exception. Each element is turned back into a string for
        // UserSessionDataDB.fromJson.
        JSONArray sessionArray = jsonObject.optJSONArray("userSessionDBS");
        if (sessionArray != null) {
            for (int i = 0; i < sessionArray.length(); i++) {
                sessions.add(UserSessionDataDB.fromJson(sessionArray.getJSONObject(i).toString()));
            }
        }
        return new History(sessions);
    }

    @Override
    public int getSessionTime() {
        int time = 0;
        if (getUserSessionDBS() == null || getUserSessionDBS().isEmpty()) {
            return time;
        }else {
            for (UserSessionData u : getUserSessionDBS()) {
                time += u.getUsageSeconds();
            }
        }
        return time;
    }

    @Override
    public int getSessionCount() {
        int count = 0;
        if (getUserSessionDBS() == null || getUserSessionDBS().isEmpty()) {
            return count;
        }else {
            for (UserSessionData u : getUserSessionDBS()) {
                count += u.getUsageCount();
            }
        }
        return count;
    }
}
