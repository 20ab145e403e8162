/*
 * Drives the author centre's comment screens under Robolectric against the backend Store, which
 * each test seeds under the store's lock before opening any screen. Seeded comments go on book
 * 1002 after the comments of books 1002, 1005 and 2001 are cleared, so the list sizes the tests
 * wait for match what was seeded. openTheComment goes from the Comments tab to the detail
 * activity, inRow reaches a view inside a reply row there, and seed builds top-level comments and
 * replies. Answers posted from a dialog are then found in the store by their pid or replyPid.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorCommentDetailActivity;
import com.evvodex.vixs.author.dialog.AuthorCommentFilterDialog;
import com.evvodex.vixs.author.dialog.AuthorCommentReplyDialog;
import com.evvodex.vixs.author.fragment.AuthorCommentFragment;
import com.evvodex.vixs.databinding.ActivityAuthorCommentDetailBinding;
import com.evvodex.vixs.databinding.FragmentAuthorCommentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import backend.Store;

/** A reader's comment on the author's book is listed under Comments and answered from its detail; the list is filtered by dates. */
@RunWith(RobolectricTestRunner.class)
public class AuthorCommentTest {

    @Test
    public void readerCommentIsAnswered() throws Exception {
        Store.User author = AuthorRig.author();
        Store.Comment comment = new Store.Comment();
        // Seeding holds the store's lock; comments of books 1002, 1005 and 2001 are cleared first
        // so the Comments tab lists only this one, the single row openTheComment waits for.
        synchronized (AuthorRig.store()) {
            AuthorRig.store().comments.values().removeIf(c -> c.bookId == 1002 || c.bookId == 1005 || c.bookId == 2001);
            // The new id is both the map key and the pid the posted answer must carry, checked
            // below.
            comment.id = AuthorRig.store().newId();
            comment.bookId = 1002;
            comment.userId = 9001;
            comment.star = 5;
            comment.content = "Will the map come back?";
            comment.time = Store.now();
            AuthorRig.store().comments.put(comment.id, comment);
        }
        AuthorCommentDetailActivity detail = openTheComment();
        AuthorRig.tapWord(detail, ((ActivityAuthorCommentDetailBinding) detail.viewBinding).commentItem.timeTextView, "Reply");
        // The reply dialog is one of the detail's fragments; get() throws if the tap did not add
        // it, so the test fails right here.
        AuthorCommentReplyDialog reply = (AuthorCommentReplyDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AuthorCommentReplyDialog).findFirst().get();
        reply.binding.editText.setText("It will, in chapter nine.");
        AuthorRig.click(reply.binding.imageView);
        // The answer reaches the store only once the request has run, so the test polls for a
        // comment whose pid is this comment's id; checking at once could find nothing.
        AppRun.await(() -> AuthorRig.store().comments.values().stream().anyMatch(c -> c.pid == comment.id));
        Store.Comment answer = AuthorRig.store().comments.values().stream().filter(c -> c.pid == comment.id).findFirst().get();
        assertEquals("It will, in chapter nine.", answer.content);
        // The answer is stored as the signed-in author's and addressed to 9001, the commenter
        // seeded above.
        assertEquals(author.id, answer.userId);
        assertEquals(9001L, answer.toUserId);
    }

