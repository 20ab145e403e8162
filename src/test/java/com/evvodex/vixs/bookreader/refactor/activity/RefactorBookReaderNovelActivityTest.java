package com.evvodex.vixs.bookreader.refactor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import backend.BackendServer;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.bean.BookRecordBean;
import com.evvodex.vixs.bookreader.refactor.model.ReadBook;
import com.evvodex.vixs.bookreader.refactor.read.entities.TextChapter;
import com.evvodex.vixs.bookreader.refactor.read.entities.TextLine;
import com.evvodex.vixs.bookreader.refactor.read.entities.TextPage;
import com.evvodex.vixs.bookreader.refactor.read.page.ReadView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job E1: a book opened through ContentUtil.jumpReader shows its chapter laid out into pages; a
 * tap on the right of the page turns past the chapter's end into the next chapter, and the
 * reading record then points at that chapter.
 */
@RunWith(RobolectricTestRunner.class)
public class RefactorBookReaderNovelActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static boolean laidOut(TextChapter chapter) {
        return chapter != null && chapter.isCompleted();
    }

    private static String text(TextPage page) {
        StringBuilder sb = new StringBuilder();
        for (TextLine line : page.getLines()) {
            sb.append(line.getText());
        }
        return sb.toString();
    }

    private static void tap(ReadView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }

    @Test
    public void aTapTurnsFromTheChapterShownIntoTheNextOneAndTheRecordFollows() throws Exception {
        SPUtils.putString("KEY_DEBUG_URL", BackendServer.start(0));
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.initNetwork();

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ContentUtil.jumpReader(from, "1001", 1, 0, true, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        RefactorBookReaderNovelActivity activity =
                Robolectric.buildActivity(RefactorBookReaderNovelActivity.class, intent).setup().get();
        await(() -> laidOut(ReadBook.INSTANCE.getCurChapter()) && laidOut(ReadBook.INSTANCE.getNextChapter()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        ReadView readView = activity.viewBinding.readView;
        TextPage shown = readView.getCurPage().getTextPage();
        assertTrue(text(shown), text(shown).contains("The tide brought the bottle"));
        assertEquals(1, ReadBook.INSTANCE.getCurChapter().getPageSize());

        tap(readView, readView.getWidth() * 0.9f, readView.getHeight() / 2f);
        await(() -> ReadBook.chapterIndex == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("Chapter 2", readView.getCurPage().getTextPage().getTitle().substring(0, 9));
        BookRecordBean record = ContentUtil.findBookRecord("1001", true);
        assertEquals(2, record.getChapter());
    }
}
