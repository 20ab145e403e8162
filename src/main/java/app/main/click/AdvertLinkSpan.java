/*
 * A clickable text span that, when tapped, opens the FAQ page through ContentUtil.jumpAdvert and
 * then records the click for analytics.
 */
package app.main.click;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evvodex.vixs.main.activity.UserRechargeActivity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.user.session.LinkConfig;
import com.evvodex.vixs.bookreader.page.ContentUtil;

public class AdvertLinkSpan extends ClickableSpan {

    public final Activity activity;

    public AdvertLinkSpan(UserRechargeActivity activity, Activity cpt) {
        // Only the second argument is kept, and it is the activity used to open the page.
        this.activity = cpt;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A new entity is built on each click, so no state carries over between taps.
        AdvertEntity advertEntity = new AdvertEntity();
        advertEntity.setGoal_type(1);
        advertEntity.setAdvert_url(LinkConfig.getFaqUrl());
        ContentUtil.jumpAdvert(activity, advertEntity, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Super is not called, so the link colour is not applied either; the text keeps its paint
        // and only the underline is turned off.
        ds.setUnderlineText(false);
    }
}
