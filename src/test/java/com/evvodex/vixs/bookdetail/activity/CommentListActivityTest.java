/*
 * Robolectric tests for a book's comment list. openComments seeds the backend with a review by
 * user 9002, a reply by 9001 and optional further replies, then launches the screen through the
 * Intent that CommentListActivity.start asks a host to start. The tests click rows laid out at
 * phone size to reach like, menu, report and reply dialogs, and the reply list screen that the
 * comment list starts. They then read the backend Store under its lock to check what arrived. The
 * fields hold the seeded review and the signed-in reader, which openComments sets and the
 * assertion helper reads.
 */
package com.evvodex.vixs.bookdetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.bookdetail.dialog.CommentReplyDialog;
import com.evvodex.vixs.bookdetail.dialog.CommentReportDialog;
import com.evvodex.vixs.bookdetail.dialog.UserCommentDialog;
import com.evvodex.vixs.bookdetail.entity.CommentListEntity;
import com.evvodex.vixs.bookdetail.entity.ReplyListEntity;
import com.evvodex.vixs.databinding.DialogReplyListBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** The comment list of a book, opened as the detail screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    /**
     * The seeded review; assertions compare its id, author and likes with what the server stores.
     */
    private Store.Comment posted;
    /**
     * The signed-in reader, used to check likes and authorship.
     */
    private Store.User reader;

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * The signed-in reader's comment list of book 1001, as the detail opens it, once the server holds another
     * reader's review with one reply and this many more (the row shows two).
     */
    private CommentListActivity openComments(int moreReplies) throws Exception {
        // The order matters: the rig starts before sign-in and seeding, and all replies are seeded
        // before the screen opens so that its first load sees them. For example, moreReplies 2
        // adds "Chapter 3 too." and "Chapter 4 too." after "Me too.", three replies in all.
        DetailRig.start();
        reader = DetailRig.signIn();
        posted = DetailRig.comment(9002L, null, "Loved the letters.");
        DetailRig.comment(9001L, posted, "Me too.");
        for (int i = 0; i < moreReplies; i++) {
            DetailRig.comment(9002L, posted, "Chapter " + (i + 3) + " too.");
        }
        Activity host = DetailRig.host();
        CommentListActivity.start("The Lighthouse Letters", host, "1001", "1", "0", "0");
        // start only asks the host to launch the screen, so the Intent it built is taken from the
        // host's shadow and opened through the rig with the same extras.
        Intent intent = shadowOf(host).getNextStartedActivity();
        return DetailRig.open(CommentListActivity.class, intent);
    }

    private static View row(CommentListActivity screen) {
        // The review row comes right after the adapter's header views, so the header count is its
        // child index; with no header it is child 0.
        return replyRow(screen.recyclerView, screen.commentAdapter.getHeaderLayoutCount());
    }

    private static Fragment shown(androidx.fragment.app.FragmentActivity screen, String tag) {
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment only counts once its view exists, so a dialog that is added but not yet
        // created returns null, which is what the await loops poll for.
        return dialog != null && dialog.getView() != null ? dialog : null;
    }

    private static Fragment dialog(FragmentActivity screen, String tag) throws Exception {
        // Pending work is settled first so that a dialog just requested by a click has been added
        // before the lookup; the result is null if none was added.
        DetailRig.settle();
        return screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The row at this index of a list (a reply list, or the reviews), laid out at phone size. */
    private static View replyRow(RecyclerView replies, int index) {
        // Exact 1080 by 4000 specs give the list a fixed size so it binds and lays out its rows;
        // without a layout, getChildAt returns null. The index counts laid-out children, so it
        // matches an adapter position only while the list is unscrolled.
        replies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        replies.layout(0, 0, 1080, 4000);
        return replies.getChildAt(index);
    }

    /** Picks the report dialog's first reason and sends it. */
    private static void report(FragmentActivity screen) throws Exception {
        CommentReportDialog report = (CommentReportDialog) dialog(screen, "comment_report");
        DetailRig.settle();
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed layout bounds that follow make row
        // 0 exist so it can be clicked.
        report.binding.recyclerView.measure(0, 0);
        report.binding.recyclerView.layout(0, 0, 1080, 1920);
        // Selecting a reason row before submitting is needed; the dialog test shows that
        // submitting without one sends nothing.
        report.binding.recyclerView.getChildAt(0).performClick();
        report.binding.textView.performClick();
        DetailRig.settle();
    }

    /** What the server holds after a reply was liked, reported and answered with this text. */
    private void assertReplyLikedReportedAndAnswered(long replyId, String answer) {
        Store store = BackendServer.store();
        // Reads hold the store's monitor, as every store check in this class does.
        synchronized (store) {
            Store.Comment target = store.comments.get(replyId);
            assertTrue(target.likes.contains(reader.id));
            // Reports are counted under the key "comment:" plus the id, and exactly one is
            // expected.
            assertEquals(Integer.valueOf(1), store.reports.get("comment:" + replyId));
            // The answer is found by its text, and get() fails the test if no comment has it. The
            // answer must hang under the seeded review (pid) and be addressed to the reply's
            // author (toUserId).
            Store.Comment sent = store.comments.values().stream().filter(c -> answer.equals(c.content)).findFirst().get();
            assertEquals(posted.id, sent.pid);
            assertEquals(target.userId, sent.toUserId);
        }
    }

    /** The server's review and its reply are listed, and the like button likes it there. */
    @Test
    public void reviewsAndRepliesAreListedAndCanBeLiked() throws Exception {
        CommentListActivity screen = openComments(0);

        // Item 0 is the seeded review, and its top replies carry the seeded "Me too.".
        CommentListEntity.DiscussEntity shown = screen.commentAdapter.getItem(0);
        assertEquals("Loved the letters.", shown.getContent());
        assertEquals("Me too.", shown.getTopReply().get(0).getContent());
        // Laid out at phone size, the list has room under the bar and draws the review's row.
        View root = screen.getWindow().getDecorView();
        // Laying out the whole decor view tests the real screen layout rather than the list alone.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue(screen.recyclerView.getHeight() > 0);
        assertTrue(screen.recyclerView.getChildCount() > screen.commentAdapter.getHeaderLayoutCount());

        row(screen).findViewById(R.id.likeLayout).performClick();
        // Settling lets the like request reach the server before the store is read.
        DetailRig.settle();
        synchronized (BackendServer.store()) {
            assertTrue(posted.likes.contains(reader.id));
        }
    }

    /** The row's more-replies opens the review's reply list, which lists its replies and the one posted there. */
    @Test
    public void replyListShowsTheRepliesAndTheOnePosted() throws Exception {
        // Two more replies make three in all, which the wait for size 3 below relies on.
        CommentListActivity screen = openComments(2);

        row(screen).findViewById(R.id.moreLayout).performClick();
        CommentReplyListActivity replies = (CommentReplyListActivity) DetailRig.follow(screen);
        AppRun.await(() -> replies.replyAdapter.getData().size() == 3);
        // "Me too." starts the loaded list, and after posting, the new reply takes index 0, so a
        // posted reply is placed at the top.
        assertEquals("Me too.", ((ReplyListEntity.DiscussDTO) replies.replyAdapter.getData().get(0)).getContent());

        ((DialogReplyListBinding) replies.viewBinding).mLlNavigation.performClick();
        // Waiting for the dialog's view avoids touching its binding before it is created.
        AppRun.await(() -> shown(replies, "comment_reply") != null);
        CommentReplyDialog reply = (CommentReplyDialog) shown(replies, "comment_reply");
        reply.binding.editText.setText("Same here.");
        reply.binding.imageView.performClick();
        AppRun.await(() -> replies.replyAdapter.getData().size() == 4);
        assertEquals("Same here.", ((ReplyListEntity.DiscussDTO) replies.replyAdapter.getData().get(0)).getContent());
    }

    /** A reply under a review is liked, reported from its menu and answered from its own row. */
    @Test
    public void replyUnderAReviewIsLikedReportedAndAnswered() throws Exception {
        CommentListActivity screen = openComments(0);
        // The reply's id is taken from the loaded entity because the store assigns it.
        long replyId = screen.commentAdapter.getItem(0).getTopReply().get(0).getId();

        // The row is looked up again before each click instead of keeping one view. In a reply
        // row, replyReplayLayout opens the menu and replyDislikeLayout opens the reply dialog, as
        // the clicks below use them.
        replyRow(row(screen).findViewById(R.id.replayRecyclerView), 0).findViewById(R.id.replyLikeLayout).performClick();
        DetailRig.settle();
        replyRow(row(screen).findViewById(R.id.replayRecyclerView), 0).findViewById(R.id.replyReplayLayout).performClick();
        // On this screen the menu is reached through commentMenu; on the reply list screen the
        // test reaches it through the latest popup window instead.
        screen.commentMenu.binding.layReport.performClick();
        report(screen);
        replyRow(row(screen).findViewById(R.id.replayRecyclerView), 0).findViewById(R.id.replyDislikeLayout).performClick();
        CommentReplyDialog reply = (CommentReplyDialog) dialog(screen, "comment_reply");
        reply.binding.editText.setText("Glad you did.");
        reply.binding.imageView.performClick();
        DetailRig.settle();

        assertReplyLikedReportedAndAnswered(replyId, "Glad you did.");
    }

    /** The reply list: its header counts the replies, and a reply's row likes, reports and answers it. */
    @Test
    public void replyListCountsAndRowsLikeReportAndAnswer() throws Exception {
        // Three more replies make four, so the header hint is formatted with 4.
        CommentListActivity screen = openComments(3);
        row(screen).findViewById(R.id.moreLayout).performClick();
        CommentReplyListActivity replies = (CommentReplyListActivity) DetailRig.follow(screen);
        AppRun.await(() -> replies.replyAdapter.getData().size() == 4);
        DialogReplyListBinding binding = (DialogReplyListBinding) replies.viewBinding;
        assertEquals(String.format(replies.getString(R.string.text_be_the_first_to_reply_hint), 4), binding.tvEmptyData.getText().toString());
        // Item 1 is used so the checks act on a row other than the top one.
        long replyId = ((ReplyListEntity.DiscussDTO) replies.replyAdapter.getItem(1)).getId();

        replyRow(binding.rvReplysList, 1).findViewById(R.id.replyLikeLayout).performClick();
        DetailRig.settle();
        replyRow(binding.rvReplysList, 1).findViewById(R.id.replyReplayLayout).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layReport).performClick();
        report(replies);
        replyRow(binding.rvReplysList, 1).findViewById(R.id.replyDislikeLayout).performClick();
        AppRun.await(() -> shown(replies, "comment_reply") != null);
        CommentReplyDialog reply = (CommentReplyDialog) shown(replies, "comment_reply");
        reply.binding.editText.setText("Chapter 3 was the best.");
        reply.binding.imageView.performClick();
        AppRun.await(() -> replies.replyAdapter.getData().size() == 5);

        assertReplyLikedReportedAndAnswered(replyId, "Chapter 3 was the best.");
        synchronized (BackendServer.store()) {
            // replyPid must name the answered reply, while pid, checked in the helper, still names
            // the review.
            assertEquals(replyId, BackendServer.store().comments.values().stream()
                    .filter(c -> "Chapter 3 was the best.".equals(c.content)).findFirst().get().replyPid);
        }
    }

    /** Answering a review's top reply addresses the dialog to that reply's author, not the review's. */
    @Test
    public void answeringATopReplyAddressesItsAuthor() throws Exception {
        CommentListActivity screen = openComments(0);

        replyRow(row(screen).findViewById(R.id.replayRecyclerView), 0).findViewById(R.id.replyDislikeLayout).performClick();
        // The hint must carry the nickname of user 9001, who wrote the top reply, not that of
        // 9002, who wrote the review.
        CommentReplyDialog reply = (CommentReplyDialog) dialog(screen, "comment_reply");

        synchronized (BackendServer.store()) {
            assertEquals("@" + BackendServer.store().users.get(9001L).nickname, reply.binding.editText.getHint().toString());
        }
    }

    /** A review with no replies opens an empty reply list, and the reply posted there is shown in it. */
    @Test
    public void replyPostedToAnEmptyReplyListIsShown() throws Exception {
        // This test seeds a review with no replies, so it sets up by hand instead of calling
        // openComments.
        DetailRig.start();
        reader = DetailRig.signIn();
        posted = DetailRig.comment(9002L, null, "Loved the letters.");
        Activity host = DetailRig.host();
        CommentListActivity.start("The Lighthouse Letters", host, "1001", "1", "0", "0");
        CommentListActivity screen = DetailRig.open(CommentListActivity.class, shadowOf(host).getNextStartedActivity());
        // The reply list is started directly with the screen's book id, book type and first review
        // rather than from a row click.
        CommentReplyListActivity.start(screen, screen.bookId, screen.bookType, screen.commentAdapter.getItem(0));
        CommentReplyListActivity replies = (CommentReplyListActivity) DetailRig.follow(screen);
        DialogReplyListBinding binding = (DialogReplyListBinding) replies.viewBinding;
        // With no replies the list is hidden; once the posted reply arrives and the work settles,
        // it must be shown.
        assertFalse(binding.rvReplysList.isShown());

        binding.mLlNavigation.performClick();
        AppRun.await(() -> shown(replies, "comment_reply") != null);
        CommentReplyDialog reply = (CommentReplyDialog) shown(replies, "comment_reply");
        reply.binding.editText.setText("First to answer.");
        reply.binding.imageView.performClick();
        AppRun.await(() -> replies.replyAdapter.getData().size() == 1);
        DetailRig.settle();

        assertTrue(binding.rvReplysList.isShown());
        assertEquals("First to answer.", ((ReplyListEntity.DiscussDTO) replies.replyAdapter.getData().get(0)).getContent());
    }

    /** A reply to a review and a review written with a score reach the server. */
    @Test
    public void writtenReviewReachesTheServer() throws Exception {
        CommentListActivity screen = openComments(0);

        // On the review row, dislikeLayout opens the reply dialog.
        row(screen).findViewById(R.id.dislikeLayout).performClick();
        CommentReplyDialog reply = (CommentReplyDialog) dialog(screen, "comment_reply");
        reply.binding.editText.setText("So did I.");
        reply.binding.imageView.performClick();
        DetailRig.settle();
        // The review's top replies in the adapter grow from one to two without a reload.
        assertEquals(2, screen.commentAdapter.getItem(0).getTopReply().size());

        screen.viewBinding.getRoot().findViewById(R.id.commentBtn).performClick();
        UserCommentDialog review = (UserCommentDialog) dialog(screen, "user_comment");
        review.binding.commentInput.setText("A slow, warm story.");
        review.binding.submitText.performClick();
        DetailRig.settle();

        Store store = BackendServer.store();
        synchronized (store) {
            Store.Comment written = null;
            Store.Comment replied = null;
            for (Store.Comment c : store.comments.values()) {
                if ("A slow, warm story.".equals(c.content)) {
                    written = c;
                } else if ("So did I.".equals(c.content)) {
                    replied = c;
                }
            }
            assertEquals(posted.id, replied.pid);
            assertEquals(posted.userId, replied.toUserId);
            assertEquals(reader.id, written.userId);
            // The test sets no score, yet the stored review must carry 5 stars and book 1001.
            assertEquals(5, written.star);
            assertEquals(1001L, written.bookId);
        }
    }

    /** The menu's report entry, with a reason picked, reports the review on the server. */
    @Test
    public void reportWithAReasonReachesTheServer() throws Exception {
        CommentListActivity screen = openComments(0);

        // On the review row, replayLayout opens the menu whose report entry leads to the report
        // dialog.
        row(screen).findViewById(R.id.replayLayout).performClick();
        screen.commentMenu.binding.layReport.performClick();
        report(screen);

        synchronized (BackendServer.store()) {
            assertEquals(Integer.valueOf(1), BackendServer.store().reports.get("comment:" + posted.id));
        }
    }
}
