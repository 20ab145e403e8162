/*
 * Unlike the SensorsData SDK, which sends events to its server, this stub only keeps the last
 * event name and its merged properties, with a call's own properties overwriting dynamic super
 * properties of the same key.
 */
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

/**
 * Stand-in for the SensorsData analytics SDK's entry point. Nothing leaves the device: it keeps
 * the logged-in id and the last event (with the dynamic super properties merged in).
 */
public final class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private SensorsDataAPI() {
    }

    private SensorsDataDynamicSuperProperties superProperties;
    private String loginId;
    private String lastEvent;
    private JSONObject lastProperties;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties properties) {
        superProperties = properties;
    }

    public void login(String loginId, JSONObject properties) {
        this.loginId = loginId;
        track("$SignUp", properties);
    }

    public void trackAppInstall(JSONObject properties) {
        track("$AppInstall", properties);
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject merged = new JSONObject();
        try {
            JSONObject dynamic = superProperties != null ? superProperties.getDynamicSuperProperties() : null;
            for (JSONObject source : new JSONObject[]{dynamic, properties}) {
                if (source == null) {
                    continue;
                }
                java.util.Iterator<String> keys = source.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    merged.put(key, source.get(key));
                }
            }
        } catch (Exception ignored) {
        }
        lastEvent = eventName;
        lastProperties = merged;
    }

    synchronized void record(String eventName) {
        lastEvent = eventName;
        lastProperties = null;
    }
}
