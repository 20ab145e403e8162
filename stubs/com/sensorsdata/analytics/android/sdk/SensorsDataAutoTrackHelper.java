/*
 * Unlike the SDK's helper, which sends click and screen events with view details, these record
 * only the event name, and three fragment hooks do nothing.
 */
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

/**
 * Stand-in for the SensorsData analytics SDK's auto-track helper, whose calls the SDK's build
 * plugin put into the code. Records the last tracked event name and sends nothing.
 */
public final class SensorsDataAutoTrackHelper {

    private SensorsDataAutoTrackHelper() {
    }

    public static void trackViewOnClick(View view) {
        SensorsDataAPI.sharedInstance().record("$AppClick");
    }

    public static void trackDialog(DialogInterface dialog, int which) {
        SensorsDataAPI.sharedInstance().record("$AppClick");
    }

    public static void trackTabLayoutSelected(Object owner, Object tab) {
        SensorsDataAPI.sharedInstance().record("$AppClick");
    }

    public static void trackDrawerOpened(View view) {
        SensorsDataAPI.sharedInstance().record("$AppClick");
    }

    public static void trackDrawerClosed(View view) {
        SensorsDataAPI.sharedInstance().record("$AppClick");
    }

    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
        SensorsDataAPI.sharedInstance().record("$AppViewScreen");
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }
}
