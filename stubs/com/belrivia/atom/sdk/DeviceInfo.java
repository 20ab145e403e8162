package com.belrivia.atom.sdk;

import android.os.Build;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the Atom SDK's device description (the SDK is not served): the device's time zone
 * id, model and locale as they are when asked.
 */
public final class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public String timezone() {
        return TimeZone.getDefault().getID();
    }

    public String model() {
        return Build.MODEL;
    }

    public String locale() {
        return Locale.getDefault().toString();
    }
}
