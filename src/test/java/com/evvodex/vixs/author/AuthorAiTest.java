/*
 * These Robolectric tests open the chapter editor for a new chapter of book 1002 and drive the
 * writing helper from the editor's title: chapter appraisal, inspiration, continuation and the
 * story setting's type picker. Each test waits until the helper's uses left reach 20, so the drop
 * to 19 or 18 after each server request can be checked. `openPage` taps a menu item and waits
 * until `page` finds the matching helper page inside the helper dialog's child fragments. Text
 * that animates in is checked only after the main looper has run for a fixed time.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorChapterEditActivity;
import com.evvodex.vixs.author.dialog.AuthorAISelectDialog;
import com.evvodex.vixs.author.dialog.AuthorAiTypeSettingDialog;
import com.evvodex.vixs.author.entity.AiType;
import com.evvodex.vixs.author.fragment.AuthorAiProduceFragment;
import com.evvodex.vixs.databinding.FragmentAuthorAiProduceBinding;
import com.evvodex.vixs.databinding.ActivityChapterEditBinding;

import java.time.Duration;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The writing helper appraises the chapter being written (again from its dialog); the server's answer is built from the text; the story setting's type is picked by name. */
@RunWith(RobolectricTestRunner.class)
public class AuthorAiTest {

    @Test
    public void chapterIsAppraisedFromTheEditor() throws Exception {
        AuthorChapterEditActivity edit = openEditor();
        ActivityChapterEditBinding eb = (ActivityChapterEditBinding) edit.viewBinding;
        // Seven words in two sentences, as the expected appraisal text states.
        eb.chapterContentInput.setText("The river froze. The map did not.");

        // Tapping the content input's title opens the helper menu dialog.
        AuthorRig.click(eb.chapterContentInput.binding.titleText);
        // The menu's binding must exist before its items can be tapped.
        assertNotNull(edit.selectDialog.binding);
        AuthorRig.click(edit.selectDialog.binding.llArticleCheck);
        // The check dialog and its binding appear only after the server answers.
        AppRun.await(() -> edit.checkDialog != null && edit.checkDialog.binding != null);
        // Runs the main looper forward 150 ms so the answer's text is fully shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals("7 words, 2 sentences. Try a longer scene.", edit.checkDialog.binding.contentView.getText().toString());
        // One appraisal takes one use: 20 becomes 19.
        assertEquals(19, edit.aiUseNum);

        // the text changed, the appraisal is asked for again from the dialog's button
        eb.chapterContentInput.setText("The river froze.");
        // "Check again" sends the current text again, so the answer follows the edit just made.
        AuthorRig.tapWord(edit.checkDialog.getDialog(), edit.checkDialog.binding.aiCheckAgain, "Check again");
        // The second appraisal takes another use, 19 to 18.
        AppRun.await(() -> edit.aiUseNum == 18);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // "The river froze." gives three words and one sentence.
        assertEquals("3 words, 1 sentences. Try a longer scene.", edit.checkDialog.binding.contentView.getText().toString());
    }

    @Test
    public void storySettingTypeIsPickedByName() throws Exception {
        AuthorChapterEditActivity edit = openEditor();
        // Opens the story setup page through the menu's story setup item.
        FragmentAuthorAiProduceBinding ab = openPage(edit, d -> d.binding.llStorySetup, AiType.STORY_SETUP);
        AuthorRig.click(ab.layoutAiInput.aiSettingTv);
        // The type picker is a child fragment of the helper page, so it is found in that page's
        // child manager by tag.
        AuthorAiTypeSettingDialog types = (AuthorAiTypeSettingDialog) page(edit, AiType.STORY_SETUP).getChildFragmentManager()
                .findFragmentByTag("AuthorAiTypeSettingDialog");
        // The first type listed is "Contemporary urban".
        assertEquals("Contemporary urban", types.binding.tvTypeFirst.getText().toString());
        AuthorRig.tapWord(types.getDialog(), types.binding.tvTypeSecond, "Ancient history");
        assertEquals("Ancient history", ab.layoutAiInput.aiSettingTv.getText().toString());
        // Picking the second type sets index 2, so indices here start at 1.
        assertEquals(2, page(edit, AiType.STORY_SETUP).settingIndex);
    }

