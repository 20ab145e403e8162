package f.i.b.h.h;

import android.content.Context;
import android.net.Uri;

/* Stand-in for the LINE SDK's obfuscated API client (not served here). */
public final class g_2 {
    public g_2(Context context, Uri apiBaseUrl) {
    }
}
