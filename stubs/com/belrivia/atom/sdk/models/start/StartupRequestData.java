package com.belrivia.atom.sdk.models.start;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Atom SDK's start-up request (the SDK is not served): the API key and session
 * id that go in the query, and the session data sent as the JSON body.
 */
public final class StartupRequestData {
    private final String apiKey;
    private final String sSID;
    private final SessionStartup sessionStartup;

    /** The session data of one start, as JSON. */
    public interface SessionStartup {
        JSONObject toJson() throws JSONException;
    }

    public StartupRequestData(String apiKey, String sSID, SessionStartup sessionStartup) {
        this.apiKey = apiKey;
        this.sSID = sSID;
        this.sessionStartup = sessionStartup;
    }

    public String apiKey() {
        return apiKey;
    }

    public String sSID() {
        return sSID;
    }

    public SessionStartup sessionStartup() {
        return sessionStartup;
    }
}
