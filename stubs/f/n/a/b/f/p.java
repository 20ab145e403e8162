package f.n.a.b.f;

import android.content.Context;

import com.ralravel.zalo.zalosdk.oauth.ZaloSDK;

/**
 * Stand-in for the Zalo SDK's obfuscated entry point (not served here), answering as the ZaloSDK
 * stand-in: f_4 = the SDK, a() = forget the previous login, b = the authenticator, d = the SDK's
 * stored settings, e(..) = the profile.
 */
public final class p {
    public static final p f_4 = new p();

    public final a b;
    public final Storage d;

    private p() {
        Context context = Storage.application();
        this.d = new Storage(context);
        this.b = new a(context, d);
    }

    public void a() {
        ZaloSDK.Instance.a();
    }

    public void e(Context context, final n_2 callback, String[] fields) {
        ZaloSDK.Instance.d(context, callback::a, fields);
    }
}
