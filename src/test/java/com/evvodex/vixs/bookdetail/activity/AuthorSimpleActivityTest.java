/*
 * Opens the author page as the app does, through AuthorSimpleActivity.launch from a host activity,
 * then replays the queued Intent with DetailRig.open. The page loads from the local backend that
 * DetailRig.start points the app at, and the backend is stopped after each test. The tests check
 * the author's pen name and that only that author's books fill the list. The second test then uses
 * AuthorSimpleP directly to refill an already open page with another author.
 */
package com.evvodex.vixs.bookdetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.bookdetail.entity.AuthorSimpleBookEntity;
import com.evvodex.vixs.bookdetail.presenter.AuthorSimpleP;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** An author's page shows the author and only that author's books. */
@RunWith(RobolectricTestRunner.class)
public class AuthorSimpleActivityTest {

    /**
     * Stops the backend after every test, so the next test's DetailRig.start begins with a fresh
     * server.
     */
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void authorPageShowsTheAuthorAndTheirBooks() throws Exception {
        MyApp app = DetailRig.start();
        Activity host = DetailRig.host();
        // Author 502 is the one whose pen name the test expects to be "Tobin Ashgrove".
        AuthorSimpleActivity.launch(host, "502", false);
        // launch only queues an Intent on the host, so the test reads it back and opens the screen
        // with it.
        Intent intent = shadowOf(host).getNextStartedActivity();
        AuthorSimpleActivity screen = DetailRig.open(AuthorSimpleActivity.class, intent);

        // The pen name is checked both in the loaded data and in the text view, so both the load
        // and the binding are covered.
        assertEquals("Tobin Ashgrove", screen.authorInfo.author_penname);
        assertEquals("Tobin Ashgrove", screen.viewBinding.infoText.getText().toString());
        List<String> ids = new ArrayList<>();
        for (Object o : screen.bookAdapter.getData()) {
            ids.add(((AuthorSimpleBookEntity) o).book_id);
        }
        assertTrue(ids.contains("1002"));
        // Book 1001 belongs to a different author, so its absence shows the list is filtered by
        // author.
        assertFalse(ids.contains("1001"));

        // The books are drawn as rows under the author.
        android.view.View root = screen.getWindow().getDecorView();
        // RecyclerView only creates row views during layout, so the decor view is laid out at 1080
        // x 1920 before the rows are counted.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(screen.viewBinding.list.getChildCount() > 0);
        assertTrue(screen.viewBinding.list.getChildAt(0).getHeight() > 0);

        // A book row opens that book's detail.
        screen.viewBinding.list.getChildAt(0).performClick();
        // A book row's click queues BookDetail2Activity with the row's book_id as the BOOK_ID
        // extra.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookDetail2Activity.class.getName(), detail.getComponent().getClassName());
        assertEquals(((AuthorSimpleBookEntity) screen.bookAdapter.getData().get(0)).book_id, detail.getStringExtra("BOOK_ID"));
    }

    /** The other version's presenter fills the same page: the author, then a page of their books. */
    @Test
    public void presenterLoadsAnotherAuthorIntoThePage() throws Exception {
        DetailRig.start();
        Activity host = DetailRig.host();
        AuthorSimpleActivity.launch(host, "502", false);
        AuthorSimpleActivity screen = DetailRig.open(AuthorSimpleActivity.class, shadowOf(host).getNextStartedActivity());

        // The presenter takes the open screen as its view, so its answers land in the same binding
        // and adapter the first test checks.
        AuthorSimpleP presenter = new AuthorSimpleP(screen);
        presenter.loadAuthorInfo("501");
        // Passes the screen's current page number, so the book list request uses the page state
        // the activity keeps.
        presenter.loadBookList(screen.page, "501");
        // Both requests answer on HTTP threads; settle runs the main looper until their results
        // reach the screen.
        DetailRig.settle();

        assertEquals("Mara Quill", screen.viewBinding.infoText.getText().toString());
        List<String> ids = new ArrayList<>();
        for (Object o : screen.bookAdapter.getData()) {
            ids.add(((AuthorSimpleBookEntity) o).book_id);
        }
        assertTrue(ids.contains("1001"));
        // After the reload the list holds author 501's books only: 1001 is there and 1002 is not.
        assertFalse(ids.contains("1002"));
    }
}
