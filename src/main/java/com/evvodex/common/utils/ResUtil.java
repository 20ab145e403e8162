package com.evvodex.common.utils;

import com.evvodex.common.app.FastManager;

/**
 * Resources read through the application context.
 */
public class ResUtil {

    public static String getString(int resId) {
        return FastManager.getInstance().getApplication().getString(resId);
    }
}
