package app.sdk.client.bootstrap.core.device;

import android.content.Context;

import java.util.Locale;

/**
 * Stand-in for the bootstrap SDK's device locale (the SDK is not served): the country of the
 * locale the device's configuration holds when asked ("" when it names none).
 */
public final class DeviceLocale {
    public final String country;

    private DeviceLocale(String country) {
        this.country = country;
    }

    public static DeviceLocale getInstance(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return new DeviceLocale(locale == null ? "" : locale.getCountry());
    }
}
