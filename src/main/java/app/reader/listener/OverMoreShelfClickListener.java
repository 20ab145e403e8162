/*
 * The stack is unwound to the splash screen first, and only then is the tab event published,
 * straight onto EventSupport's shared subject.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.OverMoreActivity;
import com.evvodex.vixs.guide.SplashActivity;

import java.util.Objects;

import app.base.ActivityStack;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import app.ui.event.TabSelectEvent;
import app.util.DebouncedClickListener;

/**
 * Returns to SplashActivity and selects tab 0; the activity argument is ignored.
 */
public class OverMoreShelfClickListener extends DebouncedClickListener {
    public OverMoreShelfClickListener(OverMoreActivity activity) {
    }

    @Override
    public void onDebouncedClick(View v) {
        ActivityStack.getInstance().popToActivity(SplashActivity.class);
        EventBus eventBus = EventBusProvider.get();
        TabSelectEvent event = new TabSelectEvent(0);
        // The bus is fetched and cast only for this null check; the event itself bypasses it and
        // goes to EventSupport.subject.
        Objects.requireNonNull((EventRegistrar) eventBus);
        EventSupport.subject.onNext(event);
    }
}
