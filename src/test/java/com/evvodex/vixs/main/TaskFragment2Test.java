/*
 * Signs a reader in, marks one daily task as done today in the server store, and hosts
 * BookTaskFragment2 in a bare FragmentActivity. After the queued work settles, it checks three
 * things: today is in the reader's sign-in days, the header is visible, and the task list shows
 * the check-in first and the done task last. tearDown stops the backend server after each test.
 */
package com.evvodex.vixs.main;

import static com.evvodex.vixs.pay.PayTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.fragment.BookTaskFragment2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import backend.Store;

/** The other version's task tab, hosted as a fragment on the backend stand-in's tasks. */
@RunWith(RobolectricTestRunner.class)
public class TaskFragment2Test {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void signsInAndListsOpenTasksBeforeDoneOnes() throws Exception {
        Store.User reader = signIn(9001);
        // Store fields are changed and read only under the store's monitor, because the server
        // touches the same maps from its own threads.
        synchronized (BackendServer.store()) {
            // "Bind your e-mail" (code 4, once a day) is already done today.
            reader.taskDay.put(4, Store.today());
            reader.taskCounts.put(4, 1);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookTaskFragment2 tab = new BookTaskFragment2();
        // commitNow attaches the fragment at once, so its views and first requests exist before
        // settle runs the pending work.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppRun.settle();

        synchronized (BackendServer.store()) {
            assertTrue(reader.signDays.contains(Store.today()));
        }
        assertEquals(View.VISIBLE, tab.headerView.getVisibility());
        List<?> shown = tab.taskAdapter.getData();
        // The list must start with the open check-in task and end with the task marked done above,
        // so done tasks sort after open ones.
        assertEquals("Daily check-in", ((TaskListEntity) shown.get(0)).getTask_name());
        assertEquals("Bind your e-mail", ((TaskListEntity) shown.get(shown.size() - 1)).getTask_name());
    }
}
