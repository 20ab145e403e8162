/*
 * Converts dp and sp to pixels and reads the screen size and status bar height, all from the
 * Resources.getSystem() display metrics. The other named methods all forward to dp2px, sp2px or
 * getDisplayMetrics.
 */
package com.evvodex.common.utils.view;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp/sp to px and screen sizes, from the system display metrics.
 */
public class SizeUtil {

    public static DisplayMetrics getDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static DisplayMetrics getScreenSize() {
        return getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getDisplayMetrics().heightPixels;
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds positive values: 10 dp at density 2.625 is 26.25 px,
        // which gives 26; at density 3.05 it is 30.5, which gives 31.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics()) + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int a(float dp) {
        return dp2px(dp);
    }

    public static int sp2px(float sp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics()) + 0.5f);
    }

    public static int spToPx(float sp) {
        return sp2px(sp);
    }

    /** A dimension already in px, as an int. */
    public static int dimenToInt(float px) {
        return (int) (px + 0.5f);
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // Looks up the platform dimension by name; the result is 0 when no such resource exists.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
