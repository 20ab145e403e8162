/*
 * As a guest, starts the message centre from a plain host activity through startWithType with type
 * 2. It checks that the message list is the visible one and taps the jump link on the first
 * message row. It then checks that the task screen is started and that the server holds that
 * message as read for the session's user.
 */
package com.evvodex.vixs.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.ActivityMessageCenterBinding;
import com.evvodex.vixs.task.TaskActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;
import backend.Store;

/** The message centre as the me page opens it lists the messages and opens a message's target. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void openingAMessageShowsItsTargetAndMarksItRead() throws Exception {
        ListRows.guest();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // startWithType only records a start from the host, so the recorded intent is opened with
        // AppRun.open.
        MessageCenterActivity.startWithType(2, host);
        MessageCenterActivity messages = (MessageCenterActivity) AppRun.open(shadowOf(host).getNextStartedActivity());

        // the loaded list is the one on the screen
        assertTrue(((ActivityMessageCenterBinding) messages.viewBinding).messageList.getRecyclerView().isShown());
        // row 0 is the header with the task and record entries
        View row = ListRows.row(((ActivityMessageCenterBinding) messages.viewBinding).messageList.getRecyclerView(), 1);
        assertEquals("Welcome", ((TextView) row.findViewById(R.id.bookupdatetime)).getText().toString());
        row.findViewById(R.id.jump_text).performClick();
        // settle lets the read-mark request reach the server before the store is checked.
        AppRun.settle();

        assertEquals(TaskActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        Store store = BackendServer.store();
        Store.User user = store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", "")));
        // Exactly one message, id 1, is marked read: the one whose link was tapped.
        assertEquals(Collections.singleton(1L), user.readMessages);
    }
}
