/*
 * One Robolectric test opens the contests screen from the author home and checks that its running
 * list shows the seeded contest's title.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.fragment.AuthorActiveFragment;
import com.evvodex.vixs.author.fragment.AuthorHomeFragment;
import com.evvodex.vixs.databinding.FragmentAuthorActiveBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The running writing contest is listed on the contests screen opened from the author home. */
@RunWith(RobolectricTestRunner.class)
public class AuthorActiveTest {

    @Test
    public void runningContestIsListed() throws Exception {
        AuthorRig.author();
        FragmentActivity host = AuthorRig.centre();
        // The home's contest entry starts the contests screen, opened here from the host's next
        // intent.
        AuthorRig.click(AuthorRig.find(host, AuthorHomeFragment.class).binding.homeActiveLl);
        FragmentActivity contests = (FragmentActivity) AppRun.open(AuthorRig.nextIntent(host));
        AuthorActiveFragment running = AuthorRig.find(contests, AuthorActiveFragment.class);
        // Waits until the running list's adapter holds exactly one contest.
        AppRun.await(() -> running.adapter.getData().size() == 1);
        // The first data row comes after any header rows, so its position equals the header count.
        int row = running.adapter.getHeaderLayoutCount();
        TextView title = AuthorRig.row(((FragmentAuthorActiveBinding) running.binding).activeListView.getRecyclerView(), row)
                .findViewById(R.id.tv_title);
        assertEquals("Spring Writing Contest", title.getText().toString());
    }
}
