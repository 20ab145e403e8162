/*
 * Covers the book detail screen, opened as the store opens it: BookDetail2Activity.launch queues
 * an Intent on a host, and that Intent is replayed. The screen loads from the local backend, and
 * tests change the shared store under its lock before or after opening. Clicks cover the book's
 * info, tags, shelf, reader, likes, comments and replies, the catalog, the failed-load state and
 * the adult-content tip. Each result is checked both on screen and in the server's store. Rows are
 * found by laying lists out at a fixed phone width, and dialogs are looked up by fragment tag
 * through shown(). Results are read only after settle or await.
 */
package com.evvodex.vixs.bookdetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookdetail.dialog.CommentReplyDialog;
import com.evvodex.vixs.bookdetail.dialog.CommentReportDialog;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.bookreader.refactor.activity.RefactorBookReaderNovelActivity;
import com.evvodex.vixs.bookreader.refactor.model.ReadBook;
import com.evvodex.vixs.dialog.YellowTipDialog;
import com.evvodex.vixs.pay.PayTestSupport;
import com.evvodex.vixs.main.entity.LibBooksEntity;
import com.evvodex.vixs.talvetix.activity.ChooseLabelActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** The book detail screen, opened as the store opens it. */
@RunWith(RobolectricTestRunner.class)
public class BookDetail2ActivityTest {

    /**
     * Stops the backend after each test; a later DetailRig.start brings up a new one.
     */
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Launches the detail page for the given book id the way the store does, with the OTHERS
     * source and sub-source, and opens the queued Intent.
     */
    private static BookDetail2Activity openDetail(MyApp app, String bookId) throws Exception {
        Activity host = DetailRig.host();
        BookDetail2Activity.launch(host, bookId, 1, SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), 0L, "", 0, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return DetailRig.open(BookDetail2Activity.class, intent);
    }

    /** Info, tags and you-might-like come from book/detail and book/youLike. */
    @Test
    public void detailShowsTheBookItsTagsAndLikes() throws Exception {
        // Book 1001 is expected to have two tags, the first translated as "Second Chance". Its
        // score is expected to read "9.1".
        MyApp app = DetailRig.start();
        BookDetail2Activity screen = openDetail(app, "1001");

        assertEquals("The Lighthouse Letters", screen.viewBinding.headLayout.titleText.getText().toString());
        assertEquals("Mara Quill", screen.viewBinding.headLayout.writerNameText.getText().toString());
        assertEquals("9.1", screen.viewBinding.contentLayout.scoreText.getText().toString());
        assertEquals(2, screen.labelAdapter.getData().size());
        assertEquals("Second Chance", ((BookDetailEntity.Labels) screen.labelAdapter.getData().get(0)).getTranslated_name());
        assertFalse(screen.youMightLikeAdapter.getData().isEmpty());
        for (Object o : screen.youMightLikeAdapter.getData()) {
            // The you-might-like list must never suggest the book it is shown on.
            assertFalse("1001".equals(((LibBooksEntity) o).getBook_id()));
        }
    }

    /** The add button puts the book on the reader's shelf on the server. */
    @Test
    public void addButtonPutsTheBookOnTheShelf() throws Exception {
        // The add button needs a signed-in reader, whose shelf on the server is then checked.
        MyApp app = DetailRig.start();
        Store.User reader = DetailRig.signIn();
        BookDetail2Activity screen = openDetail(app, "1003");

        // containerLayout is the add button's clickable area. The click sends the shelf request,
        // and settle waits for its answer.
        screen.viewBinding.containerLayout.performClick();
        DetailRig.settle();

        // The reader's shelf is read under the store lock because the server thread writes to it.
        synchronized (BackendServer.store()) {
            assertTrue(reader.shelf.containsKey(1003L));
        }
    }

    /** The read button opens the reader. */
    @Test
    public void readButtonOpensTheReader() throws Exception {
        MyApp app = DetailRig.start();
        DetailRig.signIn();
        BookDetail2Activity screen = openDetail(app, "1002");

        screen.viewBinding.actionLayout.performClick();
        DetailRig.settle();

        Intent reader = shadowOf(screen).getNextStartedActivity();
        // Only the part after the last dot of the short class name is compared, so the check does
        // not depend on the reader's package.
        assertEquals("RefactorBookReaderNovelActivity", reader.getComponent().getShortClassName()
                .substring(reader.getComponent().getShortClassName().lastIndexOf('.') + 1));
    }

