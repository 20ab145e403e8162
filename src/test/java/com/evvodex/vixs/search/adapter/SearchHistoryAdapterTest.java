/*
 * Tests SearchHistoryAdapter on a bare RecyclerView inside a plain Robolectric Activity, with a
 * LinearLayoutManager and one TextView header added before the adapter is attached. Because of
 * that header, list child 0 is the header and child 1 the first keyword, while click positions and
 * getItem use data indices. Layout and load-more callbacks run on the main looper, so each step is
 * followed by idling it.
 */
package com.evvodex.vixs.search.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The search screen's keyword list: rows under a header, taps, paging and the empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHistoryAdapterTest {

    /**
     * Set afresh by setUp before each test, so no data or listener carries over.
     */
    private RecyclerView list;
    private SearchHistoryAdapter adapter;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the list can be laid out
        // once the looper idles.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        adapter = new SearchHistoryAdapter();
        adapter.addHeaderView(new TextView(activity));
        list.setAdapter(adapter);
    }

    /**
     * Runs every task queued on the main looper, such as layout passes and load-more callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The last position is getItemCount() - 1, a count that includes the header and any load-more
     * row.
     */
    private void scrollToEnd() {
        list.scrollToPosition(adapter.getItemCount() - 1);
        idle();
    }

    @Test
    public void tappedKeywordIsReportedByItsIndexBelowTheHeader() {
        adapter.setNewData(new ArrayList<>(Arrays.asList("romance", "fantasy", "ceo")));
        idle();

        // Child 1, because child 0 is the header.
        TextView first = list.getChildAt(1).findViewById(R.id.itemSearchHotTvKeyword);
        assertEquals("romance", first.getText().toString());
        int[] clicked = {-1};
        adapter.setOnItemClickListener((a, view, position) -> clicked[0] = position);
        list.getChildAt(1).performClick();
        // The listener gets the data index 0, not the adapter position 1, so getItem returns the
        // tapped word.
        assertEquals(0, clicked[0]);
        assertEquals("romance", adapter.getItem(clicked[0]));
    }

    @Test
    public void nextPageIsAskedForAtTheEndUntilThereIsNoMore() {
        // Held in an array so that the lambda can change it.
        int[] requests = {0};
        adapter.setOnLoadMoreListener(() -> requests[0]++, list);
        // A first page that fills the screen: the next one is asked for only at its end.
        ArrayList<String> page = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            page.add("k" + i);
        }
        adapter.setNewData(page);
        idle();
        assertEquals(0, requests[0]);
        scrollToEnd();
        idle();
        // Reaching the end of the first page asks for the next page once.
        assertEquals(1, requests[0]);

        // The two new keywords become data 30 and 31; loadMoreComplete lets the adapter ask again
        // at the new end, which gives the second request.
        adapter.addData(Arrays.asList("d", "e"));
        adapter.loadMoreComplete();
        scrollToEnd();
        idle();
        assertEquals(2, requests[0]);

        // loadMoreEnd(true) stops the asking and hides the load-more row, so the count is the
        // header plus 32 keywords, 33, and no third request comes.
        adapter.loadMoreEnd(true);
        idle();
        assertEquals(1 + 32, adapter.getItemCount());
        assertEquals(2, requests[0]);
    }

    @Test
    public void noKeywordsShowsTheEmptyViewAlone() {
        TextView empty = new TextView(list.getContext());
        adapter.setEmptyView(empty);
        adapter.setNewData(new ArrayList<>());
        idle();

        // With an empty view set and no data the count is 1, so the header is not shown beside the
        // empty view.
        assertEquals(1, adapter.getItemCount());
        // The empty view sits inside a container row, so it is the first child of list child 0.
        assertEquals(empty, ((ViewGroup) list.getChildAt(0)).getChildAt(0));
    }
}
