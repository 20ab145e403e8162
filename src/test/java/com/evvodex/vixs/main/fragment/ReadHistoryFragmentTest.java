/*
 * Drives the read-history page of the main screen against the in-process BackendServer. Each test
 * seeds the signed-in user's history in the server store, opens the app through AppRun, and moves
 * to the tab that holds the page. It forces the list to refresh, acts on rows, and then checks the
 * server's own state: the user's history and shelf maps, or the recorded events. historyOf holds
 * the shared set-up. signedIn resolves the current user from the token saved in SPUtils, so the
 * assertions read the backend rather than the screen.
 */
package com.evvodex.vixs.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.databinding.ActivityMainBinding;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.activity.ListRows;
import com.evvodex.vixs.main.entity.BookHistoryEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import backend.BackendServer;
import backend.Store;

/** The history page lists what was read, its shelf icon adds a book to the shelf, and edit mode deletes entries. */
@RunWith(RobolectricTestRunner.class)
public class ReadHistoryFragmentTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static Store.User signedIn() {
        Store store = BackendServer.store();
        // Follows two maps: the token saved under USER_TOKEN leads to a user id in the token map,
        // and that id leads to the user record. It depends on AppRun.returningUser having stored a
        // token first.
        return store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", "")));
    }

    /** Opens the app, records the books as read (the last one most recently) and shows the history page. */
    private static ReadHistoryFragment historyOf(long... bookIds) throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        Store store = BackendServer.store();
        // The history is written under the store's monitor, the same lock the other tests take
        // before they read events from the store.
        synchronized (store) {
            long time = Store.now();
            for (long id : bookIds) {
                Store.Hist read = new Store.Hist();
                read.bookId = id;
                // Each entry points at the book's first chapter with order 1, the smallest read
                // position that still names a real chapter.
                read.sectionId = store.books.get(id).chapters.get(0).id;
                read.order = 1;
                // The time goes up by one per id, so later arguments are newer: historyOf(1002,
                // 1003) stamps 1002 with t and 1003 with t+1, and 1003 becomes the most recent.
                read.time = time++;
                signedIn().history.put(id, read);
            }
        }
        ((ActivityMainBinding) splash.viewBinding).bottomNav.itemViews.get(0).performClick();
        AppRun.settle();
        JalraFenFragment tab = (JalraFenFragment) splash.pagerAdapter.fragments.get(0);
        // The history page is item 1 of that tab's own pager.
        ReadHistoryFragment history = (ReadHistoryFragment) tab.pagerAdapter.getItem(1);
        // The list's refresh is called directly so it fetches the history that was written after
        // launch, and settle then lets the answer reach the adapter.
        history.binding.historyList.onRefreshClickListener.onRefresh();
        AppRun.settle();
        return history;
    }

    @Test
    public void aReadBookIsListedAndItsIconAddsItToTheShelf() throws Exception {
        ReadHistoryFragment history = historyOf(1002L);
        assertEquals("Apprentice of the Ninth Map", ((BookHistoryEntity) history.adapter.getData().get(0)).book_name);

        // the first row after the banner header
        ListRows.row(history.binding.historyList.getRecyclerView(), history.adapter.getHeaderLayoutCount())
                .findViewById(R.id.iv_b_del).performClick();
        AppRun.settle();
        // Both conditions must hold: the icon puts the book on the shelf and leaves its history
        // entry in place.
        assertTrue(signedIn().history.containsKey(1002L) && signedIn().shelf.containsKey(1002L));
    }

    @Test
    public void onlyTheEntryChosenInEditModeLeavesTheHistory() throws Exception {
        ReadHistoryFragment history = historyOf(1002L, 1003L);
        RecyclerView list = history.binding.historyList.getRecyclerView();
        // Adapter rows begin after the header views, so row indexes are offset by the header
        // count.
        int first = history.adapter.getHeaderLayoutCount();

        // newest first: 1003, then 1002, the one chosen
        View chosen = ListRows.row(list, first + 1).findViewById(2131297339);
        // A long click at position 0 switches the adapter into edit mode. The view argument is
        // null because the listener is called directly instead of through a touch.
        history.adapter.getOnItemLongClickListener().onItemLongClick(history.adapter, null, 0);
        // In edit mode this tap marks the row as chosen instead of opening the book.
        chosen.performClick();
        history.editPop.binding.actionLayout.findViewById(R.id.tv_delete).performClick();
        // Delete is tapped in the edit popup and confirmed in the dialog it raises. Only after
        // settle does the server see the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        AppRun.settle();

        // Only 1003 remains, so exactly the chosen entry was removed.
        assertEquals(Arrays.asList(1003L), Arrays.asList(signedIn().history.keySet().toArray()));
    }

    /** A tapped entry opens the reader, which reports the read history as the book's source. */
    @Test
    public void aTappedEntryOpensTheReaderWithTheHistoryAsSource() throws Exception {
        ReadHistoryFragment history = historyOf(1002L);
        ListRows.row(history.binding.historyList.getRecyclerView(), history.adapter.getHeaderLayoutCount()).findViewById(2131297339).performClick();
        AuthorRig.next(history.requireActivity());

        Map<String, String> report;
        synchronized (BackendServer.store()) {
            // The test takes the first event recorded on the firstReadSource path. If no such
            // event exists, get() throws and the test fails.
            report = BackendServer.store().events.stream().filter(e -> "v3.read/firstReadSource".equals(e.get("path"))).findFirst().get();
        }
        assertEquals("1002", report.get("book_id"));
        // The source is sent as the string form of the OTHERS type number.
        assertEquals(String.valueOf(SourceEnum.OTHERS.getType()), report.get("source"));
    }
}
