/*
 * Opens RefactorBookReaderNovelActivity the way the app does, through ContentUtil.jumpReader, and
 * drives it with taps, menu clicks and back presses. The checks cover chapter turns, the catalog
 * drawer, reader settings, the add-to-shelf and notification prompts, and the saved reading
 * record. The reader pages on the main looper, so await advances the looper clock while it polls,
 * and frames draws the window for the drawer animation. Reading state comes from the ReadBook
 * singleton and the ReadView's current page. openReader returns only once the current chapter has
 * been laid out.
 */
package com.evvodex.vixs.bookreader.refactor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;
import backend.Store;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.refactor.dialog.RefactorReadSettingDialog;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.dialog.BookshelfNotificationDialog;
import com.evvodex.vixs.pay.PayTestSupport;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.widget.dialog.CustomIOSDialog;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A book opened through ContentUtil.jumpReader shows its chapter laid out into pages; a
 * tap on the right of the page turns past the chapter's end into the next chapter, and the
 * reading record then points at that chapter.
 */
@RunWith(RobolectricTestRunner.class)
public class RefactorBookReaderNovelActivityTest {

    @After
    public void tearDown() {
        // Runs after every test so that no server from one test carries over into the next one.
        BackendServer.stop();
    }

    /** Waits through AppRun.await, letting 20 ms of the main looper's clock pass at each look (the reader pages on it). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Each look moves the paused main looper 20 ms forward, so delayed posts such as layout
        // and page turns can run. Without that step, the condition would never change.
        AppRun.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }

    static boolean laidOut(TextChapter chapter) {
        // A chapter still being loaded is null, so it counts as not laid out.
        return chapter != null && chapter.isCompleted();
    }

    static String text(TextPage page) {
        // Joins the page's line texts with nothing between them, which lets a phrase check match
        // across a line break.
        StringBuilder sb = new StringBuilder();
        for (TextLine line : page.getLines()) {
            sb.append(line.getText());
        }
        return sb.toString();
    }

    static void tap(ReadView view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up event comes 50 ms after the down, well inside the platform's long-press timeout,
        // so the pair is handled as a tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }

    @Test
    public void aTapTurnsFromTheChapterShownIntoTheNextOneAndTheRecordFollows() throws Exception {
        // Port 0 lets the server pick a free port. Its URL is stored before initNetwork, so the
        // network layer built there points at it.
        SPUtils.putString("KEY_DEBUG_URL", BackendServer.start(0));
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        app.initNetwork();

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The reader is not launched automatically, so the Intent that jumpReader started is
        // captured and used to build the activity.
        ContentUtil.jumpReader(from, "1001", 1, 0, true, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        RefactorBookReaderNovelActivity activity =
                Robolectric.buildActivity(RefactorBookReaderNovelActivity.class, intent).setup().get();
        // Waits for both the current and next chapters to be laid out, so that a turn past the end
        // has a chapter to land on.
        await(() -> laidOut(ReadBook.INSTANCE.getCurChapter()) && laidOut(ReadBook.INSTANCE.getNextChapter()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        ReadView readView = activity.viewBinding.readView;
        TextPage shown = readView.getCurPage().getTextPage();
        assertTrue(text(shown), text(shown).contains("The tide brought the bottle"));
        // The first chapter fits on one page, so a single forward tap crosses into the next
        // chapter.
        assertEquals(1, ReadBook.INSTANCE.getCurChapter().getPageSize());

        // A tap at 90% of the width and mid-height lands on the right-hand turning area.
        tap(readView, readView.getWidth() * 0.9f, readView.getHeight() / 2f);
        await(() -> ReadBook.chapterIndex == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // "Chapter 2" is nine characters long, so only the start of the title is compared.
        assertEquals("Chapter 2", readView.getCurPage().getTextPage().getTitle().substring(0, 9));
        BookRecordBean record = ContentUtil.findBookRecord("1001", true);
        // After the reader moves to chapter index 1, the saved record holds chapter 2.
        assertEquals(2, record.getChapter());
    }

    /** Draws the screen frame by frame for half a second, as the display would (drawer slides). */
    static void frames(View root) {
        // The bitmap matches the root's size, so the root must already be laid out with a non-zero
        // size. Thirty frames of 16 ms each cover 480 ms.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    static RefactorBookReaderNovelActivity openReader(String bookId) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ContentUtil.jumpReader(from, bookId, 1, 0, true, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        RefactorBookReaderNovelActivity activity =
                Robolectric.buildActivity(RefactorBookReaderNovelActivity.class, intent).setup().get();
        // Unlike the first test, this waits only for the current chapter to be laid out.
        await(() -> laidOut(ReadBook.INSTANCE.getCurChapter()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /** The catalog opened from the menu jumps to the chapter tapped. */
    @Test
    public void theCatalogJumpsToTheChapterTapped() throws Exception {
        AppRun.backend();
        RefactorBookReaderNovelActivity activity = openReader("1002");
        ReadView readView = activity.viewBinding.readView;

        // A tap in the middle of the page brings up the menu, whose tv_directory button opens the
        // catalog below.
        tap(readView, readView.getWidth() / 2f, readView.getHeight() / 2f);
        // the catalog sorts the rows it adds and tells its list 100 ms later: no row animation races with the frames drawn here
        activity.viewBinding.slideMenuView.binding.chapterListView.binding.recyclerView.setItemAnimator(null);
        // and its chapters have come in (no request in flight, its delayed refresh run) before the drawer is drawn
        RecyclerView catalog = activity.viewBinding.slideMenuView.binding.chapterListView.binding.recyclerView;
        await(() -> catalog.getAdapter() != null && catalog.getAdapter().getItemCount() > 0);
        AppRun.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        activity.findViewById(R.id.tv_directory).performClick();
        frames(activity.getWindow().getDecorView());
        // The drawer counts as open only after the frames have run its slide.
        assertTrue(activity.viewBinding.rootView.isDrawerOpen(GravityCompat.START));

        RecyclerView list = activity.viewBinding.slideMenuView.binding.chapterListView.binding.recyclerView;
        // Row 1 is the second chapter, whose text begins "The second map was drawn".
        PayTestSupport.tapRow(list, 1);
        await(() -> ReadBook.chapterIndex == 1 && laidOut(ReadBook.INSTANCE.getCurChapter()));
        frames(activity.getWindow().getDecorView());

        assertTrue(text(readView.getCurPage().getTextPage()), text(readView.getCurPage().getTextPage()).contains("The second map was drawn"));
        // Jumping to a chapter also closes the drawer.
        assertFalse(activity.viewBinding.rootView.isDrawerOpen(GravityCompat.START));
    }

    /** The catalog's sort button turns the chapter list round: the last chapter comes to the top. */
    @Test
    public void theCatalogsSortButtonPutsTheLastChapterOnTop() throws Exception {
        AppRun.backend();
        RefactorBookReaderNovelActivity activity = openReader("1002");
        ReadView readView = activity.viewBinding.readView;
        tap(readView, readView.getWidth() / 2f, readView.getHeight() / 2f);
        RecyclerView list = activity.viewBinding.slideMenuView.binding.chapterListView.binding.recyclerView;
        list.setItemAnimator(null);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AppRun.settle();
        activity.findViewById(R.id.tv_directory).performClick();
        frames(activity.getWindow().getDecorView());

        activity.viewBinding.slideMenuView.binding.ivInverted.performClick();
        // The list is laid out again after the sort, so its children show the new order.
        PayTestSupport.layOut(list);
        View top = list.getChildAt(0);
        // Child order need not match screen order, so the top row is found as the child with the
        // smallest top.
        for (int i = 1; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getTop() < top.getTop()) {
                top = list.getChildAt(i);
            }
        }
        assertEquals("Chapter 3 The Town", ((TextView) top.findViewById(R.id.catalogue_list_item_book_name)).getText().toString());
    }

    /** Back on a book not on the shelf asks to add it; Cancel leaves it off. */
    static void leaveOffTheShelf(RefactorBookReaderNovelActivity activity) throws Exception {
        activity.onBackPressed();
        AppRun.settle();
        CustomIOSDialog ask = (CustomIOSDialog) ShadowDialog.getLatestDialog();
        // The back press asks whether to add the book to the shelf.
        assertEquals(activity.getString(R.string.add_to_bookshelf), ask.messageText.getText().toString());
        AuthorRig.tapWord(ask, ask.negativeButton, activity.getString(R.string.cancel));
    }

    /**
     * The first Cancel on the add-to-shelf question closes the reader (the app notes the prompt a day back);
     * the next one asks to turn notifications on, and the prompt's close mark closes it and then the reader.
     */
    @Test
    public void leavingABookOffTheShelfAgainAsksForNotificationsAndItsCloseMarkEndsTheReader() throws Exception {
        AppRun.backend();
        RefactorBookReaderNovelActivity first = openReader("1001");
        leaveOffTheShelf(first);
        // The first Cancel closes the reader straight away.
        assertTrue(first.isFinishing());

        RefactorBookReaderNovelActivity activity = openReader("1001");
        leaveOffTheShelf(activity);
        // On the second Cancel, the notification prompt is found by the tag it is shown under.
        BookshelfNotificationDialog prompt = (BookshelfNotificationDialog)
                activity.getSupportFragmentManager().findFragmentByTag("NotificationTaskDialog2");
        assertTrue(prompt.getDialog().isShowing());
        // The reader stays open while the prompt is up.
        assertFalse(activity.isFinishing());
        TextView words = prompt.getDialog().findViewById(R.id.rewardView2);
        assertEquals(activity.getString(R.string.reward_view), words.getText().toString());

        AuthorRig.tap(prompt.getDialog().getWindow().getDecorView(), prompt.binding.notificationTaskClose);
        assertFalse(prompt.isAdded());
        // Closing the prompt removes it and then finishes the reader.
        assertTrue(activity.isFinishing());
    }

    private static float lastLineBottom(ReadView readView) {
        java.util.List<TextLine> lines = readView.getCurPage().getTextPage().getLines();
        // The last line's bottom moves down when the text size grows. The page must have at least
        // one line, or this index is out of range.
        return lines.get(lines.size() - 1).getLineBottom();
    }

    /** Text size, background, brightness and night mode set from the menu hold on the next open. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settingsFromTheMenuHoldForTheNextOpen() throws Exception {
        // NATIVE graphics mode measures text with real fonts, which lets a larger text size move
        // the last line down.
        AppRun.backend();
        RefactorBookReaderNovelActivity activity = openReader("1001");
        ReadView readView = activity.viewBinding.readView;
        float before = lastLineBottom(readView);

        tap(readView, readView.getWidth() / 2f, readView.getHeight() / 2f);
        activity.findViewById(R.id.font_menu_layout).performClick();
        RefactorReadSettingDialog dialog = (RefactorReadSettingDialog) ShadowDialog.getLatestDialog();
        dialog.binding.fontRadio.performClick();
        dialog.binding.fontRadio.performClick();
        // The tab at index 2 gives background bg03, which is checked below.
        dialog.binding.fontTabs.getTabAt(2).view.performClick();
        // Brightness progress 100 is checked after reopening as a window brightness of 102/255.
        dialog.binding.brightnessSeekBar.setProgress(100);
        dialog.binding.increaseImage.performClick();
        dialog.dismiss();
        // Waits for the chapter to be laid out again with the new settings after the dialog
        // closes.
        await(() -> laidOut(ReadBook.INSTANCE.getCurChapter()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float larger = lastLineBottom(readView);
        assertTrue(before + " -> " + larger, larger > before);
        assertEquals(R.mipmap.bg03, shadowOf(readView.getCurPage().getBackground()).getCreatedFromResId());

        activity.findViewById(R.id.night_mode_menu_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Night mode switches the page background to bg05.
        assertEquals(R.mipmap.bg05, shadowOf(readView.getCurPage().getBackground()).getCreatedFromResId());
        activity.finish();
        // Idling lets the finished activity be torn down before the reader opens again.
        shadowOf(Looper.getMainLooper()).idle();

        RefactorBookReaderNovelActivity again = openReader("1001");
        ReadView view = again.viewBinding.readView;
        // The reopened reader lays out the text at the enlarged size, to within 0.01.
        assertEquals(larger, lastLineBottom(view), 0.01f);
        assertEquals(R.mipmap.bg05, shadowOf(view.getCurPage().getBackground()).getCreatedFromResId());
        assertEquals(102 / 255f, again.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    /** Turning back across a chapter's start lands on the previous chapter's last page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void turningBackIntoTheChapterBeforeShowsItsLastPage() throws Exception {
        AppRun.backend();
        RefactorBookReaderNovelActivity activity = openReader("1001");
        ReadView readView = activity.viewBinding.readView;
        int pages = ReadBook.INSTANCE.getCurChapter().getPageSize();
        // With N pages, the first N-1 taps reach the last page and the Nth crosses into the next
        // chapter. Each tap gets 500 ms for its turn.
        for (int i = 0; i < pages; i++) {
            tap(readView, readView.getWidth() * 0.9f, readView.getHeight() / 2f);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // Waits for the previous chapter to be laid out again, so that turning back has pages to
        // land on.
        await(() -> ReadBook.chapterIndex == 1 && laidOut(ReadBook.INSTANCE.getPrevChapter()));

        // A tap at 10% of the width turns backward.
        tap(readView, readView.getWidth() * 0.1f, readView.getHeight() / 2f);
        await(() -> ReadBook.chapterIndex == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(pages > 1);
        // The reader lands on the previous chapter's last page. For a 3-page chapter that is page
        // index 2, and the pages > 1 check keeps that index distinct from the first page.
        assertEquals(pages - 1, ReadBook.INSTANCE.getPageIndex());
    }
}
