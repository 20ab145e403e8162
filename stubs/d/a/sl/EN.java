package d.a.sl;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's native library class EN (JNI; the library can't be loaded here).
 * Follows the contract shared with the backend stand-in (notes/CONTRACT.md): request signature
 * = hex HMAC-SHA256 keyed with the timestamp, pw5 = hex MD5, chapter text and the cached copy
 * = Base64 of the UTF-8 bytes, comic urls unchanged.
 */
public final class EN {

    private EN() {
    }

    /** Request signature: ASCII of the lowercase hex HMAC-SHA256 of data, keyed with the timestamp. */
    public static byte[] h(int mode, byte[] data, String timestamp) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(timestamp.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(data)).getBytes(StandardCharsets.US_ASCII);
        } catch (Exception e) {
            return new byte[0];
        }
    }

    /** Lowercase hex MD5 of b. */
    public static String pw5(byte[] b) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(b));
        } catch (Exception e) {
            return "";
        }
    }

    /** Chapter content as the backend sends it (Base64 of UTF-8). */
    public static String a(String content, String chapterId) {
        return decode(content);
    }

    public static String a2(int mode, String content, String chapterId) {
        return decode(content);
    }

    public static String parseComic(String url) {
        return url;
    }

    /** Encodes text for the chapter cache file. */
    public static String ec(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Decodes text read from the chapter cache file. */
    public static String euc(String text) {
        return decode(text);
    }

    private static String decode(String s) {
        if (s == null) {
            return null;
        }
        try {
            return new String(Base64.getDecoder().decode(s.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) {
            sb.append(Character.forDigit((x >> 4) & 0xf, 16)).append(Character.forDigit(x & 0xf, 16));
        }
        return sb.toString();
    }
}
