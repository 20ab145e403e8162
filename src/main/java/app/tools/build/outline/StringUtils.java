package app.tools.build.outline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.http.request.ApiRequest;
import com.evvodex.common.http.request.BaseHttpRequest;

/**
 * Shared steps the screens repeat: texts joined, a builder started, a request with its first parameters,
 * a toast or a text set from a resource.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** A builder that starts with s. */
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    /** A builder that starts with s. */
    public static StringBuilder startBuilder(String s) {
        return new StringBuilder(s);
    }

    /** A builder that starts with the tag s. */
    public static StringBuilder tagOf(String s) {
        return new StringBuilder(s);
    }

    /** builder with the result appended, as text. */
    public static String appendMessage(Object result, StringBuilder builder) {
        return builder.append(result).toString();
    }

    /** builder with the result appended, as text. */
    public static String buildString(Object result, StringBuilder builder) {
        return builder.append(result).toString();
    }

    /** builder with the result appended, as text. */
    public static String formatLog(Object result, StringBuilder builder) {
        return builder.append(result).toString();
    }

    /** The parts joined in order, as text (a StringBuilder part is taken as its text). */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The parts appended to builder in order, as text. */
    public static String concatAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** builder with value and suffix appended, as text. */
    public static String append(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** value followed by suffix, as text. */
    public static String intToString(int value, String suffix) {
        return value + suffix;
    }

    /** value followed by suffix, as text. */
    public static String valueOf(int value, String suffix) {
        return value + suffix;
    }

    /** value followed by suffix, as text. */
    public static String getString(int value, String suffix) {
        return value + suffix;
    }

    /** position followed by suffix, as text. */
    public static String formatPositionIndex(int position, String suffix) {
        return position + suffix;
    }

    /** The error code and message of a failed request, as one text. */
    public static String joinCodeMessage(int code, String message) {
        return code + "," + message;
    }

    /** The layout position of holder followed by suffix, built in builder. */
    public static String buildViewTag(RecyclerView.ViewHolder holder, StringBuilder builder, String suffix) {
        return builder.append(holder.getLayoutPosition()).append(suffix).toString();
    }

    /** The text of view followed by suffix, built in builder. */
    public static String readText(TextView view, StringBuilder builder, String suffix) {
        return builder.append(view.getText()).append(suffix).toString();
    }

    /** The text of view followed by suffix, built in builder. */
    public static String getText(TextView view, StringBuilder builder, String suffix) {
        return builder.append(view.getText()).append(suffix).toString();
    }

    /** The text of view followed by suffix, built in builder. */
    public static String appendText(TextView view, StringBuilder builder, String suffix) {
        return builder.append(view.getText()).append(suffix).toString();
    }

    /** Puts the text of view into intent under key. */
    public static void putTextExtra(TextView view, Intent intent, String key) {
        intent.putExtra(key, view.getText().toString());
    }

    /** A Bundle holding key = value. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** Shows the string resId as a toast of the given length. */
    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    /** Sets the string resId as the text of view. */
    public static void setTextRes(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    /** Sets the string resId as the text of view. */
    public static void setText(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    /** Sets the colour resource colorId as the text colour of view. */
    public static void setTextColorRes(Context context, int colorId, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorId));
    }

    /** Sets the colour resource colorId as the text colour of view. */
    public static void setTextColor(Context context, int colorId, TextView view) {
        view.setTextColor(ContextCompat.getColor(context, colorId));
    }

    /** A request to path carrying the parameters given as key, value, key, value ... */
    public static ApiRequest newRequest(String path, String... keyValues) {
        ApiRequest request = new ApiRequest(path);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            request.addParam(keyValues[i], keyValues[i + 1]);
        }
        return request;
    }

    /** A request to path carrying the parameters given as key, value, key, value ... */
    public static ApiRequest buildRequest(String path, String... keyValues) {
        return newRequest(path, keyValues);
    }

    /** A request to path carrying the parameters given as key, value, key, value ... */
    public static ApiRequest createRequest(String path, String... keyValues) {
        return newRequest(path, keyValues);
    }

    /** A request to path carrying the parameters given as key, value, key, value ... */
    public static ApiRequest postRequest(String path, String... keyValues) {
        return newRequest(path, keyValues);
    }

    /** Adds key = value to request and returns a new builder for the next value. */
    public static StringBuilder beginSignedParam(BaseHttpRequest request, String key, String value) {
        request.addParam(key, value);
        return new StringBuilder();
    }

    /** Adds key = value to request and returns a new builder for the next value. */
    public static StringBuilder addParamAndBuilder(BaseHttpRequest request, String key, String value) {
        request.addParam(key, value);
        return new StringBuilder();
    }

    /** Adds key = (value + step) followed by suffix to request, built in builder (the page of a list). */
    public static void appendPaging(int value, int step, StringBuilder builder, String suffix, BaseHttpRequest request, String key) {
        request.addParam(key, builder.append(value + step).append(suffix).toString());
    }

    /** Adds key = (value + step) followed by suffix to request, built in builder (the page of a list). */
    public static void appendSumParam(int value, int step, StringBuilder builder, String suffix, BaseHttpRequest request, String key) {
        request.addParam(key, builder.append(value + step).append(suffix).toString());
    }
}
