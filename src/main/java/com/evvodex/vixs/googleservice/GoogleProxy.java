/*
 * Reports whether Google Play services are usable on this device, checked against the application
 * instance.
 */
package com.evvodex.vixs.googleservice;

import com.evvodex.common.base.BaseApplication;
import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleProxy {
    public static boolean isGooglePlayAvailable() {
        int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(BaseApplication.instance);
        // 0 is ConnectionResult.SUCCESS; any other status, such as services that are missing or
        // out of date, yields false.
        return isGooglePlayServicesAvailable == 0;
    }
}
