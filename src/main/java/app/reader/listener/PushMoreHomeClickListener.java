/*
 * Debounced return to home. It pops the activity stack down to SplashActivity, then publishes a
 * tab-select event for tab 0 on the shared event subject.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.PushMoreActivity;
import com.evvodex.vixs.guide.SplashActivity;

import app.base.ActivityStack;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import app.ui.event.TabSelectEvent;
import app.util.DebouncedClickListener;

import java.util.Objects;

public class PushMoreHomeClickListener extends DebouncedClickListener {
    public PushMoreHomeClickListener(PushMoreActivity activity) {
    }

    @Override
    public void onDebouncedClick(View v) {
        // The stack is popped first, so SplashActivity is on top when the event is emitted.
        ActivityStack.getInstance().popToActivity(SplashActivity.class);
        EventBus bus = EventBusProvider.getRegistrar();
        TabSelectEvent event = new TabSelectEvent(0);
        // requireNonNull throws before the event is published if the provider returned null.
        Objects.requireNonNull((EventRegistrar) bus);
        EventSupport.subject.onNext(event);
    }
}
