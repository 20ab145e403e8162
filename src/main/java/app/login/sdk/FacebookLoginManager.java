/*
 * Holds the single Facebook login state: the SDK CallbackManager and the listener that
 * FacebookLoginCallback and FacebookGraphCallback report to.
 */
package app.login.sdk;

import com.facebook.CallbackManager;

public class FacebookLoginManager {
    public static String TAG = "f";
    public static FacebookLoginManager instance;
    public CallbackManager callbackManager;
    /**
     * Callbacks read this when they fire; while it is null, their results are dropped.
     */
    public FacebookLoginListener listener;

    public interface FacebookLoginListener {
        void onLoginSuccess(String id, String name, String pictureUrl, String email, String type);

        void onFacebookLoginError(String error);
    }

    /**
     * The instance is created lazily, and the second null check runs under the class lock.
     */
    public static FacebookLoginManager getInstance() {
        if (instance == null) {
            synchronized (FacebookLoginManager.class) {
                if (instance == null) {
                    instance = new FacebookLoginManager();
                }
            }
        }
        return instance;
    }
}
