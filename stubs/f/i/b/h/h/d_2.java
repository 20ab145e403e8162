package f.i.b.h.h;

import android.content.Context;
import android.net.Uri;

/* Stand-in for the LINE SDK's obfuscated authentication API client (not served here): keeps the context only. */
public final class d_2 {
    public final Context context;

    public d_2(Context context, Uri authApiBaseUrl, Uri apiBaseUrl) {
        this.context = context;
    }
}
