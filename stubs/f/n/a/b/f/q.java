package f.n.a.b.f;

import android.app.Application;

import com.ralravel.zalo.zalosdk.oauth.ZaloSDKApplication;

/* Stand-in for the Zalo SDK's obfuscated application set-up (not served here). */
public final class q {
    private q() {
    }

    public static void a(Application application) {
        ZaloSDKApplication.a(application);
    }
}
