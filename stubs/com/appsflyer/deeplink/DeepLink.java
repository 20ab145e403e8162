package com.appsflyer.deeplink;

import org.json.JSONObject;

/* Stand-in for the AppsFlyer SDK (not served here): the data of a deep link (its click event). */
public final class DeepLink {
    private final JSONObject clickEvent;

    public DeepLink(JSONObject clickEvent) {
        this.clickEvent = clickEvent;
    }

    public String getDeepLinkValue() {
        return getStringValue("deep_link_value");
    }

    public String getStringValue(String key) {
        return clickEvent.has(key) ? clickEvent.optString(key) : null;
    }

    public JSONObject getClickEvent() {
        return clickEvent;
    }
}
