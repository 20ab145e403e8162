package f.i.b.h;

import android.content.Context;

/* Stand-in for the LINE SDK's obfuscated usage-log tracker (not served here): logs nothing. */
public final class a {
    public a(Context context, String channelId) {
    }
}
