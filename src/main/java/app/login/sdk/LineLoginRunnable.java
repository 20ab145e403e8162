/*
 * Runs a LINE login for an activity and reports to LineLoginManager's listener with type "6". When
 * getLoginClient().g().d() returns true, it reads the profile from h().c() and reports success
 * with an empty email, skipping the interactive step. Otherwise it starts
 * LineAuthenticationActivity for a result with request code 9002, so the outcome comes back to
 * that activity's onActivityResult.
 */
package app.login.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evvodex.vixs.login.LoginActivity;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineAuthenticationConfig;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity;

import java.util.Arrays;
import java.util.Objects;

public final class LineLoginRunnable implements Runnable {
    public final LineLoginManager loginManager;
    public final Activity activity;

    @Override // java.lang.Runnable
    public final void run() {
        LineLoginManager lineLoginManager = this.loginManager;
        Activity activity = this.activity;
        // A null manager throws NullPointerException here, outside both try blocks.
        Objects.requireNonNull(lineLoginManager);
        try {
            // Reuse an existing LINE session if there is one
            if (LineLoginManager.getLoginClient().g().d()) {
                String accessToken = LineLoginManager.getLoginClient().b().c().c;
                LineProfile profile = LineLoginManager.getLoginClient().h().c();
                String userId = profile.c;
                String displayName = profile.d;
                Uri pictureUri = profile.q;
                // A profile without a picture URI reports an empty URL.
                String pictureUrl = pictureUri != null ? pictureUri.toString() : "";
                LineLoginManager.LineLoginListener listener = lineLoginManager.listener;
                if (listener != null) {
                    listener.onLoginSuccess(userId, displayName, pictureUrl, "", "6");
                }
                // Returning here stops the interactive login from starting once the existing
                // session has given a result.
                return;
            }
        } catch (Exception e) {
            // After this -1 error the method does not return; it falls through and still starts
            // the interactive login, so a listener may hear an error and then a later result.
            e.printStackTrace();
            LineLoginManager.LineLoginListener listener = lineLoginManager.listener;
            if (listener != null) {
                listener.onLineLoginError(-1);
            }
        }
        try {
            LineAuthenticationParams.b paramsBuilder = new LineAuthenticationParams.b();
            // The scope list holds the single value f.i.b.e_2.c.
            paramsBuilder.a = Arrays.asList(new f.i.b.e_2[]{f.i.b.e_2.c});
            LineAuthenticationParams lineAuthenticationParams = new LineAuthenticationParams(paramsBuilder, null);
            LineAuthenticationConfig lineAuthenticationConfig = new LineAuthenticationConfig(new LineAuthenticationConfig.b("YOUR_LINE_CHANNEL_ID"), null);
            f.i.b.h.c_2.a(activity);
            int requestCode = LineAuthenticationActivity.t;
            Intent intent = new Intent(activity, LineAuthenticationActivity.class);
            intent.putExtra("authentication_config", lineAuthenticationConfig);
            intent.putExtra("authentication_params", lineAuthenticationParams);
            activity.startActivityForResult(intent, 9002);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building the params, the config or the intent reports -2, which
            // keeps it apart from the -1 of the session check.
            LineLoginManager.LineLoginListener listener = lineLoginManager.listener;
            if (listener != null) {
                listener.onLineLoginError(-2);
            }
        }
    }

    public LineLoginRunnable(LineLoginManager lineLoginManager, Activity activity) {
        this.loginManager = lineLoginManager;
        this.activity = activity;
    }
}
