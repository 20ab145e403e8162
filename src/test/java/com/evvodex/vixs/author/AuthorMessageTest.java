/*
 * Seeds one comment on book 1002 in the backend Store and checks that the author message list
 * shows its text. Comments of books 1002, 1005 and 2001 are cleared first so the list holds just
 * this one. The test then opens the centre, clicks the settings icon of AuthorCenterFragment, and
 * opens the started intent as AuthorMessageActivity.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorMessageActivity;
import com.evvodex.vixs.author.fragment.AuthorCenterFragment;
import com.evvodex.vixs.databinding.ActivityAuthorMessageBinding;
import com.evvodex.vixs.databinding.FragmentAuthorCenterBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** A new comment on the author's book arrives as an author message. */
@RunWith(RobolectricTestRunner.class)
public class AuthorMessageTest {

    @Test
    public void commentOnBookIsListedAsMessage() throws Exception {
        AuthorRig.author();
        synchronized (AuthorRig.store()) {
            AuthorRig.store().comments.values().removeIf(c -> c.bookId == 1002 || c.bookId == 1005 || c.bookId == 2001);
            Store.Comment comment = new Store.Comment();
            comment.id = AuthorRig.store().newId();
            comment.bookId = 1002;
            comment.userId = 9001;
            comment.content = "More maps, please.";
            comment.time = Store.now();
            AuthorRig.store().comments.put(comment.id, comment);
        }
        FragmentActivity host = AuthorRig.centre();
        // ivSetting starts the messages screen; nextIntent hands its intent to AppRun.open.
        AuthorRig.click(((FragmentAuthorCenterBinding) AuthorRig.find(host, AuthorCenterFragment.class).binding).ivSetting);
        AuthorMessageActivity messages = (AuthorMessageActivity) AppRun.open(AuthorRig.nextIntent(host));
        // Exactly one row, the seeded comment, is awaited; any comment left on the cleared books
        // would make this wait fail.
        AppRun.await(() -> messages.adapter.getData().size() == 1);
        // The first row's contentTv must carry the comment's text as stored.
        TextView content = AuthorRig.row(((ActivityAuthorMessageBinding) messages.viewBinding).refreshRecyclerView.getRecyclerView(), 0)
                .findViewById(R.id.contentTv);
        assertEquals("More maps, please.", content.getText().toString());
    }
}