    /** A reader's reply under the comment is answered from its own Reply and liked from its thumb, the count up and down. */
    @Test
    public void readerReplyIsAnsweredAndLiked() throws Exception {
        Store.User author = AuthorRig.author();
        Store.User reader = new Store.User();
        Store.Comment comment, first;
        // A second reader gets its own id in the users map, so an answer to its reply can be told
        // apart from one to 9001 by toUserId.
        synchronized (AuthorRig.store()) {
            AuthorRig.store().comments.values().removeIf(c -> c.bookId == 1002 || c.bookId == 1005 || c.bookId == 2001);
            reader.id = AuthorRig.store().newId();
            reader.nickname = "Reader Three";
            AuthorRig.store().users.put(reader.id, reader);
            // seed takes no lock itself and runs inside this one. The top-level comment comes
            // first, then two replies whose times rise with the growing comment count.
            comment = seed(0, 9001, "Will the map come back?");
            first = seed(comment.id, reader.id, "Same here, the bridge scene too.");
            seed(comment.id, 9001, "Waiting for chapter four.");
        }
        AuthorCommentDetailActivity detail = openTheComment();
        // Both seeded replies must be loaded before row 0 is touched.
        AppRun.await(() -> detail.replyAdapter.getData().size() == 2);

        // Row 0 is the reply seeded as first, as the replyPid check below confirms.
        AuthorRig.tapWord(detail, (TextView) inRow(detail, 0, R.id.replyLayout), "Reply");
        AuthorCommentReplyDialog reply = AuthorRig.find(detail, AuthorCommentReplyDialog.class);
        reply.binding.editText.setText("The bridge comes back in chapter six.");
        AuthorRig.click(reply.binding.imageView);
        // The answer is matched by replyPid, which names the answered reply, while its pid stays
        // the top-level comment's, as checked next.
        AppRun.await(() -> AuthorRig.store().comments.values().stream().anyMatch(c -> c.replyPid == first.id));
        Store.Comment answer = AuthorRig.store().comments.values().stream().filter(c -> c.replyPid == first.id).findFirst().get();
        assertEquals(comment.id, answer.pid);
        assertEquals(author.id, answer.userId);
        assertEquals(reader.id, answer.toUserId);
        assertEquals("The bridge comes back in chapter six.", detail.replyAdapter.getItem(0).getContent());

        // the answer stands first now, the reader's reply second
        for (int likes : new int[]{1, 0}) {
            // The first pass taps the like on row 1 and waits for one like; the second taps it
            // again and waits for zero. inRow scrolls the row into view before the like view is
            // tapped.
            AuthorRig.tap(detail.getWindow().getDecorView(), inRow(detail, 1, R.id.likeLayout));
            // The reply's likes in the store are polled, since the like is recorded by the
            // request, not by the tap itself; the shown count must then follow.
            AppRun.await(() -> first.likes.size() == likes);
            assertEquals(likes, (int) detail.replyAdapter.getItem(1).getLikeCount());
        }
    }

    /** The author centre's Comments tab, its one comment tapped: the detail it opens. */
    private static AuthorCommentDetailActivity openTheComment() throws Exception {
        FragmentActivity host = AuthorRig.centre();
        // Tab index 2 holds the AuthorCommentFragment looked up next.
        AuthorRig.tab(host, 2);
        AuthorCommentFragment comments = AuthorRig.find(host, AuthorCommentFragment.class);
        // Exactly one row is expected; readerReplyIsAnsweredAndLiked seeds two replies besides its
        // comment, yet waits for this same single row.
        AppRun.await(() -> comments.adapter.getData().size() == 1);
        AuthorRig.click(AuthorRig.row(((FragmentAuthorCommentBinding) comments.binding).commentList.getRecyclerView(), 0));
        // The row's click starts the detail by intent; nextIntent takes it from the centre and
        // AppRun.open turns it into the running activity.
        return (AuthorCommentDetailActivity) AppRun.open(AuthorRig.nextIntent(host));
    }

    /** A view of a reply row, the row scrolled onto the screen as a finger would. */
    private static View inRow(AuthorCommentDetailActivity detail, int position, int id) {
        // findViewHolderForAdapterPosition gives a holder only for a laid-out row, so callers wait
        // for the adapter's data first.
        View row = ((ActivityAuthorCommentDetailBinding) detail.viewBinding).recyclerView.findViewHolderForAdapterPosition(position).itemView;
        // With the immediate flag the scroll happens at once, so the returned view is on screen
        // when the caller taps it.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        return row.findViewById(id);
    }

