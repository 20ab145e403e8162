/*
 * Binds two messages, parsed from JSON with Gson, into MessageCenterAdapter inside a RecyclerView
 * on a bare Activity. The first message has status 0 and its row shows the unread dot. The second
 * has status 1 and its dot is gone. A child-click listener records the clicked message's title, so
 * clicking jump_text on the second row must report "New chapters" and nothing else.
 */
package com.evvodex.vixs.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.SiteMessageListEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The message centre's rows: the unread dot follows the message status, and the jump text opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageCenterAdapterTest {

    @Test
    public void unreadDotFollowsTheStatusAndTheJumpTextReportsTheMessage() {
        // A plain Activity is enough because the adapter needs only a context and a parent for its
        // rows.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<SiteMessageListEntity> messages = new Gson().fromJson("["
                + "{\"id\":\"1\",\"type\":2,\"title\":\"Welcome\",\"content\":\"Hi\",\"jump_type\":3,\"app_type\":1,\"message_task_id\":\"1\",\"status\":0},"
                + "{\"id\":\"2\",\"type\":2,\"title\":\"New chapters\",\"content\":\"More\",\"jump_type\":7,\"app_type\":1,\"message_task_id\":\"2\",\"status\":1}]",
                new TypeToken<List<SiteMessageListEntity>>() { }.getType());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // The adapter starts empty; the rows asserted below come from item_message_chapter,
        // registered for item type 1.
        MessageCenterAdapter adapter = new MessageCenterAdapter(new ArrayList<>());
        adapter.addItemType(1, R.layout.item_message_chapter);
        List<String> opened = new ArrayList<>();
        // The listener fires only for child views the adapter registers as clickable, which is
        // what the jump_text click checks.
        adapter.setOnItemChildClickListener((a, view, position) -> opened.add(((SiteMessageListEntity) a.getItem(position)).getTitle()));
        list.setAdapter(adapter);
        adapter.setNewData(messages);
        // Running the main looper gives the RecyclerView its layout pass; until then
        // findViewByPosition returns null.
        shadowOf(Looper.getMainLooper()).idle();

        View unread = list.getLayoutManager().findViewByPosition(0);
        View read = list.getLayoutManager().findViewByPosition(1);
        // The message title is bound into the bookupdatetime view.
        assertEquals("Welcome", ((TextView) unread.findViewById(R.id.bookupdatetime)).getText().toString());
        assertEquals(View.VISIBLE, unread.findViewById(R.id.book_update_point).getVisibility());
        assertEquals(View.GONE, read.findViewById(R.id.book_update_point).getVisibility());

        read.findViewById(R.id.jump_text).performClick();
        // Only the clicked row's title is recorded, so one click gives exactly one entry.
        assertEquals(List.of("New chapters"), opened);
    }
}
