/*
 * A single shared, stateless listener. Each click pushes a TabSelectEvent built with 0 onto the
 * app's event subject, then reports the click to analytics.
 */
package app.main.listener;

import android.view.View;

import app.event.EventRegistrar;
import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.ui.event.TabSelectEvent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class RackRefreshEventClickListener implements View.OnClickListener {
    /**
     * With no fields, this one instance is reused for every view it is set on.
     */
    public static final RackRefreshEventClickListener INSTANCE = new RackRefreshEventClickListener();
  
    @Override
    public final void onClick(View view) {
      EventRegistrar registrar = EventBusProvider.getRegistrar();
      TabSelectEvent event = new TabSelectEvent(0);
      // Only guards the registrar; publishing bypasses it. A null registrar throws before the
      // event is sent.
      Objects.requireNonNull(registrar);
      EventSupport.subject.onNext(event);
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
