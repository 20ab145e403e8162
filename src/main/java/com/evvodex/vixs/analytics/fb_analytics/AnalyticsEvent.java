/*
 * Sends events to Firebase Analytics through the app-wide context held by FastManager, either with
 * one parameter or with a map of string parameters.
 */
package com.evvodex.vixs.analytics.fb_analytics;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.evvodex.common.app.FastManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Set;

public class AnalyticsEvent {
    /**
     * 事件上传，只能单个参数
     *
     * @param eventName  事件名
     * @param eventValue 事件值
     */
    public static void logEvent(String eventName, String eventValue) {
        // The one parameter's key is the event name itself, so logEvent("invitor", "Line") records
        // event "invitor" with parameter invitor=Line.
        Bundle bundle = BundleKt.bundleOf(kotlin.TuplesKt.to(eventName, eventValue));
        FirebaseAnalytics.getInstance(FastManager.getInstance().context).logEvent(eventName, bundle);
    }

    /**
     * 事件上传，多个参数
     *
     * @param params    参数
     * @param eventName 事件名
     */
    public static void logEventWithParams(HashMap params, String eventName) {
        Bundle bundle = new Bundle();
        Set<String> keyset = params.keySet();
        for (String key : keyset) {
            // Every value must be a String; any other type throws ClassCastException here and the
            // event is not sent.
            String value = (String) params.get(key);
            bundle.putString(key, value);
        }
        FirebaseAnalytics.getInstance(FastManager.getInstance().context).logEvent(eventName, bundle);
    }
}
