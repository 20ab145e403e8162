/*
 * Tests open the invite screens and the task centre under Robolectric against the in-memory Store
 * of BackendServer, and check what they display. Each test first sets up a session, either a
 * signed-in reader or a guest. Where a test needs extra data, it changes the store while holding
 * the store's lock. It then opens the screen through AppRun and reads its bindings, adapters or
 * saved token. tearDown stops the server after every test.
 */
package com.evvodex.vixs.task;

import static com.evvodex.vixs.pay.PayTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.databinding.ActivityInviteFriendBinding;
import com.evvodex.vixs.main.activity.InviteFriendActivity;
import com.evvodex.vixs.main.activity.InviteFriendListActivity;
import com.evvodex.vixs.main.activity.InviteRewardListActivity;
import com.evvodex.vixs.main.activity.ListRows;
import com.evvodex.vixs.main.entity.InviteFriendRankEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.home.TaskCenterFragment;
import backend.BackendServer;
import backend.Store;

/** Other-version task screens opened from their Intents on the backend stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class OldTaskScreensTest {

    @After
    public void tearDown() {
        // Runs after each test, so no test starts with the server state left by the one before.
        BackendServer.stop();
    }

    @Test
    public void inviteScreensShowTheInvitedFriends() throws Exception {
        Store.User reader = signIn(9001);
        // The server's request threads lock this same store object, so the change is made under
        // that lock to avoid racing an answer in progress.
        synchronized (BackendServer.store()) {
            // Marking user 9002 as invited by the reader gives the reader exactly one invited
            // friend. That one invite is why the count below reads "1" and why both list screens
            // hold one row.
            BackendServer.store().users.get(9002L).invitedBy = reader.id;
        }
        android.app.Application app = RuntimeEnvironment.getApplication();

        InviteFriendActivity invite = (InviteFriendActivity) AppRun.open(new Intent(app, InviteFriendActivity.class));
        assertEquals("1", ((ActivityInviteFriendBinding) invite.viewBinding).inviteCountText.getText().toString());
        assertEquals("Invite friends, earn big rewards", ((ActivityInviteFriendBinding) invite.viewBinding).headlineText.getText().toString());
        assertEquals("Get 50 coupons for each friend who joins. Your friend gets +50 coupons.",
                ((ActivityInviteFriendBinding) invite.viewBinding).ruleText.getText().toString());
        // The reader, with one invite, is expected as the first entry of the ranking adapter.
        assertEquals(reader.nickname, ((InviteFriendRankEntity) invite.rankAdapter.getData().get(0)).getNickname());

        InviteFriendListActivity friends = (InviteFriendListActivity) AppRun.open(new Intent(app, InviteFriendListActivity.class));
        assertEquals(1, friends.adapter.getData().size());

        InviteRewardListActivity rewards = (InviteRewardListActivity) AppRun.open(new Intent(app, InviteRewardListActivity.class));
        assertEquals(1, rewards.adapter.getData().size());
    }

    /** A guest on the invite screen (account-only) stays the same visitor: a sign-out there set off a storm of visitor log-ins. */
    @Test
    public void aGuestOnTheInviteScreenKeepsTheVisitorSession() throws Exception {
        // Sets up a visitor session; its token is saved before the screen opens so it can be
        // compared afterwards.
        ListRows.guest();
        String token = SPUtils.getString2("USER_TOKEN", "");
        AppRun.open(new Intent(RuntimeEnvironment.getApplication(), InviteFriendActivity.class));
        // An unchanged token shows the screen neither signed the visitor out nor took a fresh
        // visitor log-in.
        assertEquals(token, SPUtils.getString2("USER_TOKEN", ""));
    }

    @Test
    public void taskCentreSignsInAndListsTheTasks() throws Exception {
        Store.User reader = signIn(9001);
        // Only the fragment is hosted here; the check-in asserted next is done by the fragment on
        // opening, with no tap from the test.
        TaskCenterFragment centre = AppRun.host(new TaskCenterFragment());

        synchronized (BackendServer.store()) {
            // The server's sign-day set is read under the store lock, because its request threads
            // may still be writing to it.
            assertTrue(reader.signDays.contains(Store.today()));
        }
        assertEquals(android.view.View.VISIBLE, centre.headerView.getVisibility());
        assertEquals("Daily check-in", ((TaskListEntity) centre.taskAdapter.getData().get(0)).getTask_name());
    }
}
