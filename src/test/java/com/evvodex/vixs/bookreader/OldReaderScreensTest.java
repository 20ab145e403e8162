/*
 * Opens the novel and comic reader's secondary screens and dialogs from Intents or arguments, then
 * checks what they show and what they send to the backend: error reports, end-of-book suggestions
 * and urges, the chapter list dialog, ratings and the comic reader's episodes and unlock.
 * Activities are started through AppRun.open, while dialogs are hosted in a bare AppCompatActivity
 * built with Robolectric. Results are read from view bindings, from the activity that started next
 * and from BackendServer.store(), whose collections record what each screen posted. A comic test
 * grows book 2001 to 101 chapters inside the store before the reader opens it.
 */
package com.evvodex.vixs.bookreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.activity.BookReaderComicActivity;
import com.evvodex.vixs.bookreader.activity.BookReaderEndActivity;
import com.evvodex.vixs.bookreader.activity.OverMoreActivity;
import com.evvodex.vixs.bookreader.activity.PushMoreActivity;
import com.evvodex.vixs.bookreader.activity.ReportErrorActivity;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.bookreader.page.bean.BookBean;
import com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivity;
import com.evvodex.vixs.databinding.ActivityReaderEndBinding;
import com.evvodex.vixs.databinding.ActivityReportErrorBinding;
import com.evvodex.vixs.pay.PayTestSupport;

