/*
 * A clickable text span on the recharge screen that opens the feedback screen and then records the
 * click for analytics.
 */
package app.main.click;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evvodex.vixs.main.activity.FeedBackActivity;
import com.evvodex.vixs.main.activity.UserRechargeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FeedbackLinkSpan extends ClickableSpan {

    public final Activity activity;

    public FeedbackLinkSpan(UserRechargeActivity activity, Activity cpt) {
        // Only the second argument is stored, and it serves as both the launching context and the
        // activity that starts the intent.
        this.activity = cpt;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, FeedBackActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Super is not called, so the link colour is not applied either; only the underline is
        // turned off.
        ds.setUnderlineText(false);
    }
}
