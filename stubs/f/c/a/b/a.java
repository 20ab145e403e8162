package f.c.a.b;

import android.os.Bundle;

/* Stand-in for Play Billing's internal bundle helper (not served here): d = response code, c = debug message. */
public final class a {
    private a() {
    }

    public static int d(Bundle bundle, String tag) {
        if (bundle == null) {
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        return code instanceof Integer ? (Integer) code : code instanceof Long ? (int) (long) (Long) code : 6;
    }

    public static String c(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }
}
