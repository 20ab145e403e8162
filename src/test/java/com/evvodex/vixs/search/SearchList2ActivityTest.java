/*
 * Opens SearchList2Activity through DetailRig against the local BackendServer, with search_entry
 * set to discover, and drives its search bar through the screen's view binding. Hot books and
 * search results reach the screen only after the server answers, so each check first waits with
 * AppRun.await until the relevant adapter has data. The first test searches with the keyboard's
 * search action, the second with the bar's own views. tearDown stops the server after every test.
 */
package com.evvodex.vixs.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.search.entity.SearchBookBean;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.RelativeRecyclerFrameBinding;
import backend.BackendServer;

/** The other version's search screen, opened from its Intent: hot books, then a search's results. */
@RunWith(RobolectricTestRunner.class)
public class SearchList2ActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void opensWithHotBooksAndListsASearchsMatches() throws Exception {
        DetailRig.start();
        SearchList2Activity screen = DetailRig.open(SearchList2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchList2Activity.class).putExtra("search_entry", "discover"));
        // The hot-book list is filled by a server answer, so the test waits until it has data.
        AppRun.await(() -> !screen.hotBookAdapter.getData().isEmpty());
        assertFalse(screen.hotBookAdapter.getData().isEmpty());

        // The cast gives access to the bar's views: editText, textView and the two image views.
        RelativeRecyclerFrameBinding binding = (RelativeRecyclerFrameBinding) screen.viewBinding;
        binding.editText.setText("map");
        // Fires the keyboard's search action directly on the box, as the IME would.
        binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // resultFragment's adapter can still be null before results arrive, so null is checked
        // before its data is read.
        AppRun.await(() -> screen.resultFragment.bookResultAdapter != null
                && !screen.resultFragment.bookResultAdapter.getData().isEmpty());
        assertFalse(screen.resultFragment.bookResultAdapter.getData().isEmpty());
        // Every result, not only the first, must contain the word; lowercasing the name makes the
        // match case-insensitive.
        for (Object o : screen.resultFragment.bookResultAdapter.getData()) {
            assertTrue(((SearchBookBean.ListBean) o).getBookName().toLowerCase().contains("map"));
        }
    }

    /** The bar's Search word searches what was typed, the clear icon empties the box, the back arrow closes the screen. */
    @Test
    public void searchWordClearIconAndBackArrowDoTheirWork() throws Exception {
        DetailRig.start();
        SearchList2Activity screen = DetailRig.open(SearchList2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchList2Activity.class).putExtra("search_entry", "discover"));
        RelativeRecyclerFrameBinding binding = (RelativeRecyclerFrameBinding) screen.viewBinding;
        binding.editText.setText("map");
        // textView is the bar's Search word.
        binding.textView.performClick();
        // Advances the main looper by one second, so tasks posted with a delay up to then run
        // before the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.await(() -> screen.resultFragment.bookResultAdapter != null
                && !screen.resultFragment.bookResultAdapter.getData().isEmpty());
        // The result fragment kept the typed word as its keyword.
        assertEquals("map", screen.resultFragment.keyword);

        // imageView2 is the clear icon and imageView1 the back arrow.
        binding.imageView2.performClick();
        assertEquals("", binding.editText.getText().toString());
        binding.imageView1.performClick();
        assertTrue(screen.isFinishing());
    }
}
