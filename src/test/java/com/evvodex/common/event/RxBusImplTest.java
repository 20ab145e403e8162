/*
 * Checks the event bus in two ways. A late subscriber must receive every sticky event posted
 * before it registered, even when its handler posts another sticky event from a second thread
 * during that handover. A plain posted event must reach a registered subscriber on the main thread
 * and stop arriving once the subscriber is unregistered. Subscribers are matched through methods
 * marked with Subscribe: one takes any IEvent, the others take a single event type.
 */
package com.evvodex.common.event;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.event.Subscribe;
import com.evvodex.vixs.AppRun;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxBusImplTest {

    static class Ping implements IEvent {
    }

    public static class Screen {
        /**
         * Every event handed to update is kept in arrival order for the assertions.
         */
        final List<IEvent> received = new ArrayList<>();

        @Subscribe
        public void update(IEvent event) {
            received.add(event);
        }
    }

    /**
     * Chapter and Shelf are distinct types so that each LateScreen method matches only its own
     * sticky event.
     */
    static class Chapter implements IEvent {
    }

    static class Shelf implements IEvent {
    }

    /**
     * Balance is posted only from the worker thread, and no LateScreen method accepts it, so it
     * never adds to received.
     */
    static class Balance implements IEvent {
    }

    public static class LateScreen {
        final List<IEvent> received = new ArrayList<>();

        @Subscribe
        public void onChapter(Chapter event) throws InterruptedException {
            receive(event);
        }

        @Subscribe
        public void onShelf(Shelf event) throws InterruptedException {
            receive(event);
        }

        // The first sticky event handed over waits for a sticky post made on another thread.
        void receive(IEvent event) throws InterruptedException {
            received.add(event);
            // Only the first handover starts the worker, so handling the second sticky event posts
            // nothing more.
            if (received.size() == 1) {
                Thread worker = new Thread(() -> ((RxBusImpl) BusManager.getBus()).postSticky(new Balance()));
                worker.start();
                // join makes the handover wait until the other thread's postSticky has finished;
                // anything held across the handover that postSticky also needs would hang the test
                // here.
                worker.join();
            }
        }
    }

    @Test
    public void registerHandsOverEveryStickyEventWhileAnotherThreadPostsOne() {
        RxBusImpl bus = (RxBusImpl) BusManager.getBus();
        bus.postSticky(new Chapter());
        bus.postSticky(new Shelf());
        LateScreen screen = new LateScreen();
        bus.register(screen);

        // Both earlier sticky events must arrive; Balance is not counted because no LateScreen
        // method accepts it.
        assertEquals(2, screen.received.size());
        bus.unregister(screen);
    }

    @Test
    public void postedEventReachesRegisteredSubscriberOnMainThreadUntilUnregistered() throws Exception {
        RxBusImpl bus = (RxBusImpl) BusManager.getBus();
        Screen screen = new Screen();
        bus.register(screen);
        // The subscription is made on an I/O thread; wait until it is in place.
        AppRun.await(RxBusImpl.subject::hasObservers);
        Ping ping = new Ping();
        bus.post(ping);
        // Delivery happens on the main thread, so the test waits for the event before comparing
        // it.
        AppRun.await(() -> screen.received.size() >= 1);
        assertEquals(ping, screen.received.get(0));

        bus.unregister(screen);
        bus.post(new Ping());
        // After unregistering, the test gives the post time and drains the main looper, so a late
        // delivery would still show up in the count.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.received.size());
    }
}
