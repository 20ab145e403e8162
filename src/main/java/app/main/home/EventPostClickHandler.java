/*
 * Handles a debounced click by checking the shared EventBus and then emitting a TabSelectEvent
 * built with the value 2 directly onto EventSupport.subject.
 */
package app.main.home;

import android.view.View;

import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import app.ui.event.TabSelectEvent;
import app.util.DebouncedClickListener;

import java.util.Objects;

public class EventPostClickHandler extends DebouncedClickListener {

    public EventPostClickHandler(HomeFragment owner) {

    }

    @Override
    public void onDebouncedClick(View v) {
        EventBus eventBus = EventBusProvider.getInstance();
        TabSelectEvent event = new TabSelectEvent(2);
        // The cast throws ClassCastException unless the provider's bus is an EventRegistrar, and
        // requireNonNull throws on null, so the event is emitted only after both checks pass.
        Objects.requireNonNull((EventRegistrar) eventBus);
        EventSupport.subject.onNext(event);
    }
}
