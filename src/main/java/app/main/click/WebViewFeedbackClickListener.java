/*
 * Click listener on WebViewActivity that opens FeedBackActivity for a logged-in user and
 * LoginActivity for anyone else, so feedback is reached only after login. The click is tracked in
 * both cases. A null activity throws NullPointerException before any screen starts.
 */
package app.main.click;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.user.session.UserManager;

import java.util.Objects;

public final class WebViewFeedbackClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    @Override
    public final void onClick(View view) {
        WebViewActivity sub;
        sub = this.activity;
        Objects.requireNonNull(sub);
        if (UserManager.isLoggedIn()) {
            sub.startActivity(
                    new Intent(sub.mContext, FeedBackActivity.class)
            );
        } else {
            sub.startActivity(
                    new Intent(sub.mContext, LoginActivity.class)
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public WebViewFeedbackClickListener(WebViewActivity sub) {
        this.activity = sub;

    }
}
