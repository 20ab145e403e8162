/*
 * Loads specific font files from the app's assets folder as Typeface objects, with one static
 * method per font. Each call reads the asset again and returns a fresh Typeface without caching,
 * unlike FontUtils.loadTypeface, so callers that reuse a font often should keep the result. A
 * missing asset makes Typeface.createFromAsset throw.
 */
package com.evvodex.vixs.utils;

import android.content.Context;
import android.graphics.Typeface;

public class AssetsUtil {

    public static Typeface getDINBoldTypeface(Context context) {
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(),
                "font/D-DIN-PRO-700-Bold.otf");
        return mTypeface;
    }

    public static Typeface getDINMediumTypeface(Context context) {
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(),
                "font/D-DIN-PRO-500-Medium.otf");
        return mTypeface;
    }

    public static Typeface getDigitTypeface(Context context) {
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(),
                "font/digit.ttf");
        return mTypeface;
    }

    public static Typeface getPoppinsSemiBoldTypeface(Context context) {
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(),
                "font/Poppins-SemiBold.ttf");
        return mTypeface;
    }

    public static Typeface getPoppinsMediumTypeface(Context context) {
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(),
                "font/Poppins-Medium.ttf");
        return mTypeface;
    }


}
