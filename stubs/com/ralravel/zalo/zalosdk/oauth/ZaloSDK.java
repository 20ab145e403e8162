package com.ralravel.zalo.zalosdk.oauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Zalo SDK (renamed package; not served here). There is no Zalo app or server:
 * login answers with the account a test set through {@link #setTestAccount}, else as cancelled by
 * the user ({@link #ERROR_USER_CANCELLED}). Obfuscated members the app calls: Instance = the SDK,
 * a() = forget the previous login, b = the authenticator (b.a(..) = log in), d(..) = the profile.
 */
public final class ZaloSDK {
    public static final int ERROR_USER_CANCELLED = -1001;
    public static final ZaloSDK Instance = new ZaloSDK();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static JSONObject testAccount;

    public final Authenticator b = new Authenticator();
    private String oauthCode;

    private ZaloSDK() {
    }

    /** For tests only: the Zalo account signed in on this device ({"id","name","picture":{"data":{"url"}}}), or null. */
    public static synchronized void setTestAccount(JSONObject account) {
        testAccount = account;
    }

    public static synchronized JSONObject testAccount() {
        return testAccount;
    }

    public synchronized void a() {
        oauthCode = null;
    }

    synchronized String oauthCode() {
        return oauthCode;
    }

    synchronized String login() {
        JSONObject account = testAccount();
        oauthCode = account == null ? null : Integer.toHexString(account.toString().hashCode());
        return oauthCode;
    }

    /** The signed-in user's profile, limited to the fields asked for; an error JSON when nobody is signed in. */
    public void d(Context context, final ZaloOpenAPICallback callback, final String[] fields) {
        final JSONObject profile = profile(fields);
        MAIN.post(() -> callback.a(profile));
    }

    public JSONObject profile(String[] fields) {
        JSONObject result = new JSONObject();
        JSONObject account = testAccount();
        try {
            if (account == null || oauthCode() == null) {
                result.put("error", -124);
                result.put("message", "Access token is invalid");
            } else {
                for (String field : fields) {
                    if (account.has(field)) {
                        result.put(field, account.get(field));
                    }
                }
            }
        } catch (JSONException ignored) {
        }
        return result;
    }

    /** Login above answers at once, with no screen of its own, so no result is ever pending here. */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** The login part of the SDK. */
    public final class Authenticator {
        public void a(Activity activity, LoginVia via, boolean forceWeb, final OAuthCompleteListener listener) {
            final String code = login();
            MAIN.post(() -> {
                if (code == null) {
                    listener.a(ERROR_USER_CANCELLED, "User cancelled");
                } else {
                    listener.b(new OauthResponse(code));
                }
            });
        }
    }
}
