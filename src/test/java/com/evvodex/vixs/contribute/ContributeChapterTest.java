package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.R;
import com.evvodex.vixs.contribute.activity.AddChapterActivity;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.contribute.activity.SubmitChapterActivity;
import com.evvodex.vixs.contribute.entity.ChapterEntity;
import com.evvodex.vixs.contribute.entity.DraftListEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.CollapsingTabBinding;
import app.ui.binding.RelativeEditScrollBinding;
import app.ui.binding.RelativeSwipeListBinding;
import app.ui.binding.SubmitChapterBinding;
import backend.Store;

/** A chapter written on the old add-chapter screen is submitted and published as the book's next chapter. */
@RunWith(RobolectricTestRunner.class)
public class ContributeChapterTest {

    /**
     * The screens a test opened stay registered on the app's event bus: a chapter submitted in one test makes an
     * earlier test's novel detail reload its chapters and retitle its tab. Settling here lets that land in the test
     * that caused it; left in flight, it reached the next test's set-up, before there is an ActivityThread, and
     * crashed it.
     */
    @After
    public void quiet() throws InterruptedException {
        AppRun.settle();
    }

    @Test
    public void writtenChapterIsPublishedAsTheNextOne() throws Exception {
        AuthorRig.author();
        ChapterEntity chapter = new ChapterEntity();
        chapter.setBookId("1002");
        chapter.setBookName("Apprentice of the Ninth Map");
        chapter.setChapterTitle("");
        chapter.setChapterContent("");
        AddChapterActivity write = (AddChapterActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AddChapterActivity.class.getName())
                .putExtra("CHAPTER_ENTITY", chapter).putExtra("CHAPTER_EDIT_TYPE", 1));
        AppRun.await(() -> write.listOrder == 4);
        RelativeEditScrollBinding form = (RelativeEditScrollBinding) write.viewBinding;
        form.editText2.setText("Chapter 4 The Map Room");
        form.editText1.setText("The doors opened onto a hall of maps.");
        form.includedBinding.titleView.performClick();

