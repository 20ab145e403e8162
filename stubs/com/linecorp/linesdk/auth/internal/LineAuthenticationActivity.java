package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineLoginApi;

/**
 * Stand-in for the LINE SDK's login screen (not served here): answers at once with the account a
 * test set (see LineLoginApi), else as cancelled. t = its request code.
 */
public class LineAuthenticationActivity extends Activity {
    public static int t = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LineProfile profile = LineLoginApi.testProfile();
        if (profile == null) {
            setResult(RESULT_CANCELED, new Intent().putExtra("response_code", "CANCEL"));
        } else {
            Intent data = new Intent()
                    .putExtra("response_code", "SUCCESS")
                    .putExtra("user_id", profile.getUserId())
                    .putExtra("display_name", profile.getDisplayName())
                    .putExtra("picture_url", profile.getPictureUrl() == null ? null : profile.getPictureUrl().toString());
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
