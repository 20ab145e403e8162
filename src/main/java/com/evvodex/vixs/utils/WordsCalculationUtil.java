/*
 * Estimates the number of words in a text across scripts. Text that is more than half Thai is
 * estimated from its length. Otherwise every Hangul or CJK character becomes its own token, and
 * the whitespace-separated tokens are counted, so "你好 world" counts 3.
 */
package com.evvodex.vixs.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class WordsCalculationUtil {
    /**
     * Both patterns also cover general and full-width punctuation, so such marks count as words.
     * Hangul is replaced first, so those marks become K tokens.
     */
    public static final Pattern HANGUL_PATTERN = Pattern.compile("[\\uAC00-\\uD7AF\\u1100-\\u11FF\\u2000-\\u206F\\u3000-\\u303F\\uFF00-\\uFFEF]"); // 韩文字符及全角标点
    public static final Pattern CJK_PATTERN = Pattern.compile("[\\u4e00-\\u9fbf\\u3400-\\u4dbf\\uf900-\\ufaff\\u2000-\\u206f\\u3000-\\u303f\\uff00-\\uffef]"); // 汉字及全角标点
    public static final Pattern THAI_PATTERN = Pattern.compile("[\\u0E00-\\u0E7F]"); // 泰文

    public static int countWords(String text) {
        if (TextUtils.isEmpty(text)) return 0;

        // Check for Thai language
        if (!TextUtils.isEmpty(text)) {
            int thaiCharCount = 0;
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (THAI_PATTERN.matcher(Character.toString(c)).matches()) {
                    thaiCharCount++;
                }
            }

            // 如果泰文字符占比超过50%，则按字符数计算
            if ((double) thaiCharCount / text.length() > 0.5) {
                // 连续空白合并为一个空格后，按约2.9个字符一词估算
                return (int) (text.replaceAll("\\s+", " ").length() / 2.9);
            }
        }

        // 将每个韩文字符替换为单独的标记
        String processedText = HANGUL_PATTERN.matcher(text).replaceAll(" K ");

        // 将每个汉字替换为单独的标记
        processedText = CJK_PATTERN.matcher(processedText).replaceAll(" C ");

        // 计算词数
        List<String> wordList = new ArrayList<String>();
        // A leading space yields an empty first token, which the isEmpty check drops.
        String[] wordArray = processedText.split("\\s+");
        for (String word : wordArray) {
            if (!TextUtils.isEmpty(word)) {
                wordList.add(word);
            }
        }
        return wordList.size();
    }
}
