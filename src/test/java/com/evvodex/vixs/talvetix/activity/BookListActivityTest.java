/*
 * Walks from the launcher to the store tab and a column's more link, then opens BookListActivity
 * from the Intent that link started; the second test opens it directly with a column id the server
 * does not have. AppRun.open and AppRun.settle let the server answers arrive, after which the
 * results are read straight from the activity's adapter. tearDown stops the BackendServer after
 * each test.
 */
package com.evvodex.vixs.talvetix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityMainBinding;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.activity.ListRows;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.main.fragment.TalveTixCommonFragment;
import com.evvodex.vixs.main.fragment.TalveTixFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** A store column's "more" opens all its books, and the next page adds none once the column is done; an unknown column lists none. */
@RunWith(RobolectricTestRunner.class)
public class BookListActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void moreListsTheColumnsBooksPageByPage() throws Exception {
        AppRun.returningUser();
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        ((ActivityMainBinding) splash.viewBinding).bottomNav.itemViews.get(1).performClick();
        AppRun.settle();
        TalveTixFragment store = (TalveTixFragment) splash.pagerAdapter.fragments.get(1);
        // The store tab's first child fragment is the featured page holding the column list.
        TalveTixCommonFragment featured = (TalveTixCommonFragment) store.getChildFragmentManager().getFragments().get(0);
        RecyclerView columns = featured.getView().findViewById(R.id.recyclerView);
        // the second column, "Editor's Picks", after the header and the banner column
        int editorsPicks = ((BaseQuickAdapter) columns.getAdapter()).getHeaderLayoutCount() + 1;
        // ListRows.row gives the row at that adapter position; its column title line is the more
        // link.
        ListRows.row(columns, editorsPicks).findViewById(R.id.general_title_line_tv_column_line).performClick();

        Intent opened = shadowOf(splash).getNextStartedActivity();
        // The column's id, 32, comes with the Intent.
        assertEquals("32", opened.getStringExtra("column_id"));
        BookListActivity more = (BookListActivity) AppRun.open(opened);
        // The first page holds all four of the column's books.
        assertEquals(4, more.adapter.getData().size());
        assertEquals("The Lighthouse Letters", ((BookEntity) more.adapter.getData().get(0)).getBook_name());

        // Asking for another page directly adds nothing, as the column has no more books.
        more.onLoadMoreRequested();
        AppRun.settle();
        assertEquals(4, more.adapter.getData().size());
    }
    @Test
    public void aColumnTheServerDoesNotKnowShowsTheEmptyList() throws Exception {
        AppRun.returningUser();
        AppRun.open(AppRun.launcher());
        // Column 999 is not in the server's data; the title is only shown.
        BookListActivity more = (BookListActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), BookListActivity.class)
                .putExtra("title", "Gone").putExtra("column_id", "999"));

        // No books, and the empty view is counted once.
        assertEquals(0, more.adapter.getData().size());
        assertEquals(1, more.adapter.getEmptyViewCount());
    }
}
