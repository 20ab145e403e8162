/*
 * These Robolectric tests work on book 1002's chapters from its author detail screen and check the
 * chapters and drafts in the backend store. One writes a new chapter, saves it as a draft and
 * submits it with an author note; the batch tests seed drafts, open the batch release dialog
 * through `batchRelease`, and publish either the drafts left selected or a daily schedule. Another
 * opens the submit screen for a scheduled chapter and turns scheduling off with one tap. Each
 * check compares the chapter count with the count taken before, so new chapters are found from the
 * end of the list.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.activity.AuthorChapterEditActivity;
import com.evvodex.vixs.author.activity.AuthorChapterSubmitActivity;
import com.evvodex.vixs.author.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.author.dialog.DraftBatchModelDialog;
import com.evvodex.vixs.author.dialog.DraftBatchReleaseDialog;
import com.evvodex.vixs.author.dialog.DraftBatchSettingDialog;
import com.evvodex.vixs.databinding.ActivityChapterEditBinding;
import com.evvodex.vixs.databinding.ActivitySubmitChapterBinding;
import com.evvodex.vixs.pay.PayTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** Write a chapter from the novel's detail, save it as a draft, then submit it; batch-publish drafts. */
@RunWith(RobolectricTestRunner.class)
public class AuthorChapterTest {

    /**
     * A new chapter is saved as a draft and then submitted, adding one chapter with its author
     * note and leaving no draft behind.
     */
    @Test
    public void newChapterIsSavedAsDraftThenPublished() throws Exception {
        AuthorRig.author();
        Store.Book book = AuthorRig.store().books.get(1002L);
        // The count before, so the new chapter can be found at the end of the list.
        int chapters = book.chapters.size();
        AuthorNovelDetailActivity detail = (AuthorNovelDetailActivity) AppRun.open(
                new Intent(AppRun.launcher()).setClassName("com.evvodex.vixs", AuthorNovelDetailActivity.class.getName())
                        .putExtra("bookId", "1002"));
        // The add button starts the chapter editor, opened here from the next intent.
        AuthorRig.click(detail.viewBinding.authorChapterAdd);

        AuthorChapterEditActivity edit = (AuthorChapterEditActivity) AppRun.open(AuthorRig.nextIntent(detail));
        ActivityChapterEditBinding eb = (ActivityChapterEditBinding) edit.viewBinding;
        eb.chapterTitleInput.setText("The Fourth Road");
        eb.chapterContentInput.setText("The map folded itself twice and pointed east.");
        AuthorRig.click(eb.addChapterDraft);
        // The draft is saved by a server request, so the test waits for it to reach the store.
        AppRun.await(() -> !AuthorRig.store().drafts.isEmpty());
        // Only one draft exists at this point, so the first value is the new one.
        Store.Draft draft = AuthorRig.store().drafts.values().iterator().next();
        assertEquals("The Fourth Road", draft.title);
        assertEquals(1002L, draft.bookId);
        // The editor must learn the draft's id before going on, so that submitting turns this
        // draft into a chapter.
        AppRun.await(() -> String.valueOf(draft.id).equals(edit.draftId));

        // "Next" opens the submit screen for the text written here.
        AuthorRig.click(eb.addChapterNext);
        AuthorChapterSubmitActivity submit = (AuthorChapterSubmitActivity) AppRun.open(AuthorRig.nextIntent(edit));
        ((ActivitySubmitChapterBinding) submit.viewBinding).editText.setText("Thanks for reading");
        AuthorRig.click(((ActivitySubmitChapterBinding) submit.viewBinding).submitTextView);
        AppRun.await(() -> book.chapters.size() == chapters + 1);
        Store.Chapter last = book.chapters.get(book.chapters.size() - 1);
        assertEquals("The Fourth Road", last.title);
        assertEquals("Thanks for reading", last.authorNote);
        // Publishing removes the draft it came from.
        assertTrue(AuthorRig.store().drafts.isEmpty());
    }

    /**
     * Of two seeded drafts only the one left selected is published, and the other stays a draft.
     */
    @Test
    public void onlyTheDraftsLeftSelectedArePublished() throws Exception {
        AuthorRig.author();
        Store.Book book = AuthorRig.store().books.get(1002L);
        int chapters = book.chapters.size();
        // Drafts are stored in seeding order, so "North" is listed first.
        DraftBatchReleaseDialog dialog = batchRelease("North", "South");
        // the first page comes selected; tapping the second row leaves it out
        PayTestSupport.tapRow(dialog.binding.refreshRecyclerView.getRecyclerView(), 1);
        AuthorRig.click(dialog.binding.secondTextView);
        // Only one chapter is added, since the second row was deselected.
        AppRun.await(() -> book.chapters.size() == chapters + 1);
        assertEquals("North", book.chapters.get(book.chapters.size() - 1).title);
        // The deselected "South" is the one draft left.
        assertEquals("South", AuthorRig.store().drafts.values().iterator().next().title);
    }

