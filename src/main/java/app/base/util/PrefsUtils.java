package app.base.util;

import android.content.Context;

/** Reads a value from a named preference file; "" when it holds none. */
public class PrefsUtils {

    public static String getString(Context context, String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "");
    }
}
