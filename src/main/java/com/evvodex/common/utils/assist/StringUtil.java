/*
 * Checks form input for an email shape and for non-blank text.
 */
package com.evvodex.common.utils.assist;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks for forms.
 */
public class StringUtil {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && EMAIL.matcher(text.trim()).matches();
    }

    /** Non-blank text. */
    public static boolean isValid(String text) {
        return text != null && text.trim().length() > 0;
    }
}
