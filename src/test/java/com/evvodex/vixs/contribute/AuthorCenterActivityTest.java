/*
 * Robolectric tests that drive the author centre and the screens it leads to, and check them
 * against the backend Store. Each test signs in an author with AuthorRig and opens
 * AuthorCenterActivity from an explicit Intent through AppRun.open. It then polls with
 * AppRun.await until the screen's asynchronous loads have filled the fields it reads. Screens
 * started by a tap are taken with AuthorRig.next and dialogs with AuthorRig.find. After a dialog
 * tap the main looper is advanced 300 ms so the work posted by that tap runs before the next
 * screen is read. The create-and-edit test builds a novel through the form and its grade, label
 * and contest pickers, then reopens the form in edit mode with the JSON the success screen
 * received.
 */
package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.AddActiveActivity;
import com.evvodex.vixs.contribute.activity.AddGradeActivity;
import com.evvodex.vixs.contribute.activity.AddLabelActivity;
import com.evvodex.vixs.contribute.activity.AddNovelSuccessActivity;
import com.evvodex.vixs.contribute.activity.AuthorCenterActivity;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.contribute.activity.DataStatisticsActivity;
import com.evvodex.vixs.contribute.activity.EditInfoActivity;
import com.evvodex.vixs.contribute.activity.NovelInfoActivity;
import com.evvodex.vixs.contribute.entity.AuthorEntity;
import com.evvodex.vixs.main.activity.WebViewActivity;
import com.evvodex.vixs.pay.PayTestSupport;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.CollapsingTabBinding;
import app.ui.binding.ConstraintRecyclerBinding;
import app.ui.binding.ConstraintRecyclerStubBinding;
import app.ui.binding.ConstraintRecyclerWrapBinding;
import app.ui.binding.EditTextIncludeBinding;
import app.ui.binding.RelativeLoadingBinding;
import app.ui.dialog.BottomSheetDialog;
import app.ui.dialog.CategoryListDialog;
import app.ui.dialog.OptionsDialog;
import backend.Store;

import java.util.List;

