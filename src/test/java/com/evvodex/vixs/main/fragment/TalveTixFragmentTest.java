/*
 * Exercises the store tab of the main screen against BackendServer. One test seeds a read book and
 * returns to the tab. It then checks the channel names, the featured channel's five columns in
 * order, and the continue-reading bar's book. The other tests start from openStore, which waits
 * until the featured channel's child fragment has its banner header and five columns, and clears
 * the intents that launch started. column then lays out the featured list tall enough that every
 * column has a view holder. From there the tests tap a book, a banner page or a "view all" link
 * and check which activity the next intent starts.
 */
package com.evvodex.vixs.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.databinding.ActivityMainBinding;
import com.evvodex.vixs.databinding.FragmentTalveTixBinding;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.MallTabEntity;
import com.evvodex.vixs.talvetix.activity.ClassifyActivity;
import com.evvodex.vixs.talvetix.activity.LabelActivity;
import com.evvodex.vixs.talvetix.entity.TalveTixBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** The store tab shows the server's channels and the first channel's columns, and offers to continue the last book. */
@RunWith(RobolectricTestRunner.class)
public class TalveTixFragmentTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theStoreShowsChannelsColumnsAndTheLastBookRead() throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        Store store = BackendServer.store();
        // The read entry is added after launch under the store's lock. That is why the test leaves
        // the tab and comes back: the last book read is fetched again on return.
        synchronized (store) {
            Store.Hist read = new Store.Hist();
            read.bookId = 1002;
            read.sectionId = store.books.get(1002L).chapters.get(0).id;
            read.order = 1;
            read.time = Store.now();
            store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", ""))).history.put(1002L, read);
        }
        // Leaving the store tab and coming back asks for the last book read again.
        ActivityMainBinding main = (ActivityMainBinding) splash.viewBinding;
        main.bottomNav.itemViews.get(0).performClick();
        main.bottomNav.itemViews.get(1).performClick();
        AppRun.settle();

        // The store tab is page 1 of the main pager, and its channels are kept in tabEntities in
        // server order.
        TalveTixFragment storeTab = (TalveTixFragment) splash.pagerAdapter.fragments.get(1);
        List<String> channels = new ArrayList<>();
        for (MallTabEntity channel : storeTab.tabEntities) {
            channels.add(channel.channel_name);
        }
        assertEquals(Arrays.asList("Featured", "Romance"), channels);

        // The tab's first child fragment is the first channel, Featured, whose list holds the
        // columns.
        TalveTixCommonFragment featured = (TalveTixCommonFragment) storeTab.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = featured.getView().findViewById(com.evvodex.vixs.R.id.recyclerView);
        List<String> columns = new ArrayList<>();
        for (Object column : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            columns.add(((TalveTixBean) column).getColumn_name());
        }
        assertEquals(Arrays.asList("Banner", "Editor's Picks", "Genres", "Popular Tags", "More to Read"), columns);

        // The continue-reading bar holds the book seeded above as its data.
        assertEquals("Apprentice of the Ninth Map",
                ((FragmentTalveTixBinding) storeTab.binding).animationLayout.getData().getBookName());
    }

    /** A book tapped in a store column opens its detail. */
    @Test
    public void aBookTappedInAColumnOpensItsDetail() throws Exception {
        SplashActivity splash = openStore();
        // Place 1 is Editor's Picks, whose own horizontal list holds three-line book items.
        RecyclerView picks = column(splash, 1).findViewById(R.id.talvetix_threeline_rv_column);
        picks.getChildAt(0).findViewById(R.id.layout_item_book_mall_three_line_left).performClick();

        Intent detail = shadowOf(splash).getNextStartedActivity();
        assertEquals(BookDetail2Activity.class.getName(), detail.getComponent().getClassName());
        // The book id is passed as a string extra, not a number.
        assertEquals("1001", detail.getStringExtra("BOOK_ID"));
    }

    /** A store banner that shows a book opens the book's detail. */
    @Test
    public void aBannerOpensItsBooksDetail() throws Exception {
        SplashActivity splash = openStore();
        // This call is made only for its layout pass, so that the banner header gets its views;
        // the returned row is not used.
        column(splash, 0);
        // The banner's first child is the container of its pages, and page 0 is the first of them.
        ViewGroup pages = (ViewGroup) featured(splash).mBannerBinding.banner.getChildAt(0);
        pages.getChildAt(0).performClick();

        Intent detail = shadowOf(splash).getNextStartedActivity();
        assertEquals(BookDetail2Activity.class.getName(), detail.getComponent().getClassName());
        // Either seeded book is accepted, so the test does not depend on which one the banner
        // places first.
        assertTrue(Arrays.asList("1001", "1002").contains(detail.getStringExtra("BOOK_ID")));
    }

    /** "view all" of the genre and tag columns opens the category and label screens. */
    @Test
    public void viewAllOfTheGenreAndTagColumnsOpensTheirScreens() throws Exception {
        SplashActivity splash = openStore();
        // Place 2 is Genres, whose "view all" opens ClassifyActivity; place 3 is Popular Tags,
        // whose link opens LabelActivity.
        column(splash, 2).findViewById(R.id.general_title_line_tv_column_line).performClick();
        assertEquals(ClassifyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        column(splash, 3).findViewById(R.id.general_title_line_tv_column_line).performClick();
        assertEquals(LabelActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** The launch on the store tab, once the featured channel shows its banner and its five columns. */
    private static SplashActivity openStore() throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        // featured returns null until the child fragment is added, so the checks are ordered to
        // stop before getView or adapter is called on nothing. Five columns and one header mean
        // both the column list and the banner have arrived.
        AppRun.await(() -> featured(splash) != null && featured(splash).getView() != null && adapter(splash).getData().size() == 5
                && adapter(splash).getHeaderLayoutCount() == 1);
        // Intents started during launch are dropped, so getNextStartedActivity returns the one
        // caused by the test's tap.
        shadowOf(splash).clearNextStartedActivities();
        return splash;
    }

    private static TalveTixCommonFragment featured(SplashActivity splash) {
        TalveTixFragment storeTab = (TalveTixFragment) splash.pagerAdapter.fragments.get(1);
        // Returns null while the store tab has not yet added any child fragment.
        return storeTab.getChildFragmentManager().getFragments().isEmpty() ? null
                : (TalveTixCommonFragment) storeTab.getChildFragmentManager().getFragments().get(0);
    }

    private static BaseQuickAdapter adapter(SplashActivity splash) {
        return (BaseQuickAdapter) ((RecyclerView) featured(splash).getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    /** The featured channel's column at this place, laid out as on a phone screen. */
    private static View column(SplashActivity splash, int place) {
        RecyclerView list = featured(splash).getView().findViewById(R.id.recyclerView);
        // An exact height of 8000 lays out all five columns. A screen-sized height would leave
        // lower columns without a view holder, and findViewHolderForAdapterPosition would return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        // Adapter positions count the header first: with one banner header, place 0 is position 1.
        return list.findViewHolderForAdapterPosition(adapter(splash).getHeaderLayoutCount() + place).itemView;
    }
}
