/*
 * Builds InputFilters for text fields. One keeps the text a decimal number with at most two
 * fraction digits, and the other refuses emoji and other symbol characters. Each filter returns
 * null to accept an edit and an empty string to drop it.
 */
package com.evvodex.vixs.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FilterUtils {

    public static InputFilter decimalInputFilter() {
        // 定义正则表达式以匹配有效的输入
        final Pattern pattern = Pattern.compile("\\d*+(\\.\\d{0,2})?");

        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // 处理输入的"."字符作为小数点
                if (".".contentEquals(source) && "".contentEquals(dest.toString())) {
                    // Typing "." into an empty field inserts "0." instead.
                    return "0.";
                }

                // The filter rebuilds the text as it would look after the edit and tests that
                // whole result. Example: "12.3" plus "4" gives "12.34" and is kept, while a
                // further "5" gives "12.345", which breaks the two-digit fraction rule and is
                // dropped.
                StringBuilder stringBuilder = new StringBuilder(dest);
                if ("".contentEquals(source)) {
                    // 模拟退格键删除字符
                    stringBuilder.replace(dstart, dend, "");
                } else {
                    stringBuilder.replace(dstart, dend, source.toString());
                }

                String s = stringBuilder.toString();
                Matcher matcher = pattern.matcher(s);
                // 阻止以"0"开头的输入
                if (s.matches("^0\\d")
                        || !matcher.matches()) {
                    // A result of exactly two characters, 0 followed by a digit such as "05", is
                    // also refused here.
                    return "";
                }
                return null;
            }
        };
    }

    // 是否有emoji表情
    public static InputFilter getEmojiFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // 如果是emoji表情
                for (int i = start; i < end; i++) {
                    // An emoji outside the Basic Multilingual Plane arrives as a surrogate pair,
                    // so the SURROGATE check catches it, and OTHER_SYMBOL catches single-character
                    // symbols as well. One such character rejects the whole inserted text.
                    int type = Character.getType(source.charAt(i));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return null;
            }
        };

    }
}
