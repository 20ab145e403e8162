/*
 * Drives Zalo login for an activity and reports to a single listener, with login type "7" or an
 * int error code. loginWithZalo hands a ZaloAuthCallback to the SDK; on auth success, that
 * callback requests the id, picture and name fields and maps the JSON reply into ZaloLoginEntity.
 * Errors are the SDK's own code on auth failure, -1 when the profile cannot be mapped, -2 when the
 * profile request throws, and -4 or -5 when starting login throws.
 */
package app.login.sdk;

import android.app.Activity;

import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.login.entity.ZaloLoginEntity;
import com.ralravel.zalo.zalosdk.oauth.LoginVia;

import d.a0.AppUtils;

import app.base.BaseApplication;

import f.n.a.b.f.g_2;
import f.n.a.b.f.j_2;
import f.n.a.b.f.n_2;
import f.n.a.b.f.p;
import f.n.a.b.f.q;

import org.json.JSONObject;

public class ZaloLoginManager {
    public static String TAG = "i";
    public static ZaloLoginManager instance;
    public ZaloLoginListener listener;

    public interface ZaloLoginListener {
        void onLoginSuccess(String id, String name, String pictureUrl, String email, String type);

        void onZaloLoginError(int code);
    }

    public static ZaloLoginManager getInstance() {
        if (instance == null) {
            synchronized (ZaloLoginManager.class) {
                if (instance == null) {
                    instance = new ZaloLoginManager();
                }
            }
        }
        return instance;
    }

    public void loginWithZalo(Activity activity) {
        try {
            p zaloSdk = p.f_4;
            LoginVia via = LoginVia.APP_OR_WEB;
            ZaloAuthCallback callback = new ZaloAuthCallback();
            zaloSdk.a();
            zaloSdk.b.a(activity, via, false, callback);
        } catch (Exception e) {
            e.printStackTrace();
            int errorCode = -5;
            // Initialise the Zalo SDK once if login failed before it was set up
            if (AppUtils.isAvailable(activity) && !AppUtils.getBoolean("IS_ZALO_SDK_INIT", false)) {
                AppUtils.putBoolean("IS_ZALO_SDK_INIT", true);
                q.a(BaseApplication.instance);
                errorCode = -4;
            }
            ZaloLoginListener zaloLoginListener = this.listener;
            if (zaloLoginListener != null) {
                zaloLoginListener.onZaloLoginError(errorCode);
            }
        }
    }

    /**
     * The class is inner, not static, so each callback reads the current listener through
     * ZaloLoginManager.this; the private constructor lets only the manager create it.
     */
    public class ZaloAuthCallback extends g_2 {
        private ZaloAuthCallback() {
        }

        @Override
        public void a(int code, String message) {
            ZaloLoginListener zaloLoginListener = ZaloLoginManager.this.listener;
            if (zaloLoginListener != null) {
                zaloLoginListener.onZaloLoginError(code);
            }
        }

        @Override // f.n.a.b.f.g_2
        public void b(j_2 response) {
            // The superclass handler runs before the profile request is made.
            super.b(response);
            try {
                p.f_4.e(BaseApplication.instance, new n_2() {

                    @Override // f.n.a.b.f.n_2
                    public void a(JSONObject jsonObject) {
                        jsonObject.toString();
                        try {
                            // Gson serialises the org.json object through its internal
                            // nameValuePairs map, so every nested object gains that wrapper:
                            // {"id":"1","picture":{"data":{"url":"u"}}} becomes
                            // {"nameValuePairs":{"id":"1","picture":{"nameValuePairs":{"data":{"nameValuePairs":{"url":"u"}}}}}},
                            // which is why the getters below chain getNameValuePairs.
                            ZaloLoginEntity zaloLoginEntity = AppUtils.getGson().fromJson(AppUtils.getGson().toJson(jsonObject), ZaloLoginEntity.class);
                            ZaloLoginListener zaloLoginListener = ZaloLoginManager.this.listener;
                            if (zaloLoginListener != null) {
                                String id = zaloLoginEntity.getNameValuePairs().getId();
                                String name = zaloLoginEntity.getNameValuePairs().getName();
                                // A missing picture or data level throws NullPointerException,
                                // which is caught below as error -1; no email is requested, so ""
                                // is sent.
                                String url = zaloLoginEntity.getNameValuePairs().getPicture().getNameValuePairs().getData().getNameValuePairs().getUrl();
                                zaloLoginListener.onLoginSuccess(id, name, url, "", "7");
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            ZaloLoginListener errorListener = ZaloLoginManager.this.listener;
                            if (errorListener != null) {
                                errorListener.onZaloLoginError(-1);
                            }
                        }
                    }
                }, new String[]{"id", "picture", "name"});
            } catch (Exception e) {
                e.printStackTrace();
                ZaloLoginListener zaloLoginListener = ZaloLoginManager.this.listener;
                if (zaloLoginListener != null) {
                    zaloLoginListener.onZaloLoginError(-2);
                }
            }
        }
    }
}
