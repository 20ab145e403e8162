package com.applovin.impl.sdk.ad;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.evvodex.common.http.request.BaseHttpRequest;

/**
 * The app's small helpers that the release build's shrinker moved out of their callers into a
 * class of the ad SDK's package (the screens call them under these names): toasts, texts, a
 * two-entry bundle and request parameters followed by the next value's builder.
 */
public final class f {
    private f() {
    }

    /** Shows the string resource as a toast; nothing when the context is gone. */
    public static void k(Context context, int resId, int duration) {
        if (context != null) {
            Toast.makeText(context, resId, duration).show();
        }
    }

    /** Sets the string resource as the view's text. */
    public static void l(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    /** The value followed by the suffix, as text. */
    public static String e(Object value, String suffix) {
        return value + suffix;
    }

    /** The current time divided by the unit (1000: seconds) followed by the suffix, built on sb. */
    public static String f(long unit, String suffix, StringBuilder sb) {
        return sb.append(System.currentTimeMillis() / unit).append(suffix).toString();
    }

    /** A bundle of two string entries. */
    public static Bundle c(String key1, Object value1, String key2, Object value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1 == null ? null : String.valueOf(value1));
        bundle.putString(key2, value2 == null ? null : String.valueOf(value2));
        return bundle;
    }

    /** Adds the parameter to the request and starts the builder of the next value. */
    public static StringBuilder i(BaseHttpRequest<?> request, String key, Object value) {
        request.addParam(key, String.valueOf(value));
        return new StringBuilder();
    }
}
