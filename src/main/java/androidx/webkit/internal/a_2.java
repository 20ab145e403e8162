package androidx.webkit.internal;

import android.app.Notification;
import android.app.job.JobInfo;
import android.net.Uri;

import cn.hutool.core.bean.PropDesc;

import java.util.Map;
import java.util.StringJoiner;

/**
 * Static one-line wrappers over platform and library calls.
 */
public final class a_2 {
    public static void setContentMaxDelay(JobInfo.Builder builder, long value) {
        builder.setTriggerContentMaxDelay(value);
    }

    public static Notification.DecoratedMediaCustomViewStyle createMediaCustomViewStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static StringJoiner createOneOfJoiner() {
        // An empty joiner yields "(one of: )"; adding "a" and "b" yields "(one of: a, b)".
        return new StringJoiner(", ", "(one of: ", ")");
    }

    public static void noop() {
    }

    public static void setContentUpdateDelay(JobInfo.Builder builder, long value) {
        builder.setTriggerContentUpdateDelay(value);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri value) {
        builder.addTriggerContentUri(value);
    }

    public static void putIfAbsent(Map map, String key, PropDesc desc) {
        // An existing non-null entry for the key is kept and the new desc is dropped.
        map.putIfAbsent(key, desc);
    }

    public static void addToJoiner(StringJoiner joiner, String value) {
        joiner.add(value);
    }
}
