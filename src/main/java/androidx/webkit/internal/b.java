package androidx.webkit.internal;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public final class b {
    public static DelegateLastClassLoader createClassLoader(ClassLoader parent, String dexPath) {
        // Classes are looked up in dexPath before the parent. Note the swapped argument order.
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void noop() {
    }

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
