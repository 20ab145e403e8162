/*
 * Back click on the message list screen that publishes a name event on the shared event subject,
 * finishes the screen, then reports the click to the analytics helper.
 */
package app.contribute.listener2;

import android.view.View;

import app.contribute.event.NameEvent;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import com.evvodex.vixs.contribute.activity.MsgListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class MsgListBackClickListener implements View.OnClickListener {
    
    public final MsgListActivity activity;

    public MsgListBackClickListener(MsgListActivity msgListActivity) {
        this.activity = msgListActivity;
    }

    @Override
    public final void onClick(View v) {
        MsgListActivity msgListActivity = this.activity;
        Objects.requireNonNull(msgListActivity);
        EventBus eventBus = EventBusProvider.get();
        NameEvent event = new NameEvent();
        Objects.requireNonNull((EventRegistrar) eventBus);
        // The event is published before finish is called; the bus instance is only null-checked,
        // and the static subject carries the event.
        EventSupport.subject.onNext(event);
        msgListActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
