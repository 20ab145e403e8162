/*
 * Asks the author/checkBindEmail endpoint for the binding state without sending any parameters,
 * and lets BindEmailVerifyCallback handle the answer. The click is tracked after the request has
 * been started.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.BindEmailVerifyActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

import app.http.request.ApiRequest;

public final class BindEmailVerifyCheckListener implements View.OnClickListener {
    public final BindEmailVerifyActivity activity;

    public BindEmailVerifyCheckListener(BindEmailVerifyActivity bindEmailVerifyActivity) {
        this.activity = bindEmailVerifyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BindEmailVerifyActivity bindEmailVerifyActivity = this.activity;
        // A null activity fails here with a NullPointerException, before any request is built.
        Objects.requireNonNull(bindEmailVerifyActivity);
        new ApiRequest("author/checkBindEmail").execute(new BindEmailVerifyCallback(bindEmailVerifyActivity));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
