/*
 * Tests the shelf tab against the backend. shelfWithOneBook launches the app as a returning user
 * and puts book 1001 on the signed-in user's shelf under the store lock. It opens bottom tab 0 and
 * runs the list's refresh, so the rack reloads from the server with the book. It returns the rack
 * page and hands back the splash activity through a one-element array. The tests check the
 * recommendation and book order, the menu's switch to a one-span list, and the menu's route to the
 * reading history. They also check edit-mode deletion of the book, which empties the server shelf,
 * and of the recommendation, which leaves the shelf's book in place.
 */
package com.evvodex.vixs.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.databinding.ActivityMainBinding;
import com.evvodex.vixs.databinding.FragmentTabRackBinding;
import com.evvodex.vixs.databinding.FragmentTabRackItemBinding;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.activity.ReadHistoryActivity;
import com.evvodex.vixs.main.entity.JalraFenEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** The shelf tab lists the user's books, switches grid and list, opens the reading history from its menu, and removes books in edit mode. */
@RunWith(RobolectricTestRunner.class)
public class JalraFenFragmentTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * The token saved under USER_TOKEN finds the user signed in by the launch.
     */
    private static Store.User signedIn() {
        Store store = BackendServer.store();
        return store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", "")));
    }

    /** Opens the app with book 1001 on the guest's shelf and shows the shelf tab. */
    private static JalraFenItemFragment shelfWithOneBook(SplashActivity[] splashOut) throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        Store.User user = signedIn();
        synchronized (BackendServer.store()) {
            // The store lock is held because the backend's request handling reads this shelf; the
            // value stored is the time the book was added.
            user.shelf.put(1001L, Store.now());
        }
        ((ActivityMainBinding) splash.viewBinding).bottomNav.itemViews.get(0).performClick();
        AppRun.settle();
        // Fragment 0 of the main pager is the shelf tab, the tab clicked above.
        JalraFenFragment tab = (JalraFenFragment) splash.pagerAdapter.fragments.get(0);
        // Page 0 of the shelf's own pager is the rack listing the user's books.
        JalraFenItemFragment rack = (JalraFenItemFragment) tab.pagerAdapter.getItem(0);
        // The user pulls the shelf down, so it asks the server again.
        ((FragmentTabRackItemBinding) rack.binding).itemList.onRefreshClickListener.onRefresh();
        // Lets the refreshed shelf request finish so the adapter holds the server's answer.
        AppRun.settle();
        splashOut[0] = splash;
        return rack;
    }

    @Test
    public void theShelfListsTheBooksAndTheMenuSwitchesToList() throws Exception {
        SplashActivity[] splash = new SplashActivity[1];
        JalraFenItemFragment rack = shelfWithOneBook(splash);
        // with fewer than three books the single recommendation comes first
        assertTrue(((JalraFenEntity) rack.adapter.getData().get(0)).isRecommend);
        // The shelf's one book follows the recommendation at index 1.
        assertEquals("The Lighthouse Letters", ((JalraFenEntity) rack.adapter.getData().get(1)).book_name);

        JalraFenFragment tab = (JalraFenFragment) splash[0].pagerAdapter.fragments.get(0);
        ((FragmentTabRackBinding) tab.binding).ivIssue.performClick();
        // The menu's right item switches the rack from grid to list.
        tab.rackMenu.binding.rightMenuItem.performClick();

        GridLayoutManager layout = (GridLayoutManager) ((FragmentTabRackItemBinding) rack.binding).itemList.getRecyclerView().getLayoutManager();
        // A span count of 1 means the rack now lays out as a single-column list.
        assertEquals(1, layout.getSpanCount());
    }

    /** The shelf menu's Reading history, tapped on its word, opens the reading history. */
    @Test
    public void theMenusReadingHistoryOpensTheHistory() throws Exception {
        SplashActivity[] splash = new SplashActivity[1];
        shelfWithOneBook(splash);
        JalraFenFragment tab = (JalraFenFragment) splash[0].pagerAdapter.fragments.get(0);
        ((FragmentTabRackBinding) tab.binding).ivIssue.performClick();
        // Opening the menu posts work, so the looper runs before the menu's content is read.
        AppRun.settle();

        View menu = tab.rackMenu.getContentView();
        // The word is the first child of the history item, so the tap lands where the text is
        // drawn.
        TextView word = (TextView) ((ViewGroup) menu.findViewById(com.evvodex.vixs.R.id.menuHistoryItem)).getChildAt(0);
        assertEquals("Reading history", word.getText().toString());
        // The touch goes through the root view of the pop-up window, so the menu's own touch
        // handling sees it.
        AuthorRig.tap(menu.getRootView(), word);

        assertEquals(ReadHistoryActivity.class.getName(), shadowOf(splash[0]).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBookChosenInEditModeLeavesTheShelf() throws Exception {
        SplashActivity[] splash = new SplashActivity[1];
        JalraFenItemFragment rack = shelfWithOneBook(splash);

        // Position 1 is the book, since index 0 holds the recommendation; a long press on it
        // enters edit mode with that item chosen.
        rack.adapter.getOnItemLongClickListener().onItemLongClick(rack.adapter, null, 1);
        // The delete action lives in the edit pop-up that the long press opens.
        View delete = rack.editPop.binding.actionLayout.findViewById(com.evvodex.vixs.R.id.tv_delete);
        delete.performClick();
        AppRun.settle();
        // the confirm dialog's ok
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(com.evvodex.vixs.R.id.ok).performClick();
        AppRun.settle();

        // After the confirmed delete, the server's shelf no longer holds book 1001.
        assertTrue(signedIn().shelf.isEmpty());
    }
    @Test
    public void aRecommendationDeletedInEditModeStaysAwayAndTheShelfKeepsItsBook() throws Exception {
        SplashActivity[] splash = new SplashActivity[1];
        JalraFenItemFragment rack = shelfWithOneBook(splash);

        // Position 0 is the recommendation, which is not on the server's shelf.
        rack.adapter.getOnItemLongClickListener().onItemLongClick(rack.adapter, null, 0);
        rack.editPop.binding.actionLayout.findViewById(com.evvodex.vixs.R.id.tv_delete).performClick();
        AppRun.settle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.evvodex.vixs.R.id.ok).performClick();
        AppRun.settle();

        // Deleting the recommendation does not touch the server shelf, so book 1001 stays.
        assertTrue(signedIn().shelf.containsKey(1001L));
        // the shelf comes back as its one book and the add slot
        assertEquals(2, rack.adapter.getData().size());
        // With the recommendation gone, the book moves up to index 0.
        assertEquals("The Lighthouse Letters", ((JalraFenEntity) rack.adapter.getData().get(0)).book_name);
    }
}
