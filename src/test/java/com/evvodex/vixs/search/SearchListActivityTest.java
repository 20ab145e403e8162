/*
 * Starts SearchListActivity as the app does, through startSearch on a host activity, takes the
 * Intent that call started and opens it via DetailRig against the local BackendServer. The test
 * then searches for a word, checks that every result contains it, and clears the box to find the
 * word at the head of the history list.
 */
package com.evvodex.vixs.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.search.entity.SearchBookBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Hot books, the results of a search and its history. */
@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void searchingListsMatchesAndRemembersTheWord() throws Exception {
        MyApp app = DetailRig.start();
        Activity host = DetailRig.host();
        // startSearch only starts the activity on the host; the started Intent is taken from the
        // host's shadow and opened, so the screen gets exactly the extras startSearch set.
        SearchListActivity.startSearch(host, "discover");
        Intent intent = shadowOf(host).getNextStartedActivity();
        SearchListActivity screen = DetailRig.open(SearchListActivity.class, intent);
        assertFalse(screen.hotBookAdapter.getData().isEmpty());

        screen.viewBinding.editText.setText("map");
        screen.viewBinding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // DetailRig.settle lets the search answer arrive before the result adapter is read.
        DetailRig.settle();
        SearchBookBean.ListBean first = (SearchBookBean.ListBean) screen.searchResultFragment.resultAdapter.getData().get(0);
        assertTrue(first.getBookName().toLowerCase().contains("map"));
        for (Object o : screen.searchResultFragment.resultAdapter.getData()) {
            assertTrue(((SearchBookBean.ListBean) o).getBookName().toLowerCase().contains("map"));
        }

        // Emptying the box brings the history back, with the word just searched as its first
        // entry.
        screen.viewBinding.editText.setText("");
        DetailRig.settle();
        assertEquals("map", screen.historyAdapter.getData().get(0));
    }
}
