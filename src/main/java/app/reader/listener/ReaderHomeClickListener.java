/*
 * Publishes the tab-select event before unwinding the stack to the splash screen, the reverse of
 * the shelf handler's order, and then reports the click to Sensors Data.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.guide.SplashActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

import app.base.ActivityStack;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import app.ui.event.TabSelectEvent;

/**
 * Sends readers back to SplashActivity with tab 2 selected; the activity argument is ignored.
 */
public class ReaderHomeClickListener implements View.OnClickListener {

    public ReaderHomeClickListener(BookReaderNovelActivity activity) {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        EventBus eventBus = EventBusProvider.get();
        TabSelectEvent event = new TabSelectEvent(2);
        // The bus is only null-checked here; the event goes straight onto EventSupport's shared
        // subject.
        Objects.requireNonNull((EventRegistrar) eventBus);
        EventSupport.subject.onNext(event);

        // Every activity above SplashActivity is removed, including this reader.
        ActivityStack.getInstance().popToActivity(SplashActivity.class);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