/**
 * The old author centre, opened from its Intent, shows the signed-in author's pen name and lists
 * the author's novels from the stand-in's author/getNovel.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorCenterActivityTest {

    /**
     * The rows are compared with the Store's own records: the same non-deleted, author-owned
     * filter is used for the row count and for the first row's book id.
     */
    @Test
    public void showsAuthorAndNovels() throws Exception {
        Store.User user = AuthorRig.author();
        // Counts books that are not deleted and whose authorId is the signed-in author's; the
        // adapter must end up holding exactly this many rows.
        long books = AuthorRig.store().books.values().stream().filter(b -> !b.deleted && b.authorId == user.authorId).count();
        AuthorCenterActivity screen = (AuthorCenterActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorCenterActivity.class.getName()));
        // Polls until at least one row has loaded, so the test relies on the rig author owning at
        // least one book.
        AppRun.await(() -> screen.adapter.getData().size() > 0);
        assertEquals(books, screen.adapter.getData().size());
        assertEquals(user.penName, screen.nameView.getText().toString());
        // The first row must be the first matching book in the Store map's iteration order, so row
        // order follows that map. The id is compared through String.valueOf because getBook_id
        // returns text.
        AuthorEntity.NovelMessage first = (AuthorEntity.NovelMessage) screen.adapter.getData().get(0);
        assertEquals(String.valueOf(AuthorRig.store().books.values().stream()
                .filter(b -> !b.deleted && b.authorId == user.authorId).findFirst().get().id), first.getBook_id());
    }

    /** The centre's statistics entry opens the data centre: the author's totals and a row a book. */
    @Test
    public void statisticsEntryOpensTheDataCentre() throws Exception {
        Store.User user = AuthorRig.author();
        long books = AuthorRig.store().books.values().stream().filter(b -> !b.deleted && b.authorId == user.authorId).count();
        AuthorCenterActivity centre = (AuthorCenterActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorCenterActivity.class.getName()));
        // Waits for the author info to arrive before tapping commentLayout, the view this test
        // uses as the statistics entry.
        AppRun.await(() -> centre.authorInfoJson != null);
        AuthorRig.click(centre.commentLayout);
        DataStatisticsActivity screen = (DataStatisticsActivity) AuthorRig.next(centre);
        // Both the per-book list and the totals load asynchronously, so the test waits for both
        // before asserting.
        AppRun.await(() -> screen.workDataList != null && screen.statisticsEntity != null);
        assertEquals(books, screen.workDataList.size());
        // The header's first figure must be the all-time read count, rendered with String.valueOf
        // and no extra formatting.
        assertEquals(String.valueOf(screen.statisticsEntity.getReadCount().getAllNum()), screen.headerTextOne.getText().toString());
    }

    /** A novel's row leads to its detail, whose options sheet opens the novel's info form, filled. */
    @Test
    public void aNovelsOptionsOpenItsInfoForm() throws Exception {
        AuthorRig.author();
        AuthorCenterActivity centre = (AuthorCenterActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorCenterActivity.class.getName()));
        AppRun.await(() -> centre.adapter.getData().size() > 0);
        AuthorEntity.NovelMessage novel = (AuthorEntity.NovelMessage) centre.adapter.getData().get(0);
        // Invokes the adapter's item listener directly with a null view and position 0, the same
        // row captured as novel above.
        centre.adapter.getOnItemClickListener().onItemClick(centre.adapter, null, 0);
        AuthorNovelDetailActivity detail = (AuthorNovelDetailActivity) AuthorRig.next(centre);
        // imageView2 in the collapsing header opens the OptionsDialog looked up next.
        AuthorRig.click(((CollapsingTabBinding) detail.viewBinding).includedBinding.imageView2);
        AuthorRig.find(detail, OptionsDialog.class).binding.fourth.performClick();
        // Advances the main looper by 300 ms so that work the option tap posts within that window
        // runs and the info form is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        NovelInfoActivity form = (NovelInfoActivity) AuthorRig.next(detail);
        // The form's name and category rows must show the tapped novel's other_name and
        // category_name.
        assertEquals(novel.getOther_name(), ((RelativeLoadingBinding) form.viewBinding).nameText.getText().toString());
        assertEquals(novel.getCategory_name(), ((RelativeLoadingBinding) form.viewBinding).categoryText.getText().toString());
    }

    /** The centre's add button opens the novel form; a novel filled in there is created, then renamed through the form. */
    @Test
    public void aNovelIsCreatedAndEditedThroughItsForm() throws Exception {
        Store.User user = AuthorRig.author();
        AuthorCenterActivity centre = (AuthorCenterActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorCenterActivity.class.getName()));
        // The centre must finish loading before its add button is tapped.
        AppRun.await(() -> centre.adapter.getData().size() > 0);
        AuthorRig.click(centre.addNovelButton);
        NovelInfoActivity form = (NovelInfoActivity) AuthorRig.next(centre);
        RelativeLoadingBinding view = (RelativeLoadingBinding) form.viewBinding;
        // The form loads its grade list and category map asynchronously; the pickers used below
        // need both, with two category entries.
        AppRun.await(() -> form.gradeList != null && form.categoryMap.size() == 2);
        edit(form, view.nameLayout, "The Lantern Keeper");
        edit(form, view.descriptionLayout, "A keeper of lanterns finds a map.");
        // The reader sheet offers Male as title and Female as subtitle; tapping Female is what
        // later stores preference 2 on the book.
        AuthorRig.click(view.genderLayout);
        BottomSheetDialog readers = AuthorRig.find(form, BottomSheetDialog.class);
        assertEquals("Male", readers.binding.title.getText().toString());
        assertEquals("Female", readers.binding.subtitle.getText().toString());
        readers.binding.subtitle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Female", view.preferenceText.getText().toString());
        AuthorRig.click(view.categoryLayout);
        CategoryListDialog categories = AuthorRig.find(form, CategoryListDialog.class);
        // With Female chosen the category picker lists only Romance, and picking its row 0 is what
        // gives the stored categoryId 11.
        assertEquals(List.of("Romance"), categories.categoryList.stream().map(c -> c.getCategory_name()).collect(java.util.stream.Collectors.toList()));
        PayTestSupport.tapRow(categories.binding.list, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AuthorRig.click(view.gradeLayout);
        AddGradeActivity grade = (AddGradeActivity) AuthorRig.next(form);
        ConstraintRecyclerWrapBinding grades = (ConstraintRecyclerWrapBinding) grade.viewBinding;
        // Selects grade row index 1 and confirms with the title bar; this choice is stored as
        // grade 2.
        AuthorRig.row(grades.recyclerView, 1).findViewById(R.id.grade_item_select_layout).performClick();
        grades.includedBinding.titleView.performClick();
        AuthorRig.click(view.labelLayout);
        AddLabelActivity label = (AddLabelActivity) AuthorRig.next(form);
        // Waits until both label groups have loaded; the second chip of the second group is the
        // label stored as 102.
        AppRun.await(() -> label.adapter.getData().size() == 2);
        ConstraintRecyclerStubBinding labels = (ConstraintRecyclerStubBinding) label.viewBinding;
        ((ViewGroup) AuthorRig.row(labels.recyclerView, 1).findViewById(R.id.label_item_flow_group)).getChildAt(1).performClick();
        labels.includedBinding.titleView.performClick();
        // Lets the label screen's confirm finish and return to the form before the contest list is
        // awaited.
        AppRun.settle();
        // the contest is picked on its name and its details open from their word
        AppRun.await(() -> form.activeList != null);
        AuthorRig.click(view.activeLayout);
        AddActiveActivity active = (AddActiveActivity) AuthorRig.next(form);
        ConstraintRecyclerBinding actives = (ConstraintRecyclerBinding) active.viewBinding;
        // tapWord taps the given word inside the title text, which picks the contest that is
        // stored as activeId "71".
        AuthorRig.tapWord(active, actives.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.active_item_title), "Spring Writing Contest");
        View details = actives.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.active_item_detail_ad);
        // The first child of the detail view's parent holds the word Details; tapping it must
        // start WebViewActivity, which nextIntent only inspects.
        AuthorRig.tapWord(active, (TextView) ((ViewGroup) details.getParent()).getChildAt(0), "Details");
        assertEquals(WebViewActivity.class.getName(), AuthorRig.nextIntent(active).getComponent().getClassName());
        actives.includedBinding.titleView.performClick();
        AppRun.settle();
        view.submitButton.performClick();

        // Submission is asynchronous, so the test polls the Store until a book of this author with
        // the typed name exists.
        AppRun.await(() -> novel(user, "The Lantern Keeper") != null);
        Store.Book book = novel(user, "The Lantern Keeper");
        assertEquals(2, book.preference);
        assertEquals(11, book.categoryId);
        assertEquals(2, book.grade);
        assertEquals(List.of(102), book.labels);
        assertEquals("71", book.activeId);
        // After creation the form starts the success screen, whose Intent carries the new novel's
        // JSON under mCurrNovelInfo.
        AddNovelSuccessActivity added = (AddNovelSuccessActivity) AuthorRig.next(form);

        // Reopens the form in edit mode, JUMP_TYPE 3, handing it that JSON as NOVEL_INFO.
        NovelInfoActivity edit = (NovelInfoActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", NovelInfoActivity.class.getName()).putExtra("JUMP_TYPE", 3)
                .putExtra("NOVEL_INFO", added.getIntent().getStringExtra("mCurrNovelInfo")));
        RelativeLoadingBinding editView = (RelativeLoadingBinding) edit.viewBinding;
        // Waits until the edit form has restored one label and grade "2" from the passed info
        // before changing the name.
        AppRun.await(() -> edit.labelIds.size() == 1 && "2".equals(edit.gradeId));
        assertEquals("Romance", editView.categoryText.getText().toString());
        edit(edit, editView.nameLayout, "The Lantern Keepers");
        editView.submitButton.performClick();
        AppRun.await(edit::isFinishing);
        // book is the same Store object found earlier, so the rename is visible through it; the
        // unchanged label list shows that a name-only edit keeps the labels.
        assertEquals("The Lantern Keepers", book.name);
        assertEquals(List.of(102), book.labels);
    }

    /** Taps a row of the novel form, types the text on the edit screen it opens and confirms there. */
    private static void edit(NovelInfoActivity form, View row, String text) throws Exception {
        // Each text row opens its own EditInfoActivity from the form; the title view acts as the
        // confirm button.
        AuthorRig.click(row);
        EditInfoActivity edit = (EditInfoActivity) AuthorRig.next(form);
        ((EditTextIncludeBinding) edit.viewBinding).input.setText(text);
        ((EditTextIncludeBinding) edit.viewBinding).included.titleView.performClick();
        // Settling lets the editor's confirm run, and the editor must then be finishing, so a
        // refused input fails here rather than at the caller.
        AppRun.settle();
        assertTrue(edit.isFinishing());
    }

    /**
     * Returns the first book of this author with exactly this name, or null while none exists;
     * unlike the other lookups it does not skip deleted books.
     */
    private static Store.Book novel(Store.User user, String name) {
        return AuthorRig.store().books.values().stream().filter(b -> b.authorId == user.authorId && name.equals(b.name)).findFirst().orElse(null);
    }
}