    /** "more" on you-might-like opens the full list for this book; a row taken there opens that book. */
    @Test
    public void moreLikesOpensTheListForThisBook() throws Exception {
        MyApp app = DetailRig.start();
        BookDetail2Activity screen = openDetail(app, "1001");

        // The "more" link is the title text of the you-might-like header. DetailRig.follow opens
        // the list it starts.
        screen.viewBinding.likeLayout.titleHeader.titleText.performClick();
        YouMightLikeBookListActivity list = (YouMightLikeBookListActivity) DetailRig.follow(screen);

        // The list screen keeps the book it was opened for, so it can leave that book out of its
        // rows.
        assertEquals("1001", list.bookId);
        assertFalse(list.adapter.getData().isEmpty());
        for (Object o : list.adapter.getData()) {
            assertFalse("1001".equals(((LibBooksEntity) o).getBook_id()));
        }

        String first = ((LibBooksEntity) list.adapter.getData().get(0)).getBook_id();
        // The first row's tap is expected to open a detail page for the row's own book.
        row(list.viewBinding.refreshRecyclerView.getRecyclerView(), 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BookDetail2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(first, next.getStringExtra("BOOK_ID"));
    }

    /** A list laid out at phone size, with its row at this adapter position. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the fragment only once it exists and has a view, so polling on it waits until the
     * dialog is really created.
     */
    private static Fragment shown(BookDetail2Activity screen, String tag) {
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.getView() != null ? dialog : null;
    }

    /** A comment row's buttons do here what they do on the comment list: reply box, then report menu. */
    @Test
    public void commentRowRepliesAndOpensTheReportMenuAsTheListDoes() throws Exception {
        MyApp app = DetailRig.start();
        DetailRig.signIn();
        // The comment is put on the server before the page opens, so it arrives with the first
        // comment load.
        Store.Comment review = DetailRig.comment(9002L, null, "Loved the letters.");
        BookDetail2Activity screen = openDetail(app, "1001");
        AppRun.await(() -> !screen.commentAdapter.getData().isEmpty());
        RecyclerView list = screen.commentBinding.commentList;
        // The comment list is laid out 4000 px tall so that its first row exists before it is
        // used.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.getChildAt(0);
        assertEquals(review.id, (long) screen.commentAdapter.getItem(0).getId());

        // On a comment row, dislikeLayout is the control that opens the reply box; the test finds
        // the box by its "comment_reply" tag.
        row.findViewById(R.id.dislikeLayout).performClick();
        AppRun.await(() -> shown(screen, "comment_reply") != null);
        CommentReplyDialog reply = (CommentReplyDialog) shown(screen, "comment_reply");
        reply.binding.editText.setText("So did I.");
        // The image view sends the reply. The page then reloads the comment, and the wait ends
        // once the reply shows under it as its one top reply.
        reply.binding.imageView.performClick();
        AppRun.await(() -> screen.commentAdapter.getData().size() == 1 && screen.commentAdapter.getItem(0).getTopReply() != null
                && screen.commentAdapter.getItem(0).getTopReply().size() == 1);
        Store store = BackendServer.store();
        synchronized (store) {
            // the reply answers the review itself
            Store.Comment sent = store.comments.values().stream().filter(c -> "So did I.".equals(c.content)).findFirst().get();
            assertEquals(review.id, sent.pid);
            assertEquals(review.id, sent.replyPid);
            // A reply to a top-level comment has both pid and replyPid set to that comment, and is
            // addressed to its author.
            assertEquals(9002L, sent.toUserId);
        }
        // the reloaded review shows its reply
        RecyclerView replies = row(list, screen.commentAdapter.getHeaderLayoutCount()).findViewById(R.id.replayRecyclerView);
        assertEquals("So did I.", ((TextView) row(replies, 0).findViewById(R.id.tv_reply)).getText().toString());

        row = row(list, screen.commentAdapter.getHeaderLayoutCount());
        // replayLayout opens the comment menu pop-up, and its report item opens the report dialog
        // tagged "comment_report".
        row.findViewById(R.id.replayLayout).performClick();
        screen.commentMenuPop.binding.layReport.performClick();
        AppRun.await(() -> shown(screen, "comment_report") != null);
    }

    /** A reply under a comment on the detail page is liked, reported from its menu and answered. */
    @Test
    public void replyUnderACommentIsLikedReportedAndAnswered() throws Exception {
        MyApp app = DetailRig.start();
        Store.User reader = DetailRig.signIn();
        Store store = BackendServer.store();
        Store.Comment review = DetailRig.comment(9001L, null, "Loved the letters.");
        Store.Comment answer = DetailRig.comment(9002L, review, "Me too.");
        BookDetail2Activity screen = openDetail(app, "1001");
        AppRun.await(() -> !screen.commentAdapter.getData().isEmpty());
        RecyclerView list = screen.commentBinding.commentList;

        // Each step looks the reply row up again from a fresh layout, because reloads after each
        // request can rebind the views.
        row(row(list, 0).findViewById(R.id.replayRecyclerView), 0).findViewById(R.id.replyLikeLayout).performClick();
        DetailRig.settle();
        // The reply's own menu control opens the same menu pop-up as the comment's, and its report
        // item opens the report dialog.
        row(row(list, 0).findViewById(R.id.replayRecyclerView), 0).findViewById(R.id.replyReplayLayout).performClick();
        screen.commentMenuPop.binding.layReport.performClick();
        DetailRig.settle();
        CommentReportDialog report = (CommentReportDialog) shown(screen, "comment_report");
        // Chooses the first report reason, then submits with the dialog's text view.
        row(report.binding.recyclerView, 0).performClick();
        report.binding.textView.performClick();
        DetailRig.settle();
        // On a reply row, replyDislikeLayout opens the reply box, now to answer that reply.
        row(row(list, 0).findViewById(R.id.replayRecyclerView), 0).findViewById(R.id.replyDislikeLayout).performClick();
        AppRun.await(() -> shown(screen, "comment_reply") != null);
        CommentReplyDialog reply = (CommentReplyDialog) shown(screen, "comment_reply");
        reply.binding.editText.setText("Glad you did.");
        reply.binding.imageView.performClick();
        // Two replies show once this answer has joined the one from user 9002.
        AppRun.await(() -> screen.commentAdapter.getItem(0).getTopReply().size() == 2);

        synchronized (store) {
            assertTrue(answer.likes.contains(reader.id));
            // Reports are counted in the store under the key "comment:" plus the id, and one
            // report makes 1.
            assertEquals(Integer.valueOf(1), store.reports.get("comment:" + answer.id));
            Store.Comment sent = store.comments.values().stream().filter(c -> "Glad you did.".equals(c.content)).findFirst().get();
            assertEquals(review.id, sent.pid);
            // An answer to a reply stays under the top comment (pid) but is addressed to the
            // reply's author, 9002, not to the comment's author, 9001.
            assertEquals(9002L, sent.toUserId);
        }
    }

    /** A tag drawn on the detail page is tapped and opens the books with that tag. */
    @Test
    public void tappedTagOpensItsBooks() throws Exception {
        MyApp app = DetailRig.start();
        BookDetail2Activity screen = openDetail(app, "1001");
        View root = screen.getWindow().getDecorView();
        // The page is laid out at 1080 x 1920 so that the tag list has drawn rows with a height to
        // tap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView tags = screen.viewBinding.contentLayout.rvLabel;
        assertTrue(tags.getChildCount() > 0 && tags.getChildAt(0).getHeight() > 0);

        tags.getChildAt(0).performClick();
        // The tag opens ChooseLabelActivity, which is expected to hold that tag's id as a string.
        ChooseLabelActivity books = (ChooseLabelActivity) DetailRig.follow(screen);

        assertEquals("" + ((BookDetailEntity.Labels) screen.labelAdapter.getData().get(0)).getId(), books.labelId);
    }

    /** The catalog preview opens over the detail page and lists the book's chapters. */
    @Test
    public void catalogPreviewListsTheChapters() throws Exception {
        MyApp app = DetailRig.start();
        BookDetail2Activity screen = openDetail(app, "1001");

        // updateStatusText opens the catalog as a DialogFragment tagged "ChapterDialog". The wait
        // ends once its dialog is showing, not just created.
        screen.viewBinding.contentLayout.updateStatusText.performClick();
        AppRun.await(() -> {
            DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChapterDialog");
            return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing();
        });
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChapterDialog");
        // The chapter list sits inside the dialog's chapterListView, as its recyclerView.
        RecyclerView chapters = dialog.getDialog().findViewById(com.evvodex.vixs.R.id.chapterListView)
                .findViewById(com.evvodex.vixs.R.id.recyclerView);
        AppRun.await(() -> chapters.getChildCount() > 0);

        List<?> rows = ((com.chad.library.adapter.base.BaseQuickAdapter) chapters.getAdapter()).getData();
        // The catalog is expected to list every chapter the store holds for book 1001.
        assertEquals(BackendServer.store().books.get(1001L).chapters.size(), rows.size());

        // Chapter 3's row (found by its place once the list has settled: pages come in with a loading header)
        // opens the reader at Chapter 3
        AppRun.settle();
        View third = null;
        // Converts each child's adapter position to a data index by taking away the header count.
        // An index outside the rows belongs to a header, such as the loading row, and is skipped.
        for (int i = 0; i < PayTestSupport.layOut(chapters).getChildCount() && third == null; i++) {
            int position = chapters.getChildAdapterPosition(chapters.getChildAt(i))
                    - ((com.chad.library.adapter.base.BaseQuickAdapter) chapters.getAdapter()).getHeaderLayoutCount();
            if (position >= 0 && position < rows.size() && ((BookChapterBean) rows.get(position)).list_order == 3) {
                third = chapters.getChildAt(i);
            }
        }
        third.performClick();
        // The click's work runs on the main looper, and the reader's Intent is queued before the
        // screen is built.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The reader is built from the queued Intent, which carries the chosen chapter.
        Robolectric.buildActivity(RefactorBookReaderNovelActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        AppRun.await(() -> !ReadBook.bookChapters.isEmpty());
        // ReadBook holds the loaded chapters and the current index as static state, so the open
        // chapter is read from there.
        assertTrue(ReadBook.bookChapters.get(ReadBook.chapterIndex).getTitle().startsWith("Chapter 3"));
        // the guest reader's requests are answered here: a late 201 would sign out the next test's reader
        AppRun.settle();
    }

    /** A first load that fails shows why and a retry; once the book is back, the retry shows it. */
    @Test
    public void failedLoadShowsWhyAndItsRetryShowsTheBook() throws Exception {
        MyApp app = DetailRig.start();
        // Book 1003 is marked deleted so that the first detail request fails.
        Store.Book book = BackendServer.store().books.get(1003L);
        synchronized (BackendServer.store()) {
            book.deleted = true;
        }
        BookDetail2Activity screen = openDetail(app, "1003");

        // The error layout and its text are found by id on the screen, not through the binding.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.loadErrorLayout).getVisibility());
        assertEquals("This book is not available", ((TextView) screen.findViewById(R.id.loadErrorText)).getText().toString());

        synchronized (BackendServer.store()) {
            // Brought back under the lock, so the retry's request sees the book.
            book.deleted = false;
        }
        screen.findViewById(R.id.btn_retry).performClick();
        AppRun.await(() -> "The Quiet Room".equals(screen.viewBinding.headLayout.titleText.getText().toString()));
        // After a successful retry the footer is hidden, and the content and the bottom bar are
        // shown.
        assertEquals(View.GONE, screen.viewBinding.footerLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.viewBinding.contentContainer.getVisibility());
        assertEquals(View.VISIBLE, screen.viewBinding.bottomLayout.getVisibility());
    }

    /** An 18+ book's detail, its read button tapped: the adult-content tip it asks with. */
    private static YellowTipDialog adultTip(BookDetail2Activity screen) throws Exception {
        // With grade 3 set, the read button shows the tip tagged "yellowDialog" instead of opening
        // the reader at once.
        screen.viewBinding.actionLayout.performClick();
        AppRun.await(() -> shown(screen, "yellowDialog") != null);
        return (YellowTipDialog) shown(screen, "yellowDialog");
    }

    private static BookDetail2Activity adultBook(MyApp app) throws Exception {
        // The grade is set before the page opens, so the detail answer already carries it.
        synchronized (BackendServer.store()) {
            BackendServer.store().books.get(1002L).grade = 3;
        }
        return openDetail(app, "1002");
    }

    /** Cancel on the adult-content tip closes it and opens nothing. */
    @Test
    public void adultTipCancelClosesIt() throws Exception {
        MyApp app = DetailRig.start();
        DetailRig.signIn();
        BookDetail2Activity screen = adultBook(app);

        // On this tip, tipDescText works as the cancel control. The tip's fragment must go, and no
        // screen may be queued.
        adultTip(screen).binding.tipDescText.performClick();
        AppRun.await(() -> screen.getSupportFragmentManager().findFragmentByTag("yellowDialog") == null);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Confirm on the adult-content tip closes it, opens the reader and tells the server. */
    @Test
    public void adultTipConfirmClosesItAndOpensTheReader() throws Exception {
        MyApp app = DetailRig.start();
        Store.User reader = DetailRig.signIn();
        BookDetail2Activity screen = adultBook(app);

        // tipTitleText works as the confirm control: it closes the tip and queues the reader.
        adultTip(screen).binding.tipTitleText.performClick();
        AppRun.await(() -> screen.getSupportFragmentManager().findFragmentByTag("yellowDialog") == null);
        assertEquals(RefactorBookReaderNovelActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Confirming also tells the server, which is seen as the reader's tag becoming "3". It is
        // polled under the store lock because the request lands on a server thread.
        AppRun.await(() -> {
            synchronized (BackendServer.store()) {
                return "3".equals(reader.tag);
            }
        });
    }
}
