/*
 * Loads the author home in the author centre under Robolectric and checks its writing-task and
 * weekly-word lists against the backend Store. The first test stores a 240-word draft, waits for
 * both adapters, claims the award of the reached task and checks the coupons added. The second
 * checks the names shown on the task rows. Rows are found by their code, 81 or the other one,
 * since the tests do not rely on the order of the two tasks.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.fragment.AuthorHomeFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** The author home shows the week's writing and the day's tasks; a reached task's award is claimed. */
@RunWith(RobolectricTestRunner.class)
public class AuthorHomeTest {

    @Test
    public void writingTaskAwardIsClaimedFromHome() throws Exception {
        Store.User user = AuthorRig.author();
        synchronized (AuthorRig.store()) {
            Store.Draft draft = new Store.Draft();
            draft.id = AuthorRig.store().newId();
            draft.bookId = 1002;
            draft.title = "Long day";
            // "word " repeated 240 times is 1,200 characters, the figure the week's count is
            // checked against below.
            draft.content = "word ".repeat(240);
            AuthorRig.store().drafts.put(draft.id, draft);
        }
        // Coupons are read before the centre opens, so the later check sees exactly the award that
        // was added.
        int coupons = user.coupons;
        FragmentActivity host = AuthorRig.centre();
        AuthorHomeFragment home = AuthorRig.find(host, AuthorHomeFragment.class);
        // Two tasks and seven word-task entries must be loaded before any row is read.
        AppRun.await(() -> home.taskAdapter.getData().size() == 2 && home.wordTaskAdapter.getData().size() == 7);
        assertTrue(Long.parseLong(home.binding.homeWordTaskWeek.getText().toString()) >= 1200);

        // The row with code 81 is the one expected at status 1 and clicked; the other row is left
        // untouched.
        int row = home.taskAdapter.getItem(0).getCode() == 81 ? 0 : 1;
        assertEquals(1, home.taskAdapter.getItem(row).getStatus().intValue());
        AuthorRig.click(AuthorRig.row(home.binding.homeTaskRv, row).findViewById(R.id.postBtn));
        // The same row index is polled, so the task must keep its position across the reload.
        AppRun.await(() -> home.taskAdapter.getItem(row).getStatus() == 2);
        // the claimed award is answered as the app reads it, so the task list is loaded again
        assertEquals(2, home.taskAdapter.getItem(row).getStatus().intValue());
        synchronized (AuthorRig.store()) {
            // Read under the store's lock; the claim adds 10 coupons to the user.
            assertEquals(coupons + 10, user.coupons);
        }
    }

    /** The author home's writing-task rows show their task names. */
    @Test
    public void taskRowsShowTheirNames() throws Exception {
        AuthorRig.author();
        FragmentActivity host = AuthorRig.centre();
        AuthorHomeFragment home = AuthorRig.find(host, AuthorHomeFragment.class);
        AppRun.await(() -> home.taskAdapter.getData().size() == 2);
        for (int row = 0; row < 2; row++) {
            TextView name = AuthorRig.row(home.binding.homeTaskRv, row).findViewById(R.id.descTitleTv);
            assertEquals(View.VISIBLE, name.getVisibility());
            // Code 81 maps to the 1,000-word name and the other code to the 3,000-word name.
            assertEquals(home.taskAdapter.getItem(row).getCode() == 81 ? "Write 1,000 words today" : "Write 3,000 words today",
                    name.getText().toString());
        }
    }
}