    /** Book 1002's batch release dialog from its detail, listing new drafts with these titles. */
    private static DraftBatchReleaseDialog batchRelease(String... titles) throws Exception {
        // Seeds the drafts under the store's monitor, each with a new id, book 1002 and short
        // content made from its title.
        synchronized (AuthorRig.store()) {
            for (String title : titles) {
                Store.Draft draft = new Store.Draft();
                draft.id = AuthorRig.store().newId();
                draft.bookId = 1002;
                draft.title = title;
                draft.content = "The road went " + title.toLowerCase() + ".";
                AuthorRig.store().drafts.put(draft.id, draft);
            }
        }
        AuthorNovelDetailActivity detail = (AuthorNovelDetailActivity) AppRun.open(
                new Intent(AppRun.launcher()).setClassName("com.evvodex.vixs", AuthorNovelDetailActivity.class.getName())
                        .putExtra("bookId", "1002"));
        // The batch release button shows the dialog tagged "DraftBatchReleaseDialog".
        AuthorRig.click(detail.viewBinding.draftBatchRelease);
        DraftBatchReleaseDialog dialog = (DraftBatchReleaseDialog) detail.getSupportFragmentManager().findFragmentByTag("DraftBatchReleaseDialog");
        // Returns only once the dialog lists one row per seeded draft.
        AppRun.await(() -> dialog.adapter.getData().size() == titles.length);
        return dialog;
    }

    /** The batch is scheduled in the mode picked by name: one chapter a day from the start time. */
    @Test
    public void draftsArePublishedOneADayInTheDailyMode() throws Exception {
        AuthorRig.author();
        Store.Book book = AuthorRig.store().books.get(1002L);
        int chapters = book.chapters.size();
        DraftBatchReleaseDialog dialog = batchRelease("East", "West");
        // The "Schedule" label is the first child of the layout holding the second image view.
        AuthorRig.tapWord(dialog.getDialog(), (TextView) ((ViewGroup) dialog.binding.secondImageView.getParent()).getChildAt(0), "Schedule");

        // The setting and mode dialogs are child fragments of the dialog that opened them.
        DraftBatchSettingDialog setting = (DraftBatchSettingDialog) dialog.getChildFragmentManager().findFragmentByTag("DraftBatchSettingDialog");
        AuthorRig.tapWord(setting.getDialog(), setting.binding.batchSettingModelTv, "Publish mode");
        DraftBatchModelDialog mode = (DraftBatchModelDialog) setting.getChildFragmentManager().findFragmentByTag("DraftBatchModelDialog");
        AuthorRig.tapWord(mode.getDialog(), mode.binding.firstTextView, "A few chapters each day");
        assertEquals("A few chapters each day", setting.binding.tvEdt1.getText().toString());
        // One chapter a day.
        setting.binding.tvEdt2.setText("1");
        AuthorRig.tapWord(setting.getDialog(), setting.binding.batchSettingBtn, "Confirm");
        // The picked start time is in milliseconds; chapters store their publish time in seconds.
        long start = setting.selectedTime / 1000;

        AuthorRig.tapWord(dialog.getDialog(), dialog.binding.secondTextView, "Publish");
        // Both drafts become chapters at once, each carrying its scheduled time.
        AppRun.await(() -> book.chapters.size() == chapters + 2);
        // The first new chapter, at the old count, is due at the start time.
        assertEquals(start, book.chapters.get(chapters).crontab);
        // The next is due one day later: start plus 86400 seconds.
        assertEquals(start + 86400, book.chapters.get(chapters + 1).crontab);
    }

    /** A chapter scheduled for later, opened for submitting as its edit screen opens it: one tap turns scheduling off. */
    @Test
    public void oneTapTurnsAScheduledPublishOff() throws Exception {
        AuthorRig.author();
        Store.Book book = AuthorRig.store().books.get(1002L);
        Store.Chapter chapter = book.chapters.get(0);
        // Publish mode 1 with a time two days ahead (2 × 86,400,000 ms) and status 0 open the
        // screen with scheduling on.
        AuthorChapterSubmitActivity submit = (AuthorChapterSubmitActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorChapterSubmitActivity.class.getName())
                .putExtra("bookName", book.name).putExtra("bookId", "1002").putExtra("chapterId", String.valueOf(chapter.id))
                .putExtra("chapterTitle", chapter.title).putExtra("chapterContent", chapter.text).putExtra("authorNote", "")
                .putExtra("publishMode", 1).putExtra("publishTime", System.currentTimeMillis() + 2 * 86400_000L).putExtra("status", 0));
        ActivitySubmitChapterBinding sb = (ActivitySubmitChapterBinding) submit.viewBinding;
        // With scheduling on, the layout holding the schedule is shown.
        assertEquals(View.VISIBLE, sb.contentLayout.getVisibility());

        AuthorRig.click(sb.addImageView);
        // One tap sets the publish mode to 0.
        assertEquals(0, submit.publishMode);
        assertEquals(View.GONE, sb.contentLayout.getVisibility());
        // Turning scheduling off hides the schedule layout and clears its hint.
        assertEquals("", sb.hintTextView.getText().toString());
    }
}
