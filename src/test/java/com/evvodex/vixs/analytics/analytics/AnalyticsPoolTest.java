package com.evvodex.vixs.analytics.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import backend.Store;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.analytics.analytics.entity.AnalyticBean;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.databinding.ActivityMainBinding;
import com.evvodex.vixs.databinding.FragmentTalveTixBinding;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.fragment.TalveTixFragment;
import com.evvodex.vixs.search.SearchListActivity;
import com.evvodex.vixs.search.entity.SearchBookBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * While the screens are used, the statistics AnalyticsPool posts reach the backend, which keeps
 * them, the Sensors events go through the in-house SDK's Room store to its server, and the stored
 * exposures go out in a batch.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPoolTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void searchResultClickIsReported() throws Exception {
        DetailRig.start();
        Activity host = DetailRig.host();
        SearchListActivity.startSearch(host, "discover");
        SearchListActivity screen = DetailRig.open(SearchListActivity.class, shadowOf(host).getNextStartedActivity());
        screen.viewBinding.editText.setText("map");
        screen.viewBinding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        DetailRig.settle();

        SearchBookBean.ListBean first = (SearchBookBean.ListBean) screen.searchResultFragment.resultAdapter.getData().get(0);
        RecyclerView list = screen.searchResultFragment.bookRecycler;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        DetailRig.settle();

        Store store = BackendServer.store();
        List<Map<String, String>> clicks;
        synchronized (store) {
            clicks = store.events.stream().filter(e -> e.get("path").equals("v3.search/clickSearchBook"))
                    .collect(Collectors.toList());
        }
        assertEquals(1, clicks.size());
        assertEquals(String.valueOf(first.getBookId()), clicks.get(0).get("book_id"));
        // the Sensors event goes through the in-house SDK's store and its upload to the server
        Map<String, String> click = await(e -> "SearchBookClick".equals(e.get("event"))).get(0);
        assertEquals("map", click.get("keywords"));
        assertEquals("en", click.get("current_language"));
    }

    @Test
    public void exposedStoreRowsArePosted() throws Exception {
        AppRun.returningUser();
        ActivityController<SplashActivity> app = Robolectric.buildActivity(SplashActivity.class, AppRun.launcher()).setup();
        AppRun.settle();
        ActivityMainBinding main = (ActivityMainBinding) app.get().viewBinding;
        main.bottomNav.itemViews.get(0).performClick();
        main.bottomNav.itemViews.get(1).performClick();
        AppRun.settle();

        // a book row of the store, on screen, reports its view through the SDK
        Map<String, String> view = await(e -> "DiscoverBookViews".equals(e.get("event"))).get(0);
        assertTrue(view.toString(), !view.get("title").isEmpty());
        // back on the store once its banner is laid out (frames pass), the banner's exposure is
        // stored, and sent in one batch when the app goes to the background
        // (laid out at phone size, so the list holds its rows; the store's channel pages are swiped away and back
        // too: a page that comes back checks its own rows)
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end && LitePal.count(AnalyticBean.class) == 0; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View root = app.get().getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            main.bottomNav.itemViews.get(0).performClick();
            main.bottomNav.itemViews.get(1).performClick();
            ViewPager channels = ((FragmentTalveTixBinding) ((TalveTixFragment) app.get().getCurrentFragment()).binding).viewPager;
            channels.setCurrentItem(1);
            AppRun.settle();
            channels.setCurrentItem(0);
            AppRun.settle();
        }
        app.pause().stop();
        String batch = await(e -> "event/hinovel".equals(e.get("path"))).get(0).get("receive_data");
        assertTrue(batch, batch.contains("exposure_discover_banner"));
        assertEquals(0, LitePal.count(AnalyticBean.class));
    }

    /** The events the server got that the filter takes, once there is one (uploads run on their own threads). */
    private static List<Map<String, String>> await(Predicate<Map<String, String>> which) throws Exception {
        Store store = BackendServer.store();
        List<Map<String, String>> got = new ArrayList<>();
        for (long end = System.nanoTime() + 20_000_000_000L; System.nanoTime() < end && got.isEmpty(); ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            synchronized (store) {
                got = store.events.stream().filter(which).collect(Collectors.toList());
            }
        }
        assertTrue("no such event in " + store.events.stream().map(e -> e.get("path") + " " + e.get("event"))
                .collect(Collectors.toList()), !got.isEmpty());
        return got;
    }
}
