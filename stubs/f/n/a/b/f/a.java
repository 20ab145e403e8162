package f.n.a.b.f;

import android.app.Activity;
import android.content.Context;

import com.ralravel.zalo.zalosdk.oauth.LoginVia;
import com.ralravel.zalo.zalosdk.oauth.OAuthCompleteListener;
import com.ralravel.zalo.zalosdk.oauth.OauthResponse;
import com.ralravel.zalo.zalosdk.oauth.ZaloSDK;

/* Stand-in for the Zalo SDK's obfuscated authenticator (not served here): g = context, f_4 = token storage, a(..) = log in. */
public final class a {
    public final Context g;
    public final Storage f_4;

    a(Context context, Storage storage) {
        this.g = context;
        this.f_4 = storage;
    }

    public void a(Activity activity, LoginVia via, boolean forceWeb, final g_2 listener) {
        ZaloSDK.Instance.b.a(activity, via, forceWeb, new OAuthCompleteListener() {
            @Override
            public void a(int errorCode, String message) {
                listener.a(errorCode, message);
            }

            @Override
            public void b(OauthResponse response) {
                f_4.b(response.a, response.a);
                listener.b(new j_2(response.a));
            }
        });
    }
}
