package com.evvodex.vixs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The start-up queue waits on these values: a step that subscribes late must not see an
 * answer that came before it (non-sticky), and a start resets the "answer arrived" mark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoStickMutableLiveDataTest {

    private static final class Screen implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void aLateObserverGetsOnlyLaterValuesAndClearResetsTheMark() {
        NoStickMutableLiveData<String> update = new NoStickMutableLiveData<>();
        update.setValue("4.6.5");
        assertTrue(update.isInitialized);

        List<String> seen = new ArrayList<>();
        // A screen subscribes while it is being created, as the splash does.
        Screen screen = new Screen();
        screen.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        update.observe(screen, seen::add);
        screen.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        assertTrue(seen.isEmpty());
        update.setValue("4.7.0");
        assertEquals("4.7.0", seen.get(0));

        update.setValueClear(null);
        assertFalse(update.isInitialized);
        assertEquals(2, seen.size());
    }
}
