/*
 * Opens the link of an active entry when its view is clicked. The adapter's listener supplies the
 * host activity. The click becomes an AdvertEntity that is passed to ContentUtil.jumpAdvert
 * together with that activity's context.
 */
package app.contribute.adapter.click;

import android.view.View;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.contribute.adapter.AddActiveAdapter;
import com.evvodex.vixs.contribute.entity.NovelActiveEntity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import d.a0.AppHelper;
import app.contribute.listener2.AddActiveAdapterListener;

import java.util.Objects;

public final class AdvertClickListener implements View.OnClickListener {

    public final AddActiveAdapter adapter;
    public final NovelActiveEntity active;

    public AdvertClickListener(AddActiveAdapter adapter, NovelActiveEntity active) {
        this.adapter = adapter;
        this.active = active;
    }

    @Override
    public final void onClick(View view) {
        AddActiveAdapter adapter = this.adapter;
        NovelActiveEntity active = this.active;
        AddActiveAdapter.ActiveSelectListener listener = adapter.listener;
        // With no listener set there is no activity to open from, so the click only reaches the
        // analytics tracking below.
        if (listener != null) {
            BaseActivity activity = ((AddActiveAdapterListener) listener).activity;
            Objects.requireNonNull(activity);
            // Only goal type 1 and the entry's active URL are set on the entity, and jumpAdvert
            // receives null as its third argument.
            AdvertEntity entity = new AdvertEntity();
            entity.setGoal_type(1);
            entity.setAdvert_url(active.getActive_url());
            com.evvodex.vixs.bookreader.page.ContentUtil.jumpAdvert(activity.mContext, entity, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
