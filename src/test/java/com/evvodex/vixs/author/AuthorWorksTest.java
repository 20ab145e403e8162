/*
 * Exercises the author's works from the centre's works tab down to a single novel. The rows lead
 * to the novel's detail, with its chapter and draft lists, and to the chapter editor; a draft can
 * be deleted from its row. Drafts are added straight into the shared store under its lock before
 * any screen loads them. Each screen is opened from the Intent the previous one queued, read back
 * through AuthorRig.nextIntent. Every check waits on an adapter's data, so it passes only after
 * the server has answered.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.activity.AuthorCenterActivity2;
import com.evvodex.vixs.author.activity.AuthorChapterEditActivity;
import com.evvodex.vixs.author.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.author.entity.AuthorBooksEntity;
import com.evvodex.vixs.author.fragment.AuthorWorksFragment;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.FragmentDraftListBinding;
import com.evvodex.vixs.pay.PayTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** The author's works, a novel's detail with its chapters and drafts, deleting a draft. */
@RunWith(RobolectricTestRunner.class)
public class AuthorWorksTest {

    /**
     * Follows the reader-side entry into the author centre and on through works, the novel's
     * detail and a draft row to the editor.
     */
    @Test
    public void worksListOpensNovelDetailWithChaptersAndDrafts() throws Exception {
        AuthorRig.author();
        Store.Draft draft = new Store.Draft();
        // The draft is written into the store under the store's lock, as the server's threads read
        // drafts from the same map.
        synchronized (AuthorRig.store()) {
            draft.id = AuthorRig.store().newId();
            draft.bookId = 1002;
            draft.title = "Chapter draft";
            draft.content = "The road bent north.";
            AuthorRig.store().drafts.put(draft.id, draft);
        }
        Activity me = AppRun.open(AppRun.launcher());
        // ContentUtil.jumpAuthorCenterOrLogin picks the screen by sign-in state. With the author
        // signed in above, the test expects AuthorCenterActivity2 and not a login screen.
        ContentUtil.jumpAuthorCenterOrLogin(me);
        Intent centre = AuthorRig.nextIntent(me);
        assertEquals(AuthorCenterActivity2.class.getName(), centre.getComponent().getClassName());
        FragmentActivity host = (FragmentActivity) AppRun.open(centre);

        // Tab 1 is the works tab (0 home, 1 works, 2 comments, 3 account).
        AuthorRig.tab(host, 1);
        AuthorWorksFragment works = AuthorRig.find(host, AuthorWorksFragment.class);
        // The seed author has three books, so a size of 3 means the works list has fully loaded.
        AppRun.await(() -> works.adapter.getData().size() == 3);
        // Row order follows the server's answer, so the test walks the rows to find book 1002
        // rather than assuming its place.
        int row = 0;
        while (!"1002".equals(((AuthorBooksEntity) works.adapter.getItem(row)).getBookId())) row++;
        PayTestSupport.tapRow(works.binding.workList.getRecyclerView(), row);

        // Tapping a works row queues the novel detail Intent on the centre activity.
        AuthorNovelDetailActivity detail = (AuthorNovelDetailActivity) AppRun.open(AuthorRig.nextIntent(host));
        assertEquals("Apprentice of the Ninth Map", detail.viewBinding.authorNovelDetail.authorNovelName.getText().toString());
        // The chapter list fragment builds its adapter only after loading, so the adapter is
        // null-checked first. Book 1002 is expected to have three chapters.
        AppRun.await(() -> detail.chapterListFragment.adapter != null && detail.chapterListFragment.adapter.getData().size() == 3);
        AppRun.await(() -> detail.draftListFragment.adapter.getData().size() == 1);
        // The drafts counter is expected to show the single draft added above.
        assertTrue(detail.viewBinding.draftChapterAll.getText().toString().contains("1"));

        PayTestSupport.tapRow(((FragmentDraftListBinding) detail.draftListFragment.binding).draftList.getRecyclerView(), 0);
        Intent edit = AuthorRig.nextIntent(detail);
        assertEquals(AuthorChapterEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the draft's id as a string extra, so the comparison goes through
        // String.valueOf.
        assertEquals(String.valueOf(draft.id), edit.getStringExtra("draftId"));
    }

    @Test
    public void worksRowOpensChapterEditorForItsBook() throws Exception {
        AuthorRig.author();
        FragmentActivity host = AuthorRig.centre();
        AuthorRig.tab(host, 1);
        AuthorWorksFragment works = AuthorRig.find(host, AuthorWorksFragment.class);
        AppRun.await(() -> works.adapter.getData().size() == 3);
        // AuthorRig.row lays the list out at 1080 x 1920 so that row 2 has a view holder to
        // search.
        AuthorRig.click(AuthorRig.row(works.binding.workList.getRecyclerView(), 2).findViewById(com.evvodex.vixs.R.id.addChapterCl));
        Intent edit = AuthorRig.nextIntent(host);
        assertEquals(AuthorChapterEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(((AuthorBooksEntity) works.adapter.getItem(2)).getBookId(), edit.getStringExtra("bookId"));
    }

    /**
     * Deleting a draft asks first; only the confirm button removes it, both from the list and from
     * the server's store.
     */
    @Test
    public void draftIsDeletedFromItsRowOnceConfirmed() throws Exception {
        AuthorRig.author();
        Store.Draft draft = new Store.Draft();
        synchronized (AuthorRig.store()) {
            draft.id = AuthorRig.store().newId();
            draft.bookId = 1002;
            draft.title = "Spare draft";
            draft.content = "Nothing happened.";
            AuthorRig.store().drafts.put(draft.id, draft);
        }
        // Opens the novel detail directly, with book 1002 as its bookId extra, skipping the works
        // list.
        AuthorNovelDetailActivity detail = (AuthorNovelDetailActivity) AppRun.open(
                new Intent(AppRun.launcher()).setClassName("com.evvodex.vixs", AuthorNovelDetailActivity.class.getName())
                        .putExtra("bookId", "1002"));
        AppRun.await(() -> detail.draftListFragment.adapter.getData().size() == 1);
        AuthorRig.click(AuthorRig.row(((FragmentDraftListBinding) detail.draftListFragment.binding).draftList.getRecyclerView(), 0)
                .findViewById(com.evvodex.vixs.R.id.delete_tv));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button is clicked on the latest dialog, which is the confirmation the delete
        // text just showed.
        confirm.findViewById(com.evvodex.vixs.R.id.confirm_tv).performClick();
        // Runs the queued main-thread work from the confirm click, such as the request and the
        // dismissal, before polling.
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.await(() -> detail.draftListFragment.adapter.getData().isEmpty());
        // The draft must be gone from the server's map, not only from the adapter.
        assertTrue(!AuthorRig.store().drafts.containsKey(draft.id));
        assertTrue(!confirm.isShowing());
    }
}
