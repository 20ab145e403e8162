/*
 * Click listener on WebViewActivity: for a logged-in user it calls LinkConfig.openFacebook, and
 * for anyone else it starts LoginActivity. The click is then tracked either way. The
 * requireNonNull check throws if the listener was built with a null activity.
 */
package app.main.click;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.user.session.LinkConfig;
import app.user.session.UserManager;

import java.util.Objects;

public final class WebViewLoginClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    @Override
    public final void onClick(View view) {
        WebViewActivity sub;
        sub = this.activity;
        Objects.requireNonNull(sub);
        if (UserManager.isLoggedIn()) {
            LinkConfig.openFacebook(sub.mContext);
        } else {
            sub.startActivity(
                    new Intent(sub.mContext, LoginActivity.class)
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public WebViewLoginClickListener(WebViewActivity sub) {
        this.activity = sub;

    }
}