    /** A comment by the user on book 1002, a reply when pid names its comment. */
    private static Store.Comment seed(long pid, long userId, String content) {
        // Callers must hold the store's lock.
        Store.Comment c = new Store.Comment();
        c.id = AuthorRig.store().newId();
        c.bookId = 1002;
        c.userId = userId;
        // pid and replyPid both name the parent, so a seeded reply answers the top-level comment
        // directly; a top-level comment (pid 0) is addressed to no one, a reply to user 9001.
        c.pid = pid;
        c.replyPid = pid;
        c.toUserId = pid == 0 ? 0 : 9001;
        c.content = content;
        // Adding the current comment count orders seeded comments by time: with 5 comments stored,
        // the next three get now+5, now+6 and now+7.
        c.time = Store.now() + AuthorRig.store().comments.size();
        AuthorRig.store().comments.put(c.id, c);
        return c;
    }

    /** The filter's dates, picked from its date fields, narrow the list to the comments of those days. */
    @Test
    public void commentsAreFilteredByTheirDates() throws Exception {
        AuthorRig.author();
        synchronized (AuthorRig.store()) {
            AuthorRig.store().comments.values().removeIf(c -> c.bookId == 1002 || c.bookId == 1005 || c.bookId == 2001);
            // One comment is from today and one from 40 days back; only the first falls in the
            // 10-day window picked below.
            for (long daysAgo : new long[]{0, 40}) {
                Store.Comment comment = new Store.Comment();
                comment.id = AuthorRig.store().newId();
                comment.bookId = 1002;
                comment.userId = 9001;
                comment.star = 4;
                comment.content = daysAgo + " days ago";
                // 86400 is the number of seconds in a day, so Store.now() is taken in seconds
                // here; 40 days back is now minus 3,456,000.
                comment.time = Store.now() - daysAgo * 86400;
                AuthorRig.store().comments.put(comment.id, comment);
            }
        }
        FragmentActivity host = AuthorRig.centre();
        AuthorRig.tab(host, 2);
        AuthorCommentFragment comments = AuthorRig.find(host, AuthorCommentFragment.class);
        // Both comments show before filtering, so the later drop to one row is the filter's doing.
        AppRun.await(() -> comments.adapter.getData().size() == 2);

        // contentLayout opens the filter dialog, found as a fragment of the centre.
        AuthorRig.click(((FragmentAuthorCommentBinding) comments.binding).contentLayout);
        AuthorCommentFilterDialog filter = AuthorRig.find(host, AuthorCommentFilterDialog.class);
        // The type list starts at All and is left alone, so only the dates narrow the list.
        assertEquals("All", filter.typeAdapter.getData().get(0));
        // Each date field is tapped on its placeholder text, then the picker it opens is set:
        // start 10 days back, end today.
        AuthorRig.tapWord(filter.getDialog(), filter.binding.dateStartView, "0000/00/00");
        pickDay(10);
        AuthorRig.tapWord(filter.getDialog(), filter.binding.dateEndView, "0000/00/00");
        pickDay(0);
        AuthorRig.tapWord(filter.getDialog(), filter.binding.commentFilterOk, "Confirm");
        // The list reloads after Confirm; one row whose content is the 0-day comment shows the
        // 40-day-old one was left out.
        AppRun.await(() -> comments.adapter.getData().size() == 1);
        assertEquals("0 days ago", comments.adapter.getItem(0).getContent());
    }

    /** Sets the open date picker to the day so many days back and confirms it. */
    private static void pickDay(int daysAgo) throws InterruptedException {
        // The latest dialog is the date picker; its DatePicker sits two levels inside the custom
        // frame, as the first child each time.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker day = (DatePicker) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        Calendar when = Calendar.getInstance();
        // Calendar.add rolls over month and year, so 10 days back from the 3rd lands on a day of
        // the previous month.
        when.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Calendar months are zero-based, as updateDate expects, so the month passes unchanged.
        day.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        // The positive button confirms the date into the field that opened the picker.
        AuthorRig.click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
    }
}
