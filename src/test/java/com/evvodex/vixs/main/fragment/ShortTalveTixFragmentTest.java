/*
 * Checks the short-series tab of the main screen with the app running against BackendServer. In
 * the first test the tab lists the server's columns. A column's "more" starts
 * ShortBookColumnActivity with that column's id, and that screen, once opened, shows the column's
 * books. In the second test every short column is removed from the store before launch, and the
 * tab must be absent from the pager while the bottom bar still matches the pages. laidOutChild
 * exists because list rows are children of the RecyclerView only after a measure and layout pass.
 */
package com.evvodex.vixs.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityMainBinding;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.activity.ShortBookColumnActivity;
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The short-series tab shows the server's columns, and a column's "more" opens its book list. */
@RunWith(RobolectricTestRunner.class)
public class ShortTalveTixFragmentTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static View laidOutChild(RecyclerView list, int index) {
        // The width is exactly 1080 and the height at most 1920, so the list lays out only the
        // rows that fit a phone-sized screen. Index 0 is therefore the first laid-out row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(index);
    }

    @Test
    public void theShortTabShowsColumnsAndMoreOpensTheColumnsBooks() throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        ((ActivityMainBinding) splash.viewBinding).bottomNav.itemViews.get(2).performClick();
        AppRun.settle();

        ShortTalveTixFragment tab = (ShortTalveTixFragment) splash.pagerAdapter.fragments.get(2);
        View row = laidOutChild(tab.binding.thirdList, 0);
        assertEquals("Quick Reads", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.findViewById(R.id.tv_more).performClick();
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(ShortBookColumnActivity.class.getName(), opened.getComponent().getClassName());
        // The column id comes with the intent, and it is the same 51 that the presenter tests load
        // this column by.
        assertEquals(51, opened.getIntExtra("columnId", 0));

        // Opening the captured intent runs the column screen itself, so its adapter holds the
        // books that the server returned for that id.
        ShortBookColumnActivity column = (ShortBookColumnActivity) AppRun.open(opened);
        ShortBookStoreColumnEntity.ColumnDataNormal book = (ShortBookStoreColumnEntity.ColumnDataNormal)
                column.viewBinding.refreshRecyclerView.adapter.getData().get(0);
        assertEquals("The Quiet Room", book.getBookName());
    }
    @Test
    public void withNoShortColumnsTheConfigLeavesTheShortTabOut() throws Exception {
        AppRun.returningUser();
        synchronized (BackendServer.store()) {
            // The array is emptied in place by removing its head until nothing is left. This
            // happens before launch, so the app's configuration is built from an empty column
            // list.
            while (BackendServer.store().arr("shortColumns").size() > 0) {
                BackendServer.store().arr("shortColumns").remove(0);
            }
        }
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());

        // Every pager page is checked, not just the third, because leaving the tab out shifts the
        // other pages' positions.
        for (Object page : splash.pagerAdapter.fragments) {
            assertFalse(page instanceof ShortTalveTixFragment);
        }
        // The bottom bar has one item per pager page, so leaving the tab out leaves no button
        // without a page.
        assertEquals(splash.pagerAdapter.fragments.size(), ((ActivityMainBinding) splash.viewBinding).bottomNav.itemViews.size());
    }
}
