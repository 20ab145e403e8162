package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

/**
 * Stand-in for the LINE SDK's login API (not served here). There is no LINE app or server: the
 * user is signed in only with the account a test set through {@link #setTestAccount}; the login
 * screen answers with that account, else as cancelled.
 */
public final class LineLoginApi {
    private static LineProfile testProfile;
    private static LineAccessToken testAccessToken;

    private LineLoginApi() {
    }

    /** For tests only: the LINE account signed in on this device (null: none). */
    public static synchronized void setTestAccount(LineProfile profile, String accessToken) {
        testProfile = profile;
        testAccessToken = profile == null ? null : new LineAccessToken(accessToken);
    }

    public static synchronized LineProfile testProfile() {
        return testProfile;
    }

    public static synchronized LineAccessToken testAccessToken() {
        return testAccessToken;
    }

    public static synchronized boolean signedIn() {
        return testProfile != null;
    }

    public static Intent getLoginIntent(Context context, String channelId, LineAuthenticationParams params) {
        Intent intent = new Intent(context, LineAuthenticationActivity.class);
        intent.putExtra("authentication_config", new LineAuthenticationConfig(new LineAuthenticationConfig.b(channelId), null));
        intent.putExtra("authentication_params", params);
        return intent;
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        if (intent == null || !"SUCCESS".equals(intent.getStringExtra("response_code"))) {
            return new LineLoginResult(LineApiResponseCode.CANCEL, null);
        }
        String picture = intent.getStringExtra("picture_url");
        return new LineLoginResult(LineApiResponseCode.SUCCESS, new LineProfile(intent.getStringExtra("user_id"),
                intent.getStringExtra("display_name"), picture == null ? null : Uri.parse(picture)));
    }
}
