package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

/** Stand-in for the SensorsData SDK's callback that adds properties to every tracked event. */
public interface SensorsDataDynamicSuperProperties {
    JSONObject getDynamicSuperProperties();
}
