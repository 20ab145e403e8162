package com.evvodex.vixs.utils;

public class LogUtil {
    // Splits the message into chunks that fit the log line; the chunks are not written anywhere.
    public static void logInChunks(String tag, String message) {
        // For a 3-character tag each chunk holds 1998 characters; the tag must stay under 2001
        // characters.
        final int maxLength = 2001 - tag.length();

        while (message.length() > maxLength) {
            String chunk = message.substring(0, maxLength);
            message = message.substring(maxLength);
        }
    }
}
