package f.c.b.a;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.http.request.ApiRequest;

/**
 * Shared helpers for the string building, toasts and small requests that the screens repeat:
 * each one does the plain work its name stands for at the call sites.
 */
public final class a {

    private a() {
    }

    /** A builder that starts with s. */
    public static StringBuilder L(String s) {
        return new StringBuilder(s);
    }

    /** A builder holding first, middle and last in that order. */
    public static StringBuilder O(Object first, String middle, Object last) {
        return new StringBuilder().append(first).append(middle).append(last);
    }

    /** value followed by suffix, as text. */
    public static String g(int value, String suffix) {
        return value + suffix;
    }

    /** builder with the edit text's text and then suffix appended, as text. */
    public static String p(EditText editText, StringBuilder builder, String suffix) {
        return builder.append(editText.getText()).append(suffix).toString();
    }

    /** builder with first, second and third appended, as text. */
    public static String p(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /** builder with the four parts appended in order, as text. */
    public static String q(StringBuilder builder, String first, String second, Object third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    /** head, source, posLabel, index, tail in that order, as text. */
    public static String t(int index, String head, String source, String posLabel, String tail) {
        return head + source + posLabel + index + tail;
    }

    /** Shows the string resource resId as a toast of the given duration. */
    public static void Y(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    /** Puts the string resource resId into view. */
    public static void a0(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    /** A request to path carrying one parameter. */
    public static ApiRequest k0(String path, String key, String value) {
        return new ApiRequest(path).addParam(key, value);
    }

    /** A request to path carrying two parameters. */
    public static ApiRequest c(String path, String key1, String value1, String key2, String value2) {
        return new ApiRequest(path).addParam(key1, value1).addParam(key2, value2);
    }

    /** A bundle holding key = value. */
    public static Bundle b(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Relative layout params of the given size with one rule added. */
    public static RelativeLayout.LayoutParams f(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }

    /** The share of total that part of max stands for, plus offset (integer arithmetic). */
    public static int d(int total, int part, int max, int offset) {
        return part * total / max + offset;
    }
}
