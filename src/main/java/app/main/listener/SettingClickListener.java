/*
 * Turns a debounced settings click into a NightModeEvent that requests the opposite of the
 * adapter's current displayMeasure flag.
 */
package app.main.listener;

import android.view.View;

import com.evvodex.vixs.main.adapter.SettingListAdapter;

import app.event.EventBusProvider;
import app.event.internal.EventSupport;
import app.ui.event.NightModeEvent;
import app.util.DebouncedClickListener;

public class SettingClickListener extends DebouncedClickListener {
    public final SettingListAdapter adapter;

    public SettingClickListener(SettingListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDebouncedClick(View v) {
        EventBusProvider.get();
        NightModeEvent event = new NightModeEvent(!adapter.displayMeasure);
        // Pushes the event to subscribers of the shared EventSupport subject through onNext.
        EventSupport.subject.onNext(event);
    }
}
