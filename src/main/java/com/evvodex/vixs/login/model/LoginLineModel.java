/*
 * Signs in with LINE and reports the user's ID, display name and picture URL to one registered
 * LineListener. login first tries to reuse a stored session on a pool thread by verifying the
 * token and fetching the profile. If that does not succeed, it opens the LINE login screen with
 * startActivityForResult. The hosting activity must then pass its result to onActivityResult,
 * which reports success, cancel or an error code. A lazily built static LineApiClient is shared by
 * login and logOut.
 */
package com.evvodex.vixs.login.model;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.evvodex.common.base.BaseApplication;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.Scope;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import java.util.Arrays;

public class LoginLineModel {
    private static LoginLineModel mInstance;
    private static String TAG = "LoginLineModel";

    /**
     * The same code is checked in onActivityResult to pick out the LINE result from other activity
     * results.
     */
    private static final int LINE_REQUEST_CODE = 9002;
    private static final String LINE_CHANNEL_ID = "YOUR_LINE_CHANNEL_ID";
    private static LineApiClient lineApiClient;

    private LineListener lineListener;

    public interface LineListener {
        void onLineSuccess(String uid, String nickname, String pictureUrl);

        void onLineFailed(int errorCode);
    }

    public static LoginLineModel getInstance() {
        if (mInstance == null) {
            synchronized (LoginLineModel.class) {
                if (mInstance == null) {
                    mInstance = new LoginLineModel();
                }
            }
        }
        return mInstance;
    }

    /**
     * Built with the application context so the client outlives any single activity; the second
     * null check inside the lock stops two racing threads from building two clients.
     */
    private static LineApiClient getLineApiClient() {

        if (lineApiClient == null) {
            synchronized (LineApiClient.class) {
                if (lineApiClient == null) {
                    lineApiClient = new LineApiClientBuilder(BaseApplication.instance, LINE_CHANNEL_ID).build();
                }
            }
        }
        return lineApiClient;

    }


    public void login(Activity activity) {

        // verifyToken and getProfile are blocking network calls, so the work runs on the AsyncTask
        // pool, and listener calls from this path come from that thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                // A valid stored token signs in without any UI; when there is no token or it has
                // expired, isSuccess is false and the login screen below is opened.
                if (getLineApiClient().verifyToken().isSuccess()) {

                    getLineApiClient().getCurrentAccessToken().getResponseData().getTokenString();
                    LineProfile lineProfile = getLineApiClient().getProfile().getResponseData();
                    String uid = lineProfile.getUserId();
                    String nickname = lineProfile.getDisplayName();
                    // The listener gets an empty string, never null, when the profile has no
                    // picture.
                    String pictureUrl = "";
                    if (lineProfile.getPictureUrl() != null) {
                        pictureUrl = lineProfile.getPictureUrl().toString();
                    }

                    if (null != lineListener) {
                        lineListener.onLineSuccess(uid, nickname, pictureUrl);
                    }

                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // This reports -1 but does not return, so the login screen is still opened and a
                // second result may reach the listener.
                if (null != lineListener) {
                    lineListener.onLineFailed(-1);
                }
            }

            try {
                Intent loginIntent = LineLoginApi.getLoginIntent(
                        activity,
                        LINE_CHANNEL_ID,
                        new LineAuthenticationParams.Builder()
                                .scopes(Arrays.asList(Scope.PROFILE))
                                .build());
                activity.startActivityForResult(loginIntent, LINE_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
                if (null != lineListener) {
                    lineListener.onLineFailed(-2);
                }
            }
        });
    }

    /**
     * Results with any other request code are ignored.
     */
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == LINE_REQUEST_CODE) {

            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);

            switch (result.getResponseCode()) {

                case SUCCESS:
                    // Login successful
                    try {
                        LineProfile lineProfile = result.getLineProfile();
                        // A successful result without a profile reports nothing to the listener.
                        if (lineProfile != null) {
                            String uid = lineProfile.getUserId();
                            String nickname = lineProfile.getDisplayName();
                            String pictureUrl = "";
                            if (lineProfile.getPictureUrl() != null) {
                                pictureUrl = lineProfile.getPictureUrl().toString();
                            }

                            if (null != lineListener) {
                                lineListener.onLineSuccess(uid, nickname, pictureUrl);
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (null != lineListener) {
                            lineListener.onLineFailed(-3);
                        }
                    }
                    break;

                case CANCEL:
                    // Login canceled by user
                    if (null != lineListener) {
                        // Cancellation is reported as the fixed code 0 rather than an enum
                        // ordinal.
                        lineListener.onLineFailed(0);
                    }
                    break;

                default:
                    // Login canceled due to other error
                    if (null != lineListener) {
                        // Other outcomes pass the ordinal of the SDK response code enum, so the
                        // number depends on that enum's declaration order.
                        lineListener.onLineFailed(result.getResponseCode().ordinal());
                    }
                    break;
            }
        }
    }

    public void logOut() {
        // Logout is a network call, so it runs on the pool thread; failures are only printed and
        // no listener is told.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                getLineApiClient().logout();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void removeListener() {
        if (lineListener != null){
            lineListener = null;
        }
    }

    public void setLineListener(LineListener lineListener) {
        this.lineListener = lineListener;
    }
}
