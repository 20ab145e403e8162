package com.evvodex.vixs.pay;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device under test has Google Play services (Robolectric's device has none), so the recharge
 * screens go on to the Play Billing stand-in instead of showing their "no Google Play" result.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowPlayServices {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
