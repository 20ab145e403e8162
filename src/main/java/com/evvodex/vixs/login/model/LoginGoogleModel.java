/*
 * Signs a user in with a Google ID token through the AndroidX Credential Manager, and signs them
 * out by clearing credential state. A lazily created singleton holds three things: one
 * CredentialManager, created on the first login or logOut call; a single-thread executor on which
 * both asynchronous callbacks run; and one GoogleListener. Register the listener with
 * setGoogleListener before calling login, because results go only to the listener that is set when
 * the callback fires. Success hands over the parsed token credential, and failure hands over an
 * int code, both on the executor thread rather than the main thread.
 */
package com.evvodex.vixs.login.model;

import android.app.Activity;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PasswordCredential;
import androidx.credentials.PublicKeyCredential;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import com.evvodex.common.base.BaseApplication;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.R;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LoginGoogleModel {
    private static LoginGoogleModel mInstance;
    private static String TAG = "LoginGoogleModel";

    private CredentialManager credentialManager;

    /**
     * One worker thread shared by login and logOut, so their callbacks run one at a time in order
     * and off the main thread; listener code that touches views must switch threads itself.
     */
    private final Executor callbackExecutor = Executors.newSingleThreadExecutor();

    private GoogleListener googleListener;

    public interface GoogleListener {
        void onGoogleSuccess(GoogleIdTokenCredential googleIdTokenCredential);

        /**
         * login reports -100 when the returned credential cannot be turned into a Google ID token
         * and -2 when Credential Manager returns an error.
         */
        void onGoogleFailed(int errorCode);
    }

    /**
     * The null check is repeated inside the class lock so that two threads passing the first check
     * together still build only one instance.
     */
    public static LoginGoogleModel getInstance() {
        if (mInstance == null) {
            synchronized (LoginGoogleModel.class) {
                if (mInstance == null) {
                    mInstance = new LoginGoogleModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * filterByAuthorizedAccounts false offers every Google account on the device, not just ones
     * that already authorized the app. The default_web_client_id resource names the server client
     * for which the ID token is issued. Auto-select lets the system pick without a prompt when a
     * single credential qualifies.
     */
    public GetCredentialRequest getRequest() {
        GetGoogleIdOption googleIdOption = new GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(BaseApplication.instance.getResources().getString(R.string.default_web_client_id))
                .setAutoSelectEnabled(true)
                .build();
        return new GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build();
    }


    /**
     * The manager is created from the first activity passed in and reused by later calls.
     */
    public void login(Activity activity) {
        if (credentialManager == null) {
            credentialManager = CredentialManager.create(activity);
        }

        CancellationSignal cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                Logger.e(TAG + "Google登录取消");
                if (null != googleListener) {
                    googleListener.onGoogleFailed(-100);
                }
            }
        });

        Executor executor = callbackExecutor;

        // A fresh request is built on each call, and the result or error is delivered on
        // callbackExecutor.
        credentialManager.getCredentialAsync(
                activity,
                getRequest(),
                null,
                executor,
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse result) {
                        Credential credential = result.getCredential();
                        Logger.d("google login ======>" + result);
                        if (credential instanceof PublicKeyCredential) {
                            ((PublicKeyCredential) credential).getAuthenticationResponseJson();
                        } else if (credential instanceof PasswordCredential) {
                            ((PasswordCredential) credential).getId();
                            ((PasswordCredential) credential).getPassword();
                        } else if (result.getCredential() instanceof CustomCredential) {

                            if (credential.getType()
                                    .equals(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL)) {
                                try {
                                    // createFrom parses the credential's data bundle; any parsing
                                    // failure lands in the catch below and is reported as -100.
                                    GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.getData());
                                    if (null != googleListener) {
                                        googleListener.onGoogleSuccess(googleIdTokenCredential);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Logger.e(TAG + "Google登录失败：" + e.getMessage() + "  error code = 不支持谷歌服务");

                                    if (null != googleListener) {
                                        googleListener.onGoogleFailed(-100);
                                    }
                                }
                            }
                        } else {
                            // A credential of an unrecognized kind is treated as a failed sign-in
                            // with the same -100 code.
                            Logger.e(TAG + "Google登录失败");

                            if (null != googleListener) {
                                googleListener.onGoogleFailed(-100);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull GetCredentialException e) {
                        // Every GetCredentialException ends here as -2, including the user
                        // dismissing the picker or no usable account being found.
                        Logger.e(TAG + "Google登录失败：" + e.getMessage());

                        if (null != googleListener) {
                            googleListener.onGoogleFailed(-2);
                        }
                    }
                }
        );

    }

    /**
     * Uses the application context when login was never called, since no activity is available
     * here.
     */
    public void logOut() {
        if (credentialManager == null) {
            credentialManager = CredentialManager.create(BaseApplication.instance);
        }

        CancellationSignal cancellationSignal = new CancellationSignal();
        cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });

        Executor executor = callbackExecutor;

        // Clearing state resets the providers' sign-in state so a later login does not silently
        // reuse the previous account; the outcome is only logged and no listener is called.
        credentialManager.clearCredentialStateAsync(new ClearCredentialStateRequest(),
                cancellationSignal,
                executor,
                new CredentialManagerCallback<Void, ClearCredentialException>() {
                    @Override
                    public void onResult(Void result) {
                        Logger.e(TAG + "退出登录成功");
                    }

                    @Override
                    public void onError(@NonNull ClearCredentialException e) {
                        Logger.e(TAG + "退出登录失败" + e);
                    }
                });
    }

    /**
     * After this, later callbacks find no listener and report nothing.
     */
    public void removeListener() {
        if (googleListener != null){
            googleListener = null;
        }
    }

    public void setGoogleListener(GoogleListener googleListener) {
        this.googleListener = googleListener;
    }
}
