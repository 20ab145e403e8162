/*
 * Sends the email and password stored on BindEmailVerifyActivity to the author/bindEmail endpoint,
 * and BindEmailSubmitCallback handles the response.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.BindEmailVerifyActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.tools.build.outline.StringUtils;

public final class BindEmailSubmitListener implements View.OnClickListener {
    public final BindEmailVerifyActivity activity;

    public BindEmailSubmitListener(BindEmailVerifyActivity bindEmailVerifyActivity) {
        this.activity = bindEmailVerifyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BindEmailVerifyActivity bindEmailVerifyActivity = this.activity;
        String email = bindEmailVerifyActivity.email;
        String password = bindEmailVerifyActivity.password;
        // The loading dialog appears before the request starts, so it covers the whole round trip.
        bindEmailVerifyActivity.showLoadingDialog();
        // createRequest takes alternating keys and values, which here gives the two fields email
        // and password.
        StringUtils.createRequest("author/bindEmail", "email", email, "password", password).execute(new BindEmailSubmitCallback(bindEmailVerifyActivity));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
