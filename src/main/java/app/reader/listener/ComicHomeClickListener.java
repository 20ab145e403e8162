/*
 * Returns from the reader to the home screen. It pops the activity stack down to SplashActivity,
 * then publishes a tab-select event for tab 2 on the shared event subject. The class holds no
 * state, so the single shared INSTANCE can serve any button.
 */
package app.reader.listener;

import android.view.View;

import com.evvodex.vixs.guide.SplashActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.base.ActivityStack;
import app.event.EventBus;
import app.event.EventBusProvider;
import app.event.EventRegistrar;
import app.event.internal.EventSupport;
import app.ui.event.TabSelectEvent;

import java.util.Objects;

/**
 * 阅读界面- 底部导航到首页
 */
public final class ComicHomeClickListener implements View.OnClickListener {
    public static final ComicHomeClickListener INSTANCE = new ComicHomeClickListener();

    @Override
    public final void onClick(View view) {
        // The stack is popped first so SplashActivity is on top when the tab event arrives.
        ActivityStack.getInstance().popToActivity(SplashActivity.class);
        EventBus bus = EventBusProvider.getRegistrar();
        TabSelectEvent event = new TabSelectEvent(2);
        Objects.requireNonNull((EventRegistrar) bus);
        // The event goes straight to EventSupport.subject; the registrar is only fetched and
        // checked. requireNonNull throws before anything is published if the provider returned
        // null.
        EventSupport.subject.onNext(event);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