    /** Opens the writing helper's menu from the editor's title, taps the item and waits for the page of this kind. */
    private static FragmentAuthorAiProduceBinding openPage(AuthorChapterEditActivity edit,
            Function<AuthorAISelectDialog, View> item, AiType type) throws Exception {
        // Every page opens from the same title tap, then the chosen menu item.
        AuthorRig.click(((ActivityChapterEditBinding) edit.viewBinding).chapterContentInput.binding.titleText);
        AuthorRig.click(item.apply(edit.selectDialog));
        // Waits until the page is found, which needs its binding to be set.
        AppRun.await(() -> page(edit, type) != null);
        return (FragmentAuthorAiProduceBinding) page(edit, type).binding;
    }

    /** The writing helper's page of this kind, once it is shown. */
    private static AuthorAiProduceFragment page(AuthorChapterEditActivity edit, AiType type) {
        // Returns null while the helper dialog is missing or not added; otherwise the first child
        // fragment that is a produce page of this kind with a binding, or null if none matches.
        return edit.aiDialog == null || !edit.aiDialog.isAdded() ? null : edit.aiDialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AuthorAiProduceFragment && ((AuthorAiProduceFragment) f).aiType == type
                        && ((AuthorAiProduceFragment) f).binding != null)
                .map(f -> (AuthorAiProduceFragment) f).findFirst().orElse(null);
    }

    /**
     * An inspiration request shows its answer on the result page, built from the input word, and
     * uses one of the 20 helper uses.
     */
    @Test
    public void inspirationShowsOnTheResultPageAndCountsTheUse() throws Exception {
        AuthorChapterEditActivity edit = openEditor();
        FragmentAuthorAiProduceBinding ab = openPage(edit, d -> d.binding.llInspiration, AiType.INSPIRATION);
        ab.layoutAiInput.aiInput.setText("lighthouse");
        AuthorRig.click(ab.layoutAiInput.aiSubmit);
        // The uses left dropping to 19 marks the answer as received.
        AppRun.await(() -> edit.aiUseNum == 19);
        assertEquals("Lighthouse: a story where lighthouse meets its opposite, told in 3 chapters.", ab.layoutAiResult.aiResult.getText().toString());
        // The result layout must be the view flipper's current view, not only filled in.
        assertEquals(ab.layoutAiResult.getRoot(), ab.vfAiResult.getCurrentView());
    }

    @Test
    public void continuationIsWrittenFromTheChapterText() throws Exception {
        AuthorChapterEditActivity edit = openEditor();
        ActivityChapterEditBinding eb = (ActivityChapterEditBinding) edit.viewBinding;
        // The expected continuation carries this text's last word, "lantern".
        eb.chapterContentInput.setText("The river froze over the lantern");

        AuthorRig.click(eb.chapterContentInput.binding.titleText);
        AuthorRig.click(edit.selectDialog.binding.llNovelContinuation);
        AppRun.await(() -> edit.continueDialog != null && edit.continueDialog.binding != null);
        // the dialog's pages are set up half a second after it is shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The continuation appears in the banner pager's page and in the editor's continue text
        // view.
        View row = edit.continueDialog.binding.bannerViewPager.findViewById(R.id.tv_text);
        assertEquals("Then lantern changed everything.", ((TextView) row).getText().toString());
        assertEquals("Then lantern changed everything.", eb.chapterContentInput.binding.continueTextView.getText().toString());
        // The continuation takes one use, 20 to 19.
        assertEquals(19, edit.aiUseNum);
    }

    /** The seed author's new chapter of book 1002, once the writing helper's uses left have loaded. */
    private static AuthorChapterEditActivity openEditor() throws Exception {
        AuthorRig.author();
        // Empty chapter and draft ids open the editor for a new chapter rather than an existing
        // one.
        AuthorChapterEditActivity edit = (AuthorChapterEditActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorChapterEditActivity.class.getName())
                .putExtra("bookName", "Apprentice of the Ninth Map").putExtra("bookId", "1002")
                .putExtra("chapterId", "").putExtra("draftId", ""));
        // Returns only once the helper's uses left have loaded as 20, so each test can count down
        // from there.
        AppRun.await(() -> edit.aiUseNum == 20);
        return edit;
    }
}
