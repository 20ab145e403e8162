/*
 * Tests MainActivity opened straight from an explicit Intent for a returning user. One test checks
 * its four tabs, first page and saved filter words. One drives a forced update from UpgradeDialog
 * to the forced ConfirmDialog and then into a download. One closes an AdDialog from its close
 * mark, and one taps a book in the store page's first channel. Dialogs are found by fragment tag
 * after settle, and channel reaches the store page through the pager adapter's mallFragment and
 * its child fragments.
 */
package com.evvodex.vixs.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.main.entity.AdvertEntity;
import com.evvodex.vixs.main.entity.UpdateEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.home.TalveTixFragment;
import app.ui.dialog.AdDialog;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.UpgradeDialog;
import backend.BackendServer;

/** Another version's main screen, opened from its Intent: its four tabs over the store page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void opensWithFourTabsTheStorePageAndTheFilterWords() throws Exception {
        AppRun.returningUser();
        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        assertEquals(4, main.viewBinding.bottomNav.itemViews.size());
        assertEquals(0, main.viewBinding.pager.getCurrentItem());
        assertTrue(main.mPagerAdapter.mallFragment.isAdded());
        // The saved filter JSON must contain darn, one of the taboo words the backend returns.
        assertTrue(SPUtils.getString2("filterData", "").contains("darn"));
    }

    @Test
    public void aForcedUpdateMovesFromTheUpgradeDialogToTheForcedOne() throws Exception {
        AppRun.returningUser();
        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        UpdateEntity update = new UpdateEntity();
        update.setUpgrade_point("Bug fixes");
        // The test's forced path is reached with types set to 2. The release note is checked in
        // the dialog text below.
        update.setTypes(2);
        update.setApk_url("");
        main.showUpdate(update);
        // settle runs the pending work, so the dialog fragment is attached before it is looked up
        // by tag.
        AppRun.settle();

        UpgradeDialog dialog = (UpgradeDialog) main.getSupportFragmentManager().findFragmentByTag("update");
        assertEquals("Bug fixes", dialog.binding.text1.getText().toString());
        // Cancel does not just close here: the upgrade dialog is removed and the forced dialog
        // appears in its place, as the two lookups below show.
        AuthorRig.tapWord(dialog.getDialog(), dialog.binding.text2, "Cancel");
        ConfirmDialog force = (ConfirmDialog) main.getSupportFragmentManager().findFragmentByTag("updateForce");
        assertNull(main.getSupportFragmentManager().findFragmentByTag("update"));

        // its Update downloads through the upgrade dialog, which then shows the progress in place of its buttons
        AuthorRig.tapWord(force.getDialog(), force.binding.subtitleText, "Update");
        // The download reuses the "update" tag, so this lookup finds a new UpgradeDialog, not the
        // one cancelled earlier.
        UpgradeDialog download = (UpgradeDialog) main.getSupportFragmentManager().findFragmentByTag("update");
        assertEquals("0%", download.binding.titleText.getText().toString());
        // 0% is the starting progress text. A height above zero shows the title is laid out, not
        // only given text.
        assertTrue(download.binding.titleText.getHeight() > 0);
        // row1 being gone shows that the progress has replaced the button row.
        assertEquals(View.GONE, download.binding.row1.getVisibility());
    }

    @Test
    public void anAdvertClosesFromItsCloseMark() throws Exception {
        AppRun.returningUser();
        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // An empty AdvertEntity is enough to show the dialog; no field is filled in.
        main.showAdvert(new AdvertEntity());
        AppRun.settle();

        AdDialog ad = (AdDialog) main.getSupportFragmentManager().findFragmentByTag("ad");
        View badge = ad.binding.group;
        AuthorRig.tap(ad.getDialog().getWindow().getDecorView(), badge);
        // A null lookup shows the fragment was removed, since a hidden fragment would still be
        // found by its tag.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ad"));
    }

    /** Its store page: a book tapped in a column opens its detail. */
    @Test
    public void aBookTappedInTheStoreOpensItsDetail() throws Exception {
        AppRun.returningUser();
        MainActivity main = (MainActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The channel's adapter loads asynchronously. Waiting for five entries makes sure the data
        // is there before the list is measured.
        AppRun.await(() -> channel(main) != null && channel(main).adapter.getData().size() == 5);
        TalveTixFragment featured = channel(main);
        RecyclerView list = featured.getView().findViewById(2131297508);
        // The list is measured and laid out by hand at 1080 by 8000 pixels. This gives it room to
        // bind the holder just after the headers, so findViewHolderForAdapterPosition can return
        // it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // The position is the header count plus one. With one header, for example, that is
        // position 2: the second data item, which holds the three-line column.
        RecyclerView picks = list.findViewHolderForAdapterPosition(featured.adapter.getHeaderLayoutCount() + 1).itemView
                .findViewById(R.id.talvetix_threeline_rv_column);
        // Activities started earlier are cleared, so the next started activity can only come from
        // this click.
        shadowOf(main).clearNextStartedActivities();
        picks.getChildAt(0).findViewById(R.id.layout_item_book_mall_three_line_left).performClick();

        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetail2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("BOOK_ID"));
    }

    /** The store page's first channel, once it is shown. */
    private static TalveTixFragment channel(MainActivity main) {
        // Only child fragments of the mall fragment that already have a view count. A channel not
        // yet created gives null, and the await above keeps polling.
        for (Fragment f : main.mPagerAdapter.mallFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof TalveTixFragment && f.getView() != null) {
                return (TalveTixFragment) f;
            }
        }
        return null;
    }
}
