package com.evvodex.vixs.bookdetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;
import com.evvodex.vixs.bookdetail.dialog.CommentReplyDialog;
import com.evvodex.vixs.main.entity.LibBooksEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** Jobs D1-D4 from the book detail screen, opened as the store opens it. */
@RunWith(RobolectricTestRunner.class)
public class BookDetail2ActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static BookDetail2Activity openDetail(MyApp app, String bookId) throws Exception {
        Activity host = DetailRig.host();
        BookDetail2Activity.launch(host, bookId, 1, SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), 0L, "", 0, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return DetailRig.open(BookDetail2Activity.class, intent);
    }

    /** D1: info, tags and you-might-like come from book/detail and book/youLike. */
    @Test
    public void detailShowsTheBookItsTagsAndLikes() throws Exception {
        MyApp app = DetailRig.start();
        BookDetail2Activity screen = openDetail(app, "1001");

        assertEquals("The Lighthouse Letters", screen.viewBinding.headLayout.titleText.getText().toString());
        assertEquals("Mara Quill", screen.viewBinding.headLayout.writerNameText.getText().toString());
        assertEquals("9.1", screen.viewBinding.contentLayout.scoreText.getText().toString());
        assertEquals(2, screen.labelAdapter.getData().size());
        assertEquals("Second Chance", ((BookDetailEntity.Labels) screen.labelAdapter.getData().get(0)).getTranslated_name());
        assertFalse(screen.youMightLikeAdapter.getData().isEmpty());
        for (Object o : screen.youMightLikeAdapter.getData()) {
            assertFalse("1001".equals(((LibBooksEntity) o).getBook_id()));
        }
    }

    /** D2: the add button puts the book on the reader's shelf on the server. */
    @Test
    public void addButtonPutsTheBookOnTheShelf() throws Exception {
        MyApp app = DetailRig.start();
        Store.User reader = DetailRig.signIn();
        BookDetail2Activity screen = openDetail(app, "1003");

        screen.viewBinding.containerLayout.performClick();
        DetailRig.settle();

        synchronized (BackendServer.store()) {
            assertTrue(reader.shelf.containsKey(1003L));
        }
    }

    /** D3: the read button opens the reader. */
    @Test
    public void readButtonOpensTheReader() throws Exception {
        MyApp app = DetailRig.start();
        DetailRig.signIn();
        BookDetail2Activity screen = openDetail(app, "1002");

        screen.viewBinding.actionLayout.performClick();
        DetailRig.settle();

        Intent reader = shadowOf(screen).getNextStartedActivity();
        assertEquals("RefactorBookReaderNovelActivity", reader.getComponent().getShortClassName()
                .substring(reader.getComponent().getShortClassName().lastIndexOf('.') + 1));
    }

    /** D4: "more" on you-might-like opens the full list for this book; a row taken there opens that book. */
    @Test
    public void moreLikesOpensTheListForThisBook() throws Exception {
        MyApp app = DetailRig.start();
        BookDetail2Activity screen = openDetail(app, "1001");

        screen.viewBinding.likeLayout.titleHeader.titleText.performClick();
        YouMightLikeBookListActivity list = (YouMightLikeBookListActivity) DetailRig.follow(screen);

        assertEquals("1001", list.bookId);
        assertFalse(list.adapter.getData().isEmpty());
        for (Object o : list.adapter.getData()) {
            assertFalse("1001".equals(((LibBooksEntity) o).getBook_id()));
        }

        String first = ((LibBooksEntity) list.adapter.getData().get(0)).getBook_id();
        row(list.viewBinding.refreshRecyclerView.getRecyclerView(), 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BookDetail2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(first, next.getStringExtra("BOOK_ID"));
    }

    /** D7 from the detail: a reply to a review shown there answers that review, and the detail shows it. */
    @Test
    public void aReplyFromTheDetailAnswersTheReview() throws Exception {
        MyApp app = DetailRig.start();
        DetailRig.signIn();
        Store.Comment review = new Store.Comment();
        Store store = BackendServer.store();
        synchronized (store) {
            review.id = store.newId();
            review.bookId = 1001L;
            review.userId = 9002L;
            review.star = 4;
            review.content = "Loved the letters.";
            review.time = Store.now();
            store.comments.put(review.id, review);
        }
        BookDetail2Activity screen = openDetail(app, "1001");
        AppRun.await(() -> screen.commentAdapter.getData().size() == 1);

        row(screen.commentBinding.commentList, screen.commentAdapter.getHeaderLayoutCount()).findViewById(R.id.replayLayout).performClick();
        AppRun.await(() -> screen.getSupportFragmentManager().findFragmentByTag("comment_reply") != null);
        CommentReplyDialog reply = (CommentReplyDialog) screen.getSupportFragmentManager().findFragmentByTag("comment_reply");
        reply.binding.editText.setText("So did I.");
        reply.binding.imageView.performClick();
        AppRun.await(() -> screen.commentAdapter.getData().size() == 1 && screen.commentAdapter.getItem(0).getTopReply() != null
                && screen.commentAdapter.getItem(0).getTopReply().size() == 1);

        synchronized (store) {
            Store.Comment sent = store.comments.values().stream().filter(c -> "So did I.".equals(c.content)).findFirst().get();
            assertEquals(review.id, sent.replyPid);
            assertEquals(9002L, sent.toUserId);
        }
        // the reloaded review shows its reply
        RecyclerView replies = row(screen.commentBinding.commentList, screen.commentAdapter.getHeaderLayoutCount())
                .findViewById(R.id.replayRecyclerView);
        assertEquals("So did I.", ((TextView) row(replies, 0).findViewById(R.id.tv_reply)).getText().toString());
    }

    /** A list laid out at phone size, with its row at this adapter position. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
