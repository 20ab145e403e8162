/*
 * Parses the server's reply to a startup upload into an int array taken from "appCategories" and a
 * HistoryAverages object taken from "averages".
 */
package com.belrivia.atom.sdk.response;

import androidx.annotation.Nullable;

import com.belrivia.atom.sdk.models.HistoryAverages;

import org.json.JSONArray;
import org.json.JSONObject;

public class HistoryResponse {
    @Nullable
    public int[] appCategories;

    @Nullable
    public HistoryAverages averages;

    @Nullable
    public HistoryAverages getAverages () {
        return averages;
    }

    public HistoryResponse(JSONObject jsonObject) {
        // The opt readers return null for a missing or wrongly typed key, and the matching field
        // then stays null instead of an exception being thrown.
        JSONArray apps = jsonObject.optJSONArray("appCategories");
        JSONObject avg = jsonObject.optJSONObject("averages");

        if (apps != null) {
            appCategories = new int[apps.length()];
            for (int i = 0; i < apps.length(); i++) {
                // optInt yields 0 for an entry that isn't a number.
                appCategories[i] = apps.optInt(i);
            }
        }
        if (avg != null) {
            averages = new HistoryAverages(avg);
        }
    }
}
