/*
 * Turns a hex string into UTF-8 text, lowering each byte by one before decoding.
 */
package com.evvodex.vixs.utils;

import java.nio.charset.StandardCharsets;

public class ReferrerUtils {

    public static String hexToString(String hex) {
        int len = hex.length() / 2;
        byte dst[] = new byte[len];

        for (int i = 0; i < len; i++) {
            try {
                // Each pair is reduced by 1 and masked, so "00" wraps to 0xFF. An unparsable pair
                // leaves 0, and an odd last digit is ignored.
                dst[i] = (byte) ((Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16) - 1) & 0xFF);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            hex = new String(dst, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hex;
    }
}
