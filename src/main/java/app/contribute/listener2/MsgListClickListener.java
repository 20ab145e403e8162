/*
 * Marks all messages read from MsgListActivity's toolbar. While titleView is visible, a click sets
 * the activity's batch flag and calls updateStatus with an empty MsgEntity and 1. It then hides
 * titleView and publishes a NameEvent on the shared event subject.
 */
package app.contribute.listener2;

import android.view.View;

import com.evvodex.vixs.contribute.activity.MsgListActivity;
import com.evvodex.vixs.contribute.entity.MsgEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.ui.binding.RelativeDoubleBinding;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import app.contribute.event.NameEvent;

import java.util.Objects;

/**
 * Handles "mark all read", the toolbar's titleView. It acts only while that view is visible and then
 * hides it, so it runs once per showing.
 */
public final class MsgListClickListener implements View.OnClickListener {

    public final MsgListActivity activity;

    public MsgListClickListener(MsgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MsgListActivity activity = this.activity;
        if (((RelativeDoubleBinding) activity.viewBinding).content.titleView.getVisibility() == View.VISIBLE) {
            // batchUpdating is set before updateStatus runs, so the activity already sees the flag
            // during that call.
            activity.batchUpdating = true;
            activity.updateStatus(new MsgEntity(), 1);
            ((RelativeDoubleBinding) activity.viewBinding).content.titleView.setVisibility(View.GONE);
            EventRegistrar registrar = EventBusProvider.get();
            NameEvent event = new NameEvent();
            // This check covers only the provider's result. The event itself goes out through the
            // static EventSupport.subject.
            Objects.requireNonNull((EventBus) registrar);
            EventSupport.subject.onNext(event);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
