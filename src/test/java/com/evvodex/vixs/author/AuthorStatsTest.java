/*
 * Drives the author's data overview through the app's own screens with the seed author signed in.
 * Each test reaches the overview through overview(), which opens the author centre and follows its
 * home tab's detail link, and then works one tab of it. Data is arranged in the shared store
 * before the screen opens, and each check polls with AppRun.await until the server's answer has
 * reached the view. Some taps use performClick; others go through AuthorRig.tap, which sends a
 * real touch at the control's centre, so a control drawn with no size fails the test.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.dialog.AuthorBookSwitchDialog;
import com.evvodex.vixs.author.fragment.AuthorHomeFragment;
import com.evvodex.vixs.author.fragment.AuthorIncomeDataFragment;
import com.evvodex.vixs.author.fragment.AuthorReadDataFragment;
import com.evvodex.vixs.databinding.ActivityAuthorOverviewBinding;
import com.evvodex.vixs.databinding.FragmentAuthorReadDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/**
 * Income statistics: today's chapter unlocks show in the book's revenue and on its chart; the reading data tab
 * picks its range by its word; the book switch closes by its close icon.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorStatsTest {

    /**
     * One unlock recorded on the server must show in two places: the income tab's total for the
     * book and the popup its chart opens on a touch.
     */
    @Test
    public void todaysUnlockShowsInRevenueAndChart() throws Exception {
        AuthorRig.author();
        // The store is changed under its own lock because the server's HTTP threads read the same
        // objects while answering.
        synchronized (AuthorRig.store()) {
            for (long book : new long[]{1005, 2001}) {
                AuthorRig.store().books.get(book).deleted = true;
            }
            // Records reader 9001 spending 1250 on a chapter. The test expects this amount to read
            // as "12.5" both in the total and in the chart's popup.
            Store.Record unlock = AuthorRig.store().record(AuthorRig.store().users.get(9001L), "used", "Chapter 2", 1250, 0);
            // Ties the unlock to the second chapter of book 1002, so that the income is counted
            // against that book.
            unlock.sectionId = AuthorRig.store().books.get(1002L).chapters.get(1).id;
        }
        FragmentActivity overview = overview();
        AuthorIncomeDataFragment income = AuthorRig.find(overview, AuthorIncomeDataFragment.class);
        // Waits for the income tab's answer: the total reads "12.5" only once the record above has
        // been fetched and shown.
        AppRun.await(() -> "12.5".equals(income.binding.incomeWorksTotal.getText().toString()));

        View chart = income.binding.incomeCharts;
        // The chart is given a fixed 1080 x 600 size so that the touch below lands at a known
        // point on it.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1080, 600);
        long t = SystemClock.uptimeMillis();
        // Presses at x 1079, the chart's last pixel column, halfway down. The popup is then
        // expected to show the same 12.5, which is today's value.
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1079, 300, 0));
        // Lets the touch handler run and the popup fill in before its content view is read.
        AppRun.settle();
        View popup = income.popupWindow.getContentView();
        assertEquals("12.5", ((TextView) popup.findViewById(R.id.tvTotalIncome)).getText().toString());
    }

    /** The reading data tab's range, tapped where its word is drawn, loads that range's chart and marks the range. */
    @Test
    public void readingRangeIsPickedByItsWord() throws Exception {
        AuthorRig.author();
        FragmentActivity overview = overview();
        // Tab 1 of the overview's tab layout is the reading data tab; clicking its title switches
        // the pager to it.
        AuthorRig.click(((ActivityAuthorOverviewBinding) ((BaseActivity) overview).viewBinding).tabLayout.getTitleView(1));
        AuthorReadDataFragment read = AuthorRig.find(overview, AuthorReadDataFragment.class);
        // The range words are only tapped once a book has been picked, since the range loads that
        // book's data.
        AppRun.await(() -> read.selectedBook != null);
        FragmentAuthorReadDataBinding page = (FragmentAuthorReadDataBinding) read.binding;
        AuthorRig.tapWord(overview, page.readDateDay14, "14 days");
        // The colour the tab uses for the chosen range. The test expects 14 days to take it and 7
        // days to lose it.
        int marked = overview.getColor(R.color.comment_list_adapter_color);
        AppRun.await(() -> page.readDateDay14.getCurrentTextColor() == marked);
        assertNotEquals(marked, page.readDateDay7.getCurrentTextColor());
    }

    /** The book switch, opened from the income tab's book card, closes by its close icon. */
    @Test
    public void bookSwitchClosesByItsIcon() throws Exception {
        AuthorRig.author();
        AuthorIncomeDataFragment income = AuthorRig.find(overview(), AuthorIncomeDataFragment.class);
        // The book card has nothing to switch between until the income tab has loaded and picked a
        // book.
        AppRun.await(() -> income.selectedBook != null);
        AuthorRig.click(income.binding.incomeWorksBanner.findViewById(R.id.root));
        // The switch is a plain Dialog, so ShadowDialog's latest dialog is the one the click just
        // showed.
        AuthorBookSwitchDialog dialog = (AuthorBookSwitchDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Taps the close icon through the dialog's decor view, so the touch has to land on a
        // drawn, non-empty icon.
        AuthorRig.tap(dialog.getWindow().getDecorView(), dialog.binding.imageView);
        assertFalse(dialog.isShowing());
    }

    /** The author's data overview, opened from the author centre's home tab. */
    private static FragmentActivity overview() throws Exception {
        FragmentActivity host = AuthorRig.centre();
        // The home tab's overview detail link starts the overview screen by an Intent, not by a
        // fragment swap.
        AuthorRig.click(AuthorRig.find(host, AuthorHomeFragment.class).binding.homeOverviewDetail);
        // AuthorRig.nextIntent checks the centre's queue first and then the application's,
        // wherever the link started from.
        return (FragmentActivity) AppRun.open(AuthorRig.nextIntent(host));
    }
}
