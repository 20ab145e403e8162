/*
 * Receives the Facebook login outcome. Cancel and error go to FacebookLoginManager's listener as
 * error strings, and success fetches the user's profile so that FacebookGraphCallback can report
 * it.
 */
package app.login.sdk;

import android.os.Bundle;

import com.evvodex.vixs.login.LoginActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;

import com.facebook.login.LoginResult;

import java.util.Objects;

public class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final FacebookLoginManager manager;

    public FacebookLoginCallback(FacebookLoginManager facebookLoginManager) {
        this.manager = facebookLoginManager;
    }

    @Override // com.facebook.FacebookCallback
    public void onCancel() {
        // Cancelling reports an empty error string, which keeps it apart from a real failure,
        // whose text comes from the exception.
        FacebookLoginManager.FacebookLoginListener facebookLoginListener = this.manager.listener;
        if (facebookLoginListener != null) {
            facebookLoginListener.onFacebookLoginError("");
        }
    }

    @Override // com.facebook.FacebookCallback
    public void onError(FacebookException facebookException) {
        facebookException.toString();
        FacebookLoginManager.FacebookLoginListener facebookLoginListener = this.manager.listener;
        if (facebookLoginListener != null) {
            facebookLoginListener.onFacebookLoginError(facebookException.toString());
        }
    }

    @Override // com.facebook.FacebookCallback
    public void onSuccess(LoginResult loginResult) {
        FacebookLoginManager facebookLoginManager = this.manager;
        Objects.requireNonNull(facebookLoginManager);
        // The me request uses the access token just granted; its answer goes to
        // FacebookGraphCallback, not to this class.
        GraphRequest newMeRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new FacebookGraphCallback(facebookLoginManager));
        Bundle bundle = new Bundle();
        // The field list includes picture.type(large), which FacebookGraphCallback reads back as
        // picture.data.url.
        bundle.putString("fields", "id,name,token_for_business,link,gender,birthday,email,picture.type(large),locale,updated_time,timezone,age_range,first_name,last_name");
        newMeRequest.setParameters(bundle);
        // The request runs asynchronously, so onSuccess returns before the listener hears
        // anything.
        newMeRequest.executeAsync();
        new FacebookProfileTracker(facebookLoginManager);
    }
}
