/*
 * Checks the wait-for-free screens with a reader who has read a book: read() puts a history record
 * pointing at that book's first chapter into the server's store, under the store's lock. The first
 * test opens PelnoTixActivity, unlocks through the adapter's child click listener, then refreshes
 * and finds today's list empty. The other two host app.pelnotix.PelnoTixFragment directly, once as
 * a today and a tomorrow instance in a plain FragmentActivity and once through AppRun.host, where
 * it is dragged by touch. tearDown stops the BackendServer after each test.
 */
package com.evvodex.vixs.talvetix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.widget.PelnoTixRecyclerView;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.databinding.ActivityPelnoTixBinding;
import com.evvodex.vixs.search.entity.PelnoTixBean;
import com.evvodex.vixs.talvetix.fragment.PelnoTixFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** The wait-for-free screens (tabs Today and Tomorrow) list today the books read that have a locked chapter. */
@RunWith(RobolectricTestRunner.class)
public class PelnoTixScreensTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * The record sits at the book's first chapter, with order 1 and the server's current time,
     * keyed in the user's history by book id.
     */
    private static void read(Store.User user, long bookId) {
        Store store = BackendServer.store();
        synchronized (store) {
            Store.Hist hist = new Store.Hist();
            hist.bookId = bookId;
            hist.sectionId = store.books.get(bookId).chapters.get(0).id;
            hist.order = 1;
            hist.time = Store.now();
            user.history.put(bookId, hist);
        }
    }

    @Test
    public void todayListsTheBookReadWithALockedChapter() throws Exception {
        DetailRig.start();
        // DetailRig.signIn returns the reader, who then reads book 1002.
        read(DetailRig.signIn(), 1002L);
        PelnoTixActivity screen = DetailRig.open(PelnoTixActivity.class, new Intent(DetailRig.host(), PelnoTixActivity.class));
        // the tabs name their pages in the fragments' order: today's list first, then tomorrow's
        TabLayout tabs = ((ActivityPelnoTixBinding) screen.viewBinding).tabLayout;
        assertEquals("Today", tabs.getTabAt(0).getText().toString());
        assertEquals("Tomorrow", tabs.getTabAt(1).getText().toString());
        // Index 0 of screen.fragments is today's page, matching tab 0.
        PelnoTixFragment today = (PelnoTixFragment) screen.fragments.get(0);
        // the books are listed on the page's own list, apart from the recommendations
        assertSame(today.adapter, ((RecyclerView) today.getView().findViewById(R.id.recyclerView)).getAdapter());
        PelnoTixBean book = (PelnoTixBean) today.adapter.getData().get(0);
        assertEquals("Apprentice of the Ninth Map", book.getBookName());
        // The listed book has unlock type 1.
        assertEquals(1, book.getUnlockType());
        // Tomorrow's page starts with no books.
        assertTrue(((PelnoTixFragment) screen.fragments.get(1)).adapter.getData().isEmpty());

        // Unlocking frees the locked chapter for this reader and moves the book to tomorrow's list.
        today.pelnoTixAdapter.getOnItemChildClickListener().onItemChildClick(today.pelnoTixAdapter, null, 0);
        // Lets the unlock answer arrive before the store is checked.
        com.evvodex.vixs.AppRun.settle();
        Store store = BackendServer.store();
        // The freed chapter is index 2 of book 1002, checked on the reader found under
        // DetailRig.READER.
        assertTrue(store.users.get(DetailRig.READER).unlocked.contains(store.books.get(1002L).chapters.get(2).id));
        // Calling onRefresh directly reloads today's list from the server, which no longer lists
        // the book.
        today.onRefresh(today.refreshLayout);
        com.evvodex.vixs.AppRun.settle();
        assertTrue(today.adapter.getData().isEmpty());
    }

    @Test
    public void theOtherVersionsListShowsTheSameBookAndRecommendsWhenEmpty() throws Exception {
        DetailRig.start();
        read(DetailRig.signIn(), 1002L);
        // A bare FragmentActivity hosts the two pages without PelnoTixActivity and its tabs.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        app.pelnotix.PelnoTixFragment today = new app.pelnotix.PelnoTixFragment();
        app.pelnotix.PelnoTixFragment tomorrow = new app.pelnotix.PelnoTixFragment();
        // Tomorrow's instance gets type TOMORROW; today's gets an empty Bundle, so it has no type
        // at all.
        Bundle type = new Bundle();
        type.putString("type", "TOMORROW");
        today.setArguments(new Bundle());
        tomorrow.setArguments(type);
        // commitNow adds both fragments at once, so their views exist before the visible hints are
        // set.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, today)
                .add(android.R.id.content, tomorrow).commitNow();
        // With no pager there, both pages are marked visible by hand.
        today.setUserVisibleHint(true);
        tomorrow.setUserVisibleHint(true);
        com.evvodex.vixs.AppRun.settle();
        assertEquals("Apprentice of the Ninth Map", ((PelnoTixBean) today.pelnoTixAdapter.getData().get(0)).getBookName());
        // Tomorrow lists no books but fills its recommendations.
        assertTrue(tomorrow.pelnoTixAdapter.getData().isEmpty());
        assertTrue(!tomorrow.recommendAdapter.getData().isEmpty());
    }

    /**
     * The other version's wait-for-free list, shown as a page with no pager above it, takes a drag and
     * still lists the book.
     */
    @Test
    public void theOtherVersionsListTakesADrag() throws Exception {
        DetailRig.start();
        read(DetailRig.signIn(), 1002L);
        app.pelnotix.PelnoTixFragment today = new app.pelnotix.PelnoTixFragment();
        today.setArguments(new Bundle());
        // The list is found by its id in the view of the fragment AppRun.host attached.
        PelnoTixRecyclerView list = AppRun.host(today).getView().findViewById(R.id.pelnoTixRecyclerView);
        assertSame(today.pelnoTixAdapter, list.getAdapter());
        // Down at y 100, a move to 40 and up at 40: a 60-pixel upward drag over 40 ms, with every
        // event sharing the same down time.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 40, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 100, 40, 0));
        // The drag leaves the data as it was, with the book still first.
        assertEquals("Apprentice of the Ninth Map", ((PelnoTixBean) today.pelnoTixAdapter.getData().get(0)).getBookName());
    }
}
