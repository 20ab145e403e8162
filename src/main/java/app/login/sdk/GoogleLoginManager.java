/*
 * Singleton that builds the Google sign-in client used for login, asking for the account id, an ID
 * token, the basic profile and the email.
 */
package app.login.sdk;

import com.evvodex.vixs.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import app.base.BaseApplication;

/**
 * Desc: 谷歌登录管理器
 */
public class GoogleLoginManager {

    public static GoogleLoginManager instance;

    public static GoogleLoginManager getInstance() {
        if (instance == null) {
            synchronized (GoogleLoginManager.class) {
                if (instance == null) {
                    instance = new GoogleLoginManager();
                }
            }
        }
        return instance;
    }

    public GoogleSignInClient client;
    public GoogleLoginListener listener;

    public interface GoogleLoginListener {
    }

    /**
     * Builds a new client on every call and overwrites the client field; the ID token is requested
     * for a client ID that is read from the app resources through the application instance.
     */
    public GoogleSignInClient getSignInClient() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestIdToken(BaseApplication.instance.getResources().getString(R.plurals.google_login_manager_text)).requestProfile().requestEmail()
                .build();

        client = GoogleSignIn.getClient(BaseApplication.instance, gso);
        return client;
    }
}
