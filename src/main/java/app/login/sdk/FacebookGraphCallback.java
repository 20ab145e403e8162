/*
 * Turns the Graph API profile response from a Facebook login into a success call on
 * FacebookLoginManager's listener with login type "1", or an error call with "-1". The listener is
 * read from the manager when the response arrives, and a null listener drops the result.
 */
package app.login.sdk;

import com.evvodex.vixs.login.LoginActivity;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.Objects;

import org.json.JSONObject;

public final class FacebookGraphCallback implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginManager manager;

    @Override // com.facebook.GraphRequest.GraphJSONObjectCallback
    public final void onCompleted(JSONObject object, GraphResponse response) {
        FacebookLoginManager facebookLoginManager = this.manager;
        // A null manager throws NullPointerException here, before any field is read.
        Objects.requireNonNull(facebookLoginManager);
        // A null object, as on a failed request, is reported as error "-1".
        if (object != null) {
            try {
                // optString yields "" for absent keys, so a profile missing its id, name or email
                // still reports success with empty values.
                String id = object.optString("id");
                String name = object.optString("name");
                String email = object.optString("email");
                String pictureUrl = "";
                // The picture URL sits at picture.data.url, the shape requested with
                // picture.type(large); if either level is missing, the URL stays "".
                JSONObject picture = object.optJSONObject("picture");
                if (picture != null) {
                    JSONObject pictureData = picture.optJSONObject("data");
                    if (pictureData != null) {
                        pictureUrl = pictureData.optString("url");
                    }
                }
                object.toString();
                FacebookLoginManager.FacebookLoginListener listener = facebookLoginManager.listener;
                if (listener != null) {
                    listener.onLoginSuccess(id, name, pictureUrl, email, "1");
                }
            } catch (Exception e) {
                e.printStackTrace();
                FacebookLoginManager.FacebookLoginListener listener = facebookLoginManager.listener;
                if (listener != null) {
                    listener.onFacebookLoginError("-1");
                }
            }
        } else {
            FacebookLoginManager.FacebookLoginListener listener = facebookLoginManager.listener;
            if (listener != null) {
                listener.onFacebookLoginError("-1");
            }
        }
    }

    public FacebookGraphCallback(FacebookLoginManager manager) {
        this.manager = manager;
    }
}
