package com.evvodex.vixs.analytics.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.Store;

import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.search.SearchListActivity;
import com.evvodex.vixs.search.entity.SearchBookBean;
import com.syvirio.analysis.db.AnalysisDB;
import com.syvirio.analysis.db.bean.EventBean;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job K: while a screen job runs, the statistics AnalyticsPool posts reach the backend, which keeps
 * them, and the Sensors events go into the in-house SDK's Room store.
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
        List<EventBean> rows = Executors.newSingleThreadExecutor()
                .submit(() -> AnalysisDB.Companion.instance().eventDao().queryAll()).get();
        EventBean click = rows.stream().filter(r -> r.getEvent().equals("SearchBookClick")).findFirst().get();
        assertTrue(click.getProperty(), click.getProperty().contains("\"keywords\":\"map\"")
                && click.getProperty().contains("\"current_language\":\"en\""));
    }
}
