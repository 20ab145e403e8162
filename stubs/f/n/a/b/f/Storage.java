package f.n.a.b.f;

import android.content.Context;
import android.content.SharedPreferences;

/* Stand-in for the Zalo SDK's obfuscated settings store (not served here): a_4 = its preferences, b(..) = save the access tokens. */
public final class Storage {
    public final SharedPreferences a_4;

    Storage(Context context) {
        this.a_4 = context.getSharedPreferences("zacPref", Context.MODE_PRIVATE);
    }

    public void b(String accessToken, String newApiAccessToken) {
        a_4.edit().putString("PREF_ACESS_TOKEN", accessToken).putString("PREF_NEW_API_ACCESSTOKEN", newApiAccessToken).apply();
    }

    /** The running application (the SDK is set up with it; the stand-in asks the framework). */
    static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("No application to set the Zalo SDK up with", e);
        }
    }
}
