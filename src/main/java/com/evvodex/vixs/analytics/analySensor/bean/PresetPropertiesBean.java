/*
 * Holds app, device and network properties in public fields that callers fill in directly, and
 * toString prints them all on one line.
 */
package com.evvodex.vixs.analytics.analySensor.bean;

public class PresetPropertiesBean {

    public String appVersion;
    public boolean isFirstDay;
    public String manufacturer;
    public String model;
    public String os;
    public String osVersion;
    public int screenHeight;
    public int screenWidth;
    public boolean wifi;
    public String carrier;
    public String networkType;
    public String deviceId;
    public String appName;
    public String appId;

    /**
     * Starts every string empty, both screen sizes at zero and both flags false, so a field left
     * unfilled prints as '' or 0 rather than null.
     */
    public PresetPropertiesBean() {
        appVersion = "";
        isFirstDay = false;
        manufacturer = "";
        model = "";
        os = "";
        osVersion = "";
        screenHeight = 0;
        screenWidth = 0;
        wifi = false;
        carrier = "";
        networkType = "";
        deviceId = "";
        appName = "";
        appId = "";
    }

    @Override
    public final String toString() {
        // Strings are wrapped in single quotes but numbers and booleans are not, e.g. a fresh bean
        // prints appVersion='', screenHeight=0, wifi=false.
        return "PresetPropertiesBean{" + "appVersion='" + appVersion + '\'' + ", isFirstDay=" + isFirstDay + ", manufacturer='" + manufacturer + '\'' + ", model='" + model + '\'' + ", os='" + os + '\'' + ", osVersion='" + osVersion + '\'' + ", screenHeight=" + screenHeight + ", screenWidth=" + screenWidth + ", wifi=" + wifi + ", carrier='" + carrier + '\'' + ", networkType='" + networkType + '\'' + ", deviceId='" + deviceId + '\'' + ", appName='" + appName + '\'' + ", appId='" + appId + '\'' + '}';
    }
}