import app.bookreader.dialog.ChapterListDialog;
import app.http.request.ApiRequest;
import app.reader.chapter.loader.ComicSectionCallback;
import app.tools.text.outline.StringOutlines;
import app.core.main.databinding.ComicReaderBinding;
import app.bookreader.dialog.RatingDialog;
import app.ui.binding.ActivityPushMoreBinding;
import app.ui.binding.BookDetailBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** The old reader's screens (of other versions) open from their Intents on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class OldReaderScreensTest {

    @After
    public void tearDown() {
        // Runs after every test so that no server from one test carries over into the next one.
        BackendServer.stop();
    }

    static Intent intent(Class<?> screen) {
        // Builds an explicit Intent with no extras from the application context, and each test
        // adds its own extras.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void reportErrorLoadsTypesAndSendsTheReport() throws Exception {
        AppRun.returningUser();
        DetailRig.signIn();
        // This screen takes book_type as the string "1", while the end screens below take it as an
        // int.
        ReportErrorActivity screen = (ReportErrorActivity) AppRun.open(intent(ReportErrorActivity.class)
                .putExtra("book_id", "1001").putExtra("book_type", "1").putExtra("section_id", "1001002")
                .putExtra("section_title", "Chapter 2"));
        ActivityReportErrorBinding binding = (ActivityReportErrorBinding) screen.viewBinding;
        RecyclerView grid = binding.recyclerView;
        // The grid shows the 3 error types that the backend returns.
        assertEquals(3, grid.getAdapter().getItemCount());
        // The type at position 1 is picked, and it is sent as error_id "2".
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.report_errors_item_type_container).performClick();
        binding.submitButton.performClick();
        AppRun.settle();
        assertEquals(1, BackendServer.store().errorReports.size());
        assertEquals("2", BackendServer.store().errorReports.get(0).get("error_id"));
        // The screen closes itself once the report has been sent.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void readEndShowsTheAuthorsOtherBooksAndSuggestions() throws Exception {
        AppRun.returningUser();
        BookReaderEndActivity screen = (BookReaderEndActivity) AppRun.open(intent(BookReaderEndActivity.class)
                .putExtra("book_id", "1001").putExtra("book_name", "The Lighthouse Letters").putExtra("book_type", 1));
        ActivityReaderEndBinding binding = (ActivityReaderEndBinding) screen.viewBinding;
        assertEquals("Mara Quill", binding.authorName.getText().toString());
        // The author's other books list holds a single entry.
        assertEquals(1, binding.authorBook.getAdapter().getItemCount());
        assertTrue(binding.recyclerview.getAdapter().getItemCount() > 0);
        // Tapping a suggestion opens that book's detail screen and closes the end screen.
        binding.recyclerview.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(BookDetail2Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void chapterListDialogOpensTheReaderAtTheTappedChapter() throws Exception {
        AppRun.returningUser();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChapterListDialog dialog = new ChapterListDialog();
        Bundle args = new Bundle();
        args.putString("bookId", "1001");
        args.putInt("bookType", 1);
        // The dialog is given a chapter count of 4 along with the book id and type.
        args.putInt("chapterCount", 4);
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "chapters");
        AppRun.settle();
        // The row at position 2 is tapped, and the saved reading record then holds chapter 2.
        dialog.binding.list.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.settle();
        Intent reader = shadowOf(host).getNextStartedActivity();
        // The dialog opens the refactored reader activity.
        assertEquals(RefactorBookReaderNovelActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(2, ContentUtil.findBookRecord("1001", true).getChapter());
        // The dialog removes itself after the tap.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void ratingDialogPostsTheStarsAndComment() throws Exception {
        AppRun.returningUser();
        DetailRig.signIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RatingDialog dialog = RatingDialog.newInstance();
        // newInstance already supplies an arguments bundle, which is filled here before show so
        // that the dialog can read it when it is created.
        Bundle args = dialog.getArguments();
        args.putInt("USER_STAR_NUM", 4);
        args.putString("BOOK_ID", "1001");
        args.putString("BOOK_TYPE", "1");
        args.putString("ENTER_TYPE", "1");
        args.putString("ENTER_ID", "0");
        dialog.show(host.getSupportFragmentManager(), "rating");
        AppRun.settle();
        dialog.binding.input.setText("Lovely lighthouse");
        dialog.binding.submit.performClick();
        AppRun.settle();
        // The posted comment is found by its text among every comment in the store, and get()
        // fails the test if there is none.
        Store.Comment posted = BackendServer.store().comments.values().stream()
                .filter(c -> "Lovely lighthouse".equals(c.content)).findFirst().get();
        assertEquals(1001L, posted.bookId);
        assertEquals(4, posted.star);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void overMoreAndPushMoreShowSuggestionsAndTheCommentCount() throws Exception {
        AppRun.returningUser();
        OverMoreActivity over = (OverMoreActivity) AppRun.open(intent(OverMoreActivity.class)
                .putExtra("book_id", "1001").putExtra("book_name", "The Lighthouse Letters").putExtra("book_type", 1));
        BookDetailBinding overViews = (BookDetailBinding) over.viewBinding;
        assertTrue(overViews.list.getAdapter().getItemCount() > 0);
        // Only a non-empty subtitle is required, so the check does not depend on the exact
        // wording.
        assertTrue(overViews.subtitleText.getText().length() > 0);
        PushMoreActivity push = (PushMoreActivity) AppRun.open(intent(PushMoreActivity.class)
                .putExtra("book_id", "1001").putExtra("book_name", "The Lighthouse Letters").putExtra("book_type", 1)
                .putExtra("updateFrequency", 3));
        ActivityPushMoreBinding pushViews = (ActivityPushMoreBinding) push.viewBinding;
        assertTrue(pushViews.list.getAdapter().getItemCount() > 0);
        assertTrue(pushViews.commentCountText.getText().length() > 0);
    }

    /** Tapping the cover on the old read-end screen opens the book's detail and closes the screen. */
    @Test
    public void overMoreCoverOpensTheBookDetail() throws Exception {
        AppRun.returningUser();
        OverMoreActivity over = (OverMoreActivity) AppRun.open(intent(OverMoreActivity.class)
                .putExtra("book_id", "1001").putExtra("book_name", "The Lighthouse Letters").putExtra("book_type", 1));
        ((BookDetailBinding) over.viewBinding).cover.performClick();
        // The cover opens BookDetail2Activity and finishes the screen.
        assertEquals(BookDetail2Activity.class.getName(), shadowOf(over).getNextStartedActivity().getComponent().getClassName());
        assertTrue(over.isFinishing());
    }

    /** The chapter bar of a comic of 101 episodes (the bar's own maximum is 100), opened on the first, names and counts it. */
    @Test
    public void comicProgressPopupNamesTheFirstEpisode() throws Exception {
        AppRun.returningUser();
        Store.Book comic = BackendServer.store().books.get(2001L);
        // Chapters are appended until the comic has 101 of them, each named after its position.
        // Starting from the comic's 2 episodes, this adds "Episode 3" through "Episode 101".
        while (comic.chapters.size() < 101) {
            BackendServer.store().addChapter(comic, "Episode " + (comic.chapters.size() + 1), "", 0, 0);
        }
        BookBean book = new BookBean();
        book.setBook_id("2001");
        BookReaderComicActivity screen = (BookReaderComicActivity) AppRun.open(intent(BookReaderComicActivity.class)
                .putExtra("BOOKBEAN", book));
        AppRun.settle();
        ((ComicReaderBinding) screen.viewBinding).bottomBar.progressButton.performClick();
        assertEquals("Episode 1", screen.chapterPopup.binding.subtitle.getText().toString());
        // The label counts the full 101 episodes, one more than the bar's own maximum.
        assertEquals("1/101", screen.chapterPopup.binding.title.getText().toString());
    }

    /** Urging the author at the book's end shows it done; a second urge adds nothing. */
    @Test
    public void readEndUrgesTheAuthorOnce() throws Exception {
        AppRun.returningUser();
        DetailRig.signIn();
        BookReaderEndActivity screen = (BookReaderEndActivity) AppRun.open(intent(BookReaderEndActivity.class)
                .putExtra("book_id", "1001").putExtra("book_name", "The Lighthouse Letters").putExtra("book_type", 1));
        ActivityReaderEndBinding binding = (ActivityReaderEndBinding) screen.viewBinding;
        // Before any urge, the toolbar button reads urge_update.
        assertEquals(screen.getString(R.string.urge_update), binding.toolBarRight.getText().toString());
        binding.llMindTip.performClick();
        AppRun.settle();
        assertEquals(screen.getString(R.string.already_urge), binding.toolBarRight.getText().toString());
        // After the first urge, the tip is disabled and the button reads already_urge.
        assertFalse(binding.llMindTip.isEnabled());
        binding.llMindTip.performClick();
        AppRun.settle();
        // The second click only shows a toast, and the server count for this book stays at 1.
        assertEquals("You have already urged this book", ShadowToast.getTextOfLatestToast());
        assertEquals(1, (int) BackendServer.store().reports.get("urge:1001"));
    }

    /** Urging on the ongoing book's end screen (PushMoreActivity) shows it done; a second urge adds nothing. */
    @Test
    public void pushMoreUrgesTheAuthorOnce() throws Exception {
        AppRun.returningUser();
        Store.User reader = DetailRig.signIn();
        PushMoreActivity screen = (PushMoreActivity) AppRun.open(intent(PushMoreActivity.class)
                .putExtra("book_id", "1002").putExtra("book_name", "Apprentice of the Ninth Map")
                .putExtra("section_id", "1002003").putExtra("book_type", 1)
                .putExtra("sensorData", new BookDetailEntity.SensorDataDTO()));
        ActivityPushMoreBinding views = (ActivityPushMoreBinding) screen.viewBinding;
        // A positive height shows that the urge row is laid out on screen for this ongoing book.
        assertTrue(views.urgeLayout.getHeight() > 0);
        views.urgeLayout.performClick();
        AppRun.settle();
        assertFalse(views.urgeLayout.isEnabled());
        // The urge is recorded against the signed-in user as well as in the store's report count.
        assertTrue(reader.urged.contains(1002L));
        views.urgeLayout.performClick();
        AppRun.settle();
        assertEquals(1, (int) BackendServer.store().reports.get("urge:1002"));
    }

    @Test
    public void comicReaderShowsTheFirstEpisodesPictures() throws Exception {
        AppRun.returningUser();
        BookBean book = new BookBean();
        book.setBook_id("2001");
        BookReaderComicActivity screen = (BookReaderComicActivity) AppRun.open(intent(BookReaderComicActivity.class)
                .putExtra("BOOKBEAN", book));
        AppRun.settle();
        ComicReaderBinding views = (ComicReaderBinding) screen.viewBinding;
        // The catalog lists the comic's 2 episodes.
        assertEquals(2, views.catalog.chapterList.getAdapter().getItemCount());
        assertEquals("Skyline Couriers", views.catalog.bookNameText.getText().toString());
        // the locked episode 2's pages follow, held behind its unlock view
        assertEquals(4, screen.comicAdapter.getData().size());
        // The first picture shown is the first page of episode one.
        assertTrue(screen.sectionContents.get(0).getUrl().endsWith("ep1-1.png"));
    }

    /** Episode two saved twice (the open's prefetch and the list's load-more both asked for it) shows each page once after a catalog jump. */
    @Test
    public void comicReaderShowsAnEpisodeSavedTwiceOnce() throws Exception {
        AppRun.returningUser();
        DetailRig.signIn();
        BookBean book = new BookBean();
        book.setBook_id("2001");
        BookReaderComicActivity screen = (BookReaderComicActivity) AppRun.open(intent(BookReaderComicActivity.class)
                .putExtra("BOOKBEAN", book));
        // the list's load-more asks for episode two again before the prefetch's copy is saved (a loaded machine): both are saved
        ApiRequest again = StringOutlines.newRequestWithParam("cartoon/sectionContent", "cartoon_id", "2001");
        // The request carries the same comic id and section id that the reader's own fetch uses
        // for episode two.
        again.params("section_id", "2001002");
        // The callback is given the screen's presenter, so this second response is handled as the
        // reader's own.
        again.execute(new ComicSectionCallback(screen.presenter, 1, "2001"));
        AppRun.settle();
        // Row 1 of the catalog is episode two.
        PayTestSupport.tapRow(((ComicReaderBinding) screen.viewBinding).catalog.chapterList, 1);
        AppRun.settle();
        // Exactly one page of the list shows episode two's first picture, even though the episode
        // was saved twice.
        assertEquals(1, screen.sectionContents.stream().filter(page -> page.getUrl().endsWith("ep2-1.png")).count());
    }

    /** A reader with coins reopens the comic at its locked episode, unlocks it on the unlock view and sees its pages. */
    @Test
    public void comicReaderUnlocksALockedEpisodeWithCoins() throws Exception {
        Store.User user = PayTestSupport.signIn(DetailRig.READER);
        // A saved reading record makes the reader open at the locked episode instead of the first
        // one.
        ContentUtil.saveBookRecord(false, 1, "2001", false);
        BookBean book = new BookBean();
        book.setBook_id("2001");
        BookReaderComicActivity screen = (BookReaderComicActivity) AppRun.open(intent(BookReaderComicActivity.class)
                .putExtra("BOOKBEAN", book));
        ComicReaderBinding views = (ComicReaderBinding) screen.viewBinding;
        // Waits until the unlock view is on screen before its button is clicked.
        AppRun.await(views.unlockView::isShown);
        views.unlockView.findViewById(R.id.unlockButton).performClick();
        AppRun.settle();
        assertTrue(user.unlocked.contains(2001002L));
        // The unlock leaves the user with 5 coupons.
        assertEquals(5, user.coupons);
        assertFalse(views.unlockView.isShown());
        // With the unlock view gone, the content list can scroll.
        assertTrue(screen.contentLayoutManager.scrollEnabled);
        int shown = screen.contentLayoutManager.findFirstVisibleItemPosition();
        // The first visible item is episode two's first page, so the reader stays on the unlocked
        // episode.
        assertTrue(screen.sectionContents.get(shown).getUrl().endsWith("ep2-1.png"));
    }
}