        SubmitChapterActivity submit = (SubmitChapterActivity) AuthorRig.next(write);
        assertEquals("4", submit.submitValues.get("list_order"));
        assertEquals("Apprentice of the Ninth Map", ((SubmitChapterBinding) submit.viewBinding).titleView.getText().toString());
        assertEquals("", ((SubmitChapterBinding) submit.viewBinding).toolbar.titleView.getText().toString());
        ((SubmitChapterBinding) submit.viewBinding).loadingLayout.performClick();
        Store.Book book = AuthorRig.store().books.get(1002L);
        AppRun.await(() -> book.chapters.size() == 4);
        assertEquals("Chapter 4 The Map Room", book.chapters.get(3).title);
        AppRun.await(submit::isFinishing);
        assertTrue(submit.isFinishing());
    }

    /** A new chapter left unfinished (the bar's back arrow) is saved as a draft from the leave dialog and listed in the novel's drafts tab. */
    @Test
    public void leftChapterIsSavedAsADraftAndListed() throws Exception {
        AuthorRig.author();
        AuthorNovelDetailActivity detail = (AuthorNovelDetailActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorNovelDetailActivity.class.getName())
                .putExtra("mCurrNovelInfo", "{\"book_id\":\"1002\",\"other_name\":\"Apprentice of the Ninth Map\"}"));
        AuthorRig.click(((CollapsingTabBinding) detail.viewBinding).includedBinding.linearLayout);
        AddChapterActivity write = (AddChapterActivity) AuthorRig.next(detail);
        RelativeEditScrollBinding form = (RelativeEditScrollBinding) write.viewBinding;
        form.editText2.setText("Chapter 4 Unfinished");
        form.editText1.setText("The map room was dark.");
        AuthorRig.click(form.includedBinding.imageView);
        ShadowDialog.getLatestDialog().findViewById(R.id.i2).performClick();

        AppRun.await(() -> AuthorRig.store().drafts.values().stream().anyMatch(d -> d.bookId == 1002L));
        assertTrue(write.isFinishing());
        assertEquals("Chapter 4 Unfinished", AuthorRig.store().drafts.values().stream().filter(d -> d.bookId == 1002L).findFirst().get().title);
        AppRun.await(() -> detail.infoFragment.adapter.getData().size() == 1);
        assertEquals("Chapter 4 Unfinished", ((DraftListEntity) detail.infoFragment.adapter.getData().get(0)).getDraft_title());
    }

    /** A draft tapped in the novel's drafts tab opens for writing under the book's name, which the submit screen shows. */
    @Test
    public void tappedDraftCarriesTheBookName() throws Exception {
        AuthorRig.author();
        synchronized (AuthorRig.store()) {
            Store.Draft d = new Store.Draft();
            d.id = AuthorRig.store().newId();
            d.bookId = 1002;
            d.title = "Chapter 4 Half Done";
            d.content = "The map room was dark.";
            AuthorRig.store().drafts.put(d.id, d);
        }
        AuthorNovelDetailActivity detail = (AuthorNovelDetailActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorNovelDetailActivity.class.getName())
                .putExtra("mCurrNovelInfo", "{\"book_id\":\"1002\",\"other_name\":\"Apprentice of the Ninth Map\"}"));
        ((CollapsingTabBinding) detail.viewBinding).viewPager.setCurrentItem(1);
        AppRun.await(() -> detail.infoFragment.adapter.getData().size() == 1);
        AuthorRig.click(AuthorRig.row(((RelativeSwipeListBinding) detail.infoFragment.binding).list, 0));
        AddChapterActivity write = (AddChapterActivity) AuthorRig.next(detail);
        AppRun.await(() -> write.listOrder == 4);
        ((RelativeEditScrollBinding) write.viewBinding).includedBinding.titleView.performClick();

        SubmitChapterActivity submit = (SubmitChapterActivity) AuthorRig.next(write);
        assertEquals("Apprentice of the Ninth Map", ((SubmitChapterBinding) submit.viewBinding).titleView.getText().toString());
    }

    /** The leave dialog's other button drops the chapter: the screen closes and no draft is kept. */
    @Test
    public void droppedChapterLeavesNoDraft() throws Exception {
        AuthorRig.author();
        ChapterEntity chapter = new ChapterEntity();
        chapter.setBookId("1002");
        chapter.setDraftId("0");
        chapter.setChapterTitle("");
        chapter.setChapterContent("");
        AddChapterActivity write = (AddChapterActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AddChapterActivity.class.getName())
                .putExtra("CHAPTER_ENTITY", chapter).putExtra("CHAPTER_EDIT_TYPE", 1));
        ((RelativeEditScrollBinding) write.viewBinding).editText2.setText("Chapter 4 Dropped");
        ((RelativeEditScrollBinding) write.viewBinding).editText1.setText("Nothing worth keeping.");
        write.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_0113).performClick();
        assertTrue(write.isFinishing());
        AppRun.settle();
        assertTrue(AuthorRig.store().drafts.values().stream().noneMatch(d -> d.bookId == 1002L));
    }

    /** A published chapter opened from the novel's list comes without its text; backing out unchanged closes the screen. */
    @Test
    public void chapterOpenedWithoutItsTextClosesOnBack() throws Exception {
        AuthorRig.author();
        ChapterEntity chapter = new ChapterEntity();
        chapter.setBookId("1002");
        chapter.setDraftId("0");
        chapter.setChapterTitle("Chapter 1 The Ninth Map");
        AddChapterActivity read = (AddChapterActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AddChapterActivity.class.getName())
                .putExtra("CHAPTER_ENTITY", chapter).putExtra("CHAPTER_EDIT_TYPE", 2));
        read.onBackPressed();
        assertTrue(read.isFinishing());
    }
}
