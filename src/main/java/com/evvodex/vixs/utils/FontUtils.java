/*
 * Loads asset fonts by path through a shared cache, so each font file becomes one Typeface that is
 * reused across calls. The lock covers both lookup and creation, so concurrent callers cannot
 * create the same font twice. Any failure returns null and caches nothing.
 */
package com.evvodex.vixs.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontUtils {

    public static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public static Typeface loadTypeface(Context context, String font) {
        try {
            synchronized (typefaceCache) {
                if (!typefaceCache.containsKey(font)) {
                    Typeface t = Typeface.createFromAsset(context.getAssets(), font);
                    typefaceCache.put(font, t);
                }
                return typefaceCache.get(font);
            }
        } catch (Exception e) {
            return null;
        }
    }

}
