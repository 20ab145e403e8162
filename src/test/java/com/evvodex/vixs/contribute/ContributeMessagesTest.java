/*
 * Puts comments from user 9001 on book 1002 straight into the shared store under its lock, then
 * opens the message list and drives it. One test opens a single message and waits for its id to
 * reach the author's readMessages set. The other taps the mark-all view, expects it to be hidden,
 * adds a second comment, refreshes and expects the view back and working again. The comment helper
 * does the same seeding and returns the new id so callers can wait on it.
 */
package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.MsgListActivity;
import com.evvodex.vixs.contribute.entity.MsgEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.RelativeDoubleBinding;
import backend.Store;

/** The old author centre's message list loads the comments on the author's books; one opened is read. */
@RunWith(RobolectricTestRunner.class)
public class ContributeMessagesTest {

    @Test
    public void messagesLoadAndOpeningOneMarksItRead() throws Exception {
        Store.User author = AuthorRig.author();
        Store.Comment c = new Store.Comment();
        // The comment is built and stored while holding the store's monitor, so the seeding cannot
        // interleave with other code that locks the same store.
        synchronized (AuthorRig.store()) {
            c.id = AuthorRig.store().newId();
            c.bookId = 1002;
            c.userId = 9001;
            c.content = "More maps, please";
            c.time = Store.now();
            AuthorRig.store().comments.put(c.id, c);
        }
        MsgListActivity screen = (MsgListActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", MsgListActivity.class.getName()));
        AppRun.await(() -> screen.msgAdapter.getData().size() == 1);
        MsgEntity msg = (MsgEntity) screen.msgAdapter.getItem(0);
        assertEquals("More maps, please", msg.content);
        // This title view is the mark-all control the second test taps; with one unread message on
        // the list it must be visible.
        assertEquals(View.VISIBLE, ((RelativeDoubleBinding) screen.viewBinding).content.titleView.getVisibility());

        // Calls the list's click handler directly with position 0 rather than tapping a row view.
        screen.onListItemClick(screen.msgAdapter, 0);
        AppRun.await(() -> author.readMessages.contains(c.id));
        // The id can land in readMessages before the screen updates the entry, so pending work is
        // settled before the status is read.
        AppRun.settle();
        assertTrue(msg.getStatus() == 1);
    }

    /** "Mark all as read" marks the messages read and goes away; a new message brings it back, and it works again. */
    @Test
    public void markAllReadGoesAwayAndWorksAgainForANewMessage() throws Exception {
        Store.User author = AuthorRig.author();
        long first = comment("More maps, please");
        MsgListActivity screen = (MsgListActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", MsgListActivity.class.getName()));
        AppRun.await(() -> screen.msgAdapter.getData().size() == 1);
        TextView markAll = ((RelativeDoubleBinding) screen.viewBinding).content.titleView;
        AuthorRig.click(markAll);
        AppRun.await(() -> author.readMessages.contains(first));
        // After marking, nothing unread is left, so the control is hidden.
        assertEquals(View.GONE, markAll.getVisibility());

        long second = comment("And a sequel");
        // The refresh handler is called directly in place of a swipe; it reloads the list so the
        // second comment appears and the control shows again.
        screen.onRefresh(screen.refreshLayout);
        AppRun.await(() -> screen.msgAdapter.getData().size() == 2);
        assertEquals(View.VISIBLE, markAll.getVisibility());
        AuthorRig.click(markAll);
        AppRun.await(() -> author.readMessages.contains(second));
    }

    /**
     * Returns the new comment's id so a test can poll the author's readMessages for it.
     */
    private static long comment(String content) {
        Store.Comment c = new Store.Comment();
        synchronized (AuthorRig.store()) {
            c.id = AuthorRig.store().newId();
            c.bookId = 1002;
            c.userId = 9001;
            c.content = content;
            c.time = Store.now();
            AuthorRig.store().comments.put(c.id, c);
        }
        return c.id;
    }
}
