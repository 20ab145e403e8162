/*
 * String helpers: case-insensitive search for every index of a substring, removal of all
 * whitespace, and upper-casing of the first character. "hello" becomes "Hello", and null or empty
 * input is returned unchanged.
 */
package com.evvodex.common.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    public static ArrayList<Integer> findAllIndexes(String source,String match) {
        ArrayList<Integer> matches = new ArrayList<Integer>();

        source = source.toLowerCase();
        match = match.toLowerCase();

        int index = 0;
        int addIndex = 0;

        // Each pass cuts the source just after the match, and addIndex tracks how much was
        // removed, so matches don't overlap: "aaaa" with "aa" gives [0, 2], not [0, 1, 2].
        while((index = source.indexOf(match)) != -1) {
            matches.add(index+addIndex);

            // 截取匹配位置之后的部分
            source = source.substring(index + match.length());
            addIndex = index + addIndex + match.length();
        }

        return matches;
    }

    /*
     * 去除所有空格，换行等符号
     */
    public static String removeWhitespace(String source) {
        String dest = "";
        if (source != null) {
            // The \s* branch already matches every whitespace character, including tabs and line
            // breaks; null input yields an empty string.
            Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
            Matcher matcher = pattern.matcher(source);
            dest = matcher.replaceAll("");
        }
        return dest;
    }

    /**
     * 首字母转大写
     *
     * @param str 要转换的字符串
     * @return 转换后的字符串
     */
    public static String capitalize(String str) {
        // 字符串为空直接返回
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // 如果首字母已经为大写，直接返回
        if (Character.isUpperCase(str.charAt(0))) {
            return str;
        }
        // 首字母转大写
        return Character.toUpperCase(str.charAt(0)) + str.substring(1);
    }
}
