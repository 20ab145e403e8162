/*
 * Drives the novel reader's PageView with synthetic touch sequences and checks the page loader's
 * chapter index, page state and current page title afterwards. openBook launches
 * BookReaderNovelActivity on book 1001 and returns the PageView held in its binding, and touch
 * sends it one MotionEvent at a time. Both tests start on chapter index 0, which has a single
 * page, so any forward turn has to cross into chapter index 1.
 */
package com.evvodex.vixs.bookreader;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.bookreader.activity.BookReaderNovelActivity;
import com.evvodex.vixs.bookreader.page.PageView;
import com.evvodex.vixs.bookreader.page.bean.BookBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reader.page.BasePageRenderer;
import app.ui.binding.DrawerPageBinding;
import backend.BackendServer;

/** The old novel reader's page engine (another version's): pages turn under the finger across a chapter's end, and a turn let go backwards is taken back. */
@RunWith(RobolectricTestRunner.class)
public class OldPageEngineTest {

    @After
    public void tearDown() {
        // Runs after every test so that no server from one test carries over into the next one.
        BackendServer.stop();
    }

    static void touch(PageView view, int action, float x, float y) {
        // Down time and event time are both set to the current uptime, and the event has a single
        // pointer with no meta state.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once dispatch returns, so the view must not keep a
        // reference to it.
        event.recycle();
    }

    static PageView openBook() throws Exception {
        BookBean book = new BookBean();
        book.setBook_id("1001");
        BookReaderNovelActivity screen = (BookReaderNovelActivity) AppRun.open(
                new Intent(RuntimeEnvironment.getApplication(), BookReaderNovelActivity.class).putExtra("bookBean", book));
        // Lets queued work run so the book and its first chapter are loaded before the binding is
        // read.
        AppRun.settle();
        return ((DrawerPageBinding) screen.viewBinding).page;
    }

    @Test
    public void aDragUpOnTheLastPageTurnsToTheNextChapter() throws Exception {
        AppRun.returningUser();
        PageView page = openBook();
        BasePageRenderer renderer = page.pageLoader;
        // 2 is the page state this test expects once a chapter is shown, and it is expected again
        // after the turn.
        assertEquals(2, renderer.pageState);
        // the stand-in's first chapter fits on one page
        assertEquals(1, renderer.pages.size());
        assertEquals(0, renderer.chapterIndex);

        int x = page.getWidth() / 2;
        // The finger drags upward in a fixed column, from 80% to 50% to 30% of the height, a net
        // half-screen move that ends the gesture on the up event.
        touch(page, MotionEvent.ACTION_DOWN, x, page.getHeight() * 0.8f);
        touch(page, MotionEvent.ACTION_MOVE, x, page.getHeight() * 0.5f);
        touch(page, MotionEvent.ACTION_UP, x, page.getHeight() * 0.3f);
        AppRun.settle();
        assertEquals(1, renderer.chapterIndex);
        assertEquals(2, renderer.pageState);
        assertEquals("Chapter 2 The Reply", renderer.currentPage.title);
    }

    @Test
    public void aSideTurnLetGoBackwardsStaysOnThePage() throws Exception {
        AppRun.returningUser();
        // The read mode is written before the activity opens, so it is in force from the first
        // page; this test pairs it with horizontal drags.
        SPUtils.put("shared_read_mode", 2);
        PageView page = openBook();
        BasePageRenderer renderer = page.pageLoader;
        int y = page.getHeight() / 2;
        // dragged left past the chapter's only page: the next chapter comes in
        touch(page, MotionEvent.ACTION_DOWN, 250, y);
        touch(page, MotionEvent.ACTION_MOVE, 150, y);
        touch(page, MotionEvent.ACTION_UP, 100, y);
        AppRun.settle();
        assertEquals(1, renderer.chapterIndex);
        // dragged right, then let go left of where it started: the turn back is taken back
        touch(page, MotionEvent.ACTION_DOWN, 100, y);
        touch(page, MotionEvent.ACTION_MOVE, 200, y);
        // The chapter already drops back to index 0 while the finger is still moving right, before
        // any up event arrives.
        assertEquals(0, renderer.chapterIndex);
        touch(page, MotionEvent.ACTION_UP, 60, y);
        // Letting go at x=60, which is left of the start at x=100, undoes the backward turn and
        // restores chapter index 1.
        assertEquals(1, renderer.chapterIndex);
        assertEquals("Chapter 2 The Reply", renderer.currentPage.title);
    }
}
