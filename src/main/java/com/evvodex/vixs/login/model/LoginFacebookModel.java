/*
 * Runs Facebook sign-in through one shared instance and reports the outcome to a FacebookListener.
 * login() creates a CallbackManager, registers callbacks with the SDK's LoginManager and starts
 * the permission request. The host Activity must then forward its onActivityResult values to
 * handleActivityResult so the manager can dispatch them. A successful login fires an asynchronous
 * Graph "me" request whose JSON reaches onMeResult, while cancel and error go to onLoginFailed.
 * The listener field is read only when each callback fires, so it must be set before the result
 * arrives.
 */
package com.evvodex.vixs.login.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONObject;

public class LoginFacebookModel {

    public CallbackManager callbackManager;
    public FacebookListener listener;
    public static LoginFacebookModel instance;
    private ProfileTracker profileTracker;

    /**
     * Creates the instance on first use; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static LoginFacebookModel getInstance() {
        if (null == instance) {
            synchronized (LoginFacebookModel.class) {
                if (null == instance) {
                    instance = new LoginFacebookModel();
                }
            }
        }
        return instance;
    }

    public final void login(Activity activity) {
        // Each login builds a fresh manager, so handleActivityResult dispatches only to the most
        // recent login's callbacks.
        callbackManager = CallbackManager.Factory.create();

        LoginManager loginManager = LoginManager.Companion.getInstance();
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> onMeResult(object, loginResult));
                Bundle parameters = new Bundle();
                // picture.type(large) makes the response carry picture.data.url, which onMeResult
                // reads; of the other fields only id, name, first_name, last_name and email are
                // used there.
                parameters.putString("fields",
                        "id,name,token_for_business,link,gender,birthday,email,picture.type(large),locale,updated_time,timezone,age_range,first_name,last_name");
                graphRequest.setParameters(parameters);
                // The request runs asynchronously, so onSuccess returns before onMeResult receives
                // the profile.
                graphRequest.executeAsync();

                // Stopping the old tracker before replacing it keeps at most one tracker alive
                // across repeated logins.
                if (profileTracker != null) {
                    profileTracker.stopTracking();
                }
                profileTracker = new ProfileTracker() {
                    @Override
                    protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                        if (currentProfile != null) {
                            currentProfile.getId();
                            currentProfile.getName();
                            Objects.toString(currentProfile.getProfilePictureUri(100, 100));
                        }
                        if (oldProfile != null) {
                            oldProfile.getId();
                            oldProfile.getName();
                            Objects.toString(oldProfile.getProfilePictureUri(100, 100));
                        }
                    }
                };
            }

            @Override
            public void onCancel() {
                // Cancellation reports an empty string, which sets it apart from onError's
                // exception text.
                if (null != listener) {
                    listener.onLoginFailed("");
                }
            }

            @Override
            public void onError(FacebookException e) {
                e.toString();
                if (null != listener) {
                    listener.onLoginFailed(e.toString());
                }
            }
        });

        // Asks for public_profile and email; the outcome comes back through the Activity's
        // onActivityResult and then handleActivityResult.
        LoginManager.Companion.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
    }

    /**
     * The Graph "me" result: the profile goes to the listener in the order LoginActivity reads it
     * (id, token, name, first and last name, picture, email); a failed request reports "-1".
     */
    public final void onMeResult(JSONObject object, LoginResult loginResult) {
        if (listener == null) {
            return;
        }
        if (object == null) {
            listener.onLoginFailed("-1");
            return;
        }
        // Falls back to "" when picture or picture.data is missing; for example
        // {"picture":{"data":{"url":"u"}}} yields "u", and optString also gives "" for any other
        // absent key.
        String pictureUrl = "";
        JSONObject picture = object.optJSONObject("picture");
        if (picture != null && picture.optJSONObject("data") != null) {
            pictureUrl = picture.optJSONObject("data").optString("url");
        }
        listener.onLoginSuccess(object.optString("id"), loginResult.getAccessToken().getToken(), object.optString("name"),
                object.optString("first_name"), object.optString("last_name"), pictureUrl, object.optString("email"));
    }

    public final void logOut() {
        LoginManager.Companion.getInstance().logOut();
    }

    /**
     * If login() was never called there is no manager to dispatch to, so the failure is reported
     * with the request code as text, for example 5 becomes "5".
     */
    public final void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        } else {
            if (listener != null) {
                listener.onLoginFailed("" + requestCode);
            }
        }
    }

    public interface FacebookListener {

        void onLoginSuccess(String id, String name, String email, String gender, String url, String fbToken, String photoUrl);

        void onLoginFailed(String error);
    }
}
