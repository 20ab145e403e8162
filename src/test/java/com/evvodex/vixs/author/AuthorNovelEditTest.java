/*
 * Drives the novel create and edit screens under Robolectric with native graphics, so bitmaps are
 * really encoded and decoded. Creation starts from ContentUtil.jumpAuthorEntry on a bare activity;
 * the cover test passes a 900×900 PNG through the picker's result and the crop activity, then
 * checks the stored cover's size. Editing opens a seeded book's detail and its settings, changes
 * name, grade and state, and checks the Store's book after submit. The grade, contest and tag
 * pickers are separate activities opened from the edit screen's intents and confirmed from their
 * bar's title text.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorAddActiveActivity;
import com.evvodex.vixs.author.activity.AuthorAddGradeActivity;
import com.evvodex.vixs.author.activity.AuthorAddLabelActivity;
import com.evvodex.vixs.author.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.author.activity.AuthorNovelEditActivity;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.ActivityAddActiveBinding;
import com.evvodex.vixs.databinding.ActivityAddGradeBinding;
import com.evvodex.vixs.databinding.ActivityAddLabelBinding;
import com.evvodex.vixs.databinding.ActivityNovelInfoBinding;
import com.evvodex.vixs.dialog.CategoryDialog;
import com.evvodex.vixs.dialog.SexSelectDialog;
import com.evvodex.vixs.dialog.StateDialog;
import com.evvodex.vixs.main.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.Store;

/** Create a novel with a cover from the app's picker and crop screen; edit a novel that has no chapters yet, its status picked by name. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthorNovelEditTest {

    /** A new novel, its cover picked from the photos and cropped by the app's own picker, is created with that cover. */
    @Test
    public void novelIsCreatedWithThePickedAndCroppedCover() throws Exception {
        Store.User user = AuthorRig.author();
        // A plain activity is enough as host; jumpAuthorEntry starts the edit screen from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContentUtil.jumpAuthorEntry(host);
        AuthorNovelEditActivity edit = (AuthorNovelEditActivity) AppRun.open(AuthorRig.nextIntent(host));
        ActivityNovelInfoBinding eb = (ActivityNovelInfoBinding) edit.viewBinding;

        // A solid 900×900 PNG in the cache dir is the file whose Uri the picker result hands back.
        Bitmap photo = Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 90, 160));
        File picked = new File(edit.getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AuthorRig.click(eb.novelAddCover);
        // Item 0 of the cover dialog starts the picker for a result; that request is answered with
        // RESULT_OK and the file's Uri.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picked image makes the edit screen start the crop activity for a result; the test
        // builds that activity from the intent's component and runs it with the intent unchanged.
        ShadowActivity.IntentForResult cropAsk = shadowOf(edit).getNextStartedActivityForResult();
        Activity crop = Robolectric.buildActivity(Class.forName(cropAsk.intent.getComponent().getClassName())
                .asSubclass(Activity.class), cropAsk.intent).setup().get();
        // The crop activity finishes itself after setting its result; its code and data are then
        // delivered back to the edit screen.
        AppRun.await(crop::isFinishing);
        shadowOf(edit).receiveResult(cropAsk.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // coverUrl turns non-empty once the cropped cover is handled; the submit below needs it.
        AppRun.await(() -> !edit.coverUrl.isEmpty());

        eb.novelAddName.setText("Salt and Signal");
        AuthorRig.click(eb.novelAddPreLayout);
        // The dialogs are found by their fragment tags: sex_select here, category next.
        SexSelectDialog sex = (SexSelectDialog) edit.getSupportFragmentManager().findFragmentByTag("sex_select");
        AuthorRig.tapWord(sex.getDialog(), sex.binding.femaleText, "Female");
        AuthorRig.click(eb.novelAddCategoryLayout);
        CategoryDialog category = (CategoryDialog) edit.getSupportFragmentManager().findFragmentByTag("category");
        // The first category row is tapped on its label, and the edit screen's field must then
        // show that name.
        AuthorRig.tapWord(category.getDialog(), category.binding.recyclerView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(com.evvodex.vixs.R.id.tv_label), "Romance");
        assertEquals("Romance", eb.novelAddCategory.getText().toString());
        AuthorRig.click(eb.novelAddGradeLayout);
        AuthorAddGradeActivity grade = (AuthorAddGradeActivity) AppRun.open(AuthorRig.nextIntent(edit));
        ActivityAddGradeBinding gb = (ActivityAddGradeBinding) grade.viewBinding;
        // Three grades load; row 0 is picked and the bar's title text confirms it.
        AppRun.await(() -> grade.adapter.getData().size() == 3);
        AuthorRig.click(AuthorRig.row(gb.recyclerView, 0).findViewById(com.evvodex.vixs.R.id.layout_grade));
        AuthorRig.click(gb.toolBarLayout.titleText);

        AuthorRig.click(eb.novelAddSubmit);
        // The new book is polled by name, since the create request finishes later.
        AppRun.await(() -> bookNamed("Salt and Signal") != null);
        Store.Book created = bookNamed("Salt and Signal");
        assertEquals(user.authorId, created.authorId);
        assertEquals(edit.coverUrl, created.picUrl);
        byte[] cover;
        synchronized (AuthorRig.store()) {
            // The files map is keyed by the last path segment of picUrl, e.g. ".../abc.jpg" gives
            // "abc.jpg".
            cover = AuthorRig.store().files.get(created.picUrl.substring(created.picUrl.lastIndexOf('/') + 1));
        }
        Bitmap uploaded = BitmapFactory.decodeByteArray(cover, 0, cover.length);
        // The 900×900 input comes out 300×400, so cropping changed both the size and the shape of
        // the image.
        assertEquals(300, uploaded.getWidth());
        assertEquals(400, uploaded.getHeight());
    }

    /**
     * Holds the store's lock for the scan; returns null when no book has the name, which the await
     * above treats as not yet.
     */
    private static Store.Book bookNamed(String name) {
        synchronized (AuthorRig.store()) {
            return AuthorRig.store().books.values().stream().filter(b -> name.equals(b.name)).findFirst().orElse(null);
        }
    }

    @Test
    public void novelNameAndGradeAreSavedOnTheServer() throws Exception {
        Store.User user = AuthorRig.author();
        Store.Book book = new Store.Book();
        synchronized (AuthorRig.store()) {
            // The seeded book carries the author's authorId and ownerUserId; the detail is then
            // expected to show its settings button.
            book.id = AuthorRig.store().newId();
            book.authorId = user.authorId;
            book.ownerUserId = user.id;
            book.name = "Untitled Atlas";
            book.desc = "A draft.";
            book.lang = "en";
            book.categoryId = 12;
            book.picUrl = "cover.jpg";
            AuthorRig.store().books.put(book.id, book);
        }
        // bookId goes as a string made from the seeded id.
        AuthorNovelDetailActivity detail = (AuthorNovelDetailActivity) AppRun.open(
                new Intent(AppRun.launcher()).setClassName("com.evvodex.vixs", AuthorNovelDetailActivity.class.getName())
                        .putExtra("bookId", String.valueOf(book.id)));
        assertEquals(View.VISIBLE, detail.viewBinding.toolBarSetting.getVisibility());
        AuthorRig.click(detail.viewBinding.toolBarSetting);

        AuthorNovelEditActivity edit = (AuthorNovelEditActivity) AppRun.open(AuthorRig.nextIntent(detail));
        ActivityNovelInfoBinding eb = (ActivityNovelInfoBinding) edit.viewBinding;
        // The name field is awaited holding the stored name before the new one is typed in.
        AppRun.await(() -> "Untitled Atlas".equals(eb.novelAddName.getText().toString()));
        eb.novelAddName.setText("The Folded Atlas");

        AuthorRig.click(eb.novelAddGradeLayout);
        AuthorAddGradeActivity grade = (AuthorAddGradeActivity) AppRun.open(AuthorRig.nextIntent(edit));
        ActivityAddGradeBinding gb = (ActivityAddGradeBinding) grade.viewBinding;
        AppRun.await(() -> grade.adapter.getData().size() == 3);
        // On this bar rightText holds the heading and titleText holds Done; clicking titleText
        // confirms the pick.
        assertEquals("Age rating", gb.toolBarLayout.rightText.getText().toString());
        assertEquals("Done", gb.toolBarLayout.titleText.getText().toString());
        // the grade's row is tapped on its name, below the bar
        AuthorRig.tapWord(grade, gb.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_gradeTitle), "13+");
        AuthorRig.click(gb.toolBarLayout.titleText);
        // settle lets the grade result reach the edit screen before its label is read.
        AppRun.settle();
        assertEquals("13+", eb.novelAddGrade.getText().toString());

        // the status picker offers its two states by name; "Ongoing" is picked
        AuthorRig.click(eb.novelAddStateLayout);
        // Row 1, 13+, is expected to save as grade 2 and Ongoing as status 1, both checked after
        // submit.
        StateDialog state = (StateDialog) edit.getSupportFragmentManager().findFragmentByTag("state");
        assertEquals("Completed", state.binding.completed.getText().toString());
        AuthorRig.tapWord(state.getDialog(), state.binding.ongoing, "Ongoing");
        assertEquals("Ongoing", eb.novelAddState.getText().toString());

        AuthorRig.click(eb.novelAddSubmit);
        // The edit screen finishes after the save; the seeded book object in the store is then
        // read directly.
        AppRun.await(() -> edit.isFinishing());
        assertEquals("The Folded Atlas", book.name);
        assertEquals(2, book.grade);
        assertEquals(1, book.status);
    }

    /** The new novel's contest and tag are picked on their words below each picker's bar; the contest's details open. */
    @Test
    public void contestAndTagArePickedByTheirWords() throws Exception {
        AuthorRig.author();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ContentUtil.jumpAuthorEntry(host);
        AuthorNovelEditActivity edit = (AuthorNovelEditActivity) AppRun.open(AuthorRig.nextIntent(host));
        ActivityNovelInfoBinding eb = (ActivityNovelInfoBinding) edit.viewBinding;

        AuthorRig.click(eb.novelAddActiveLayout);
        AuthorAddActiveActivity active = (AuthorAddActiveActivity) AppRun.open(AuthorRig.nextIntent(edit));
        ActivityAddActiveBinding ab = (ActivityAddActiveBinding) active.viewBinding;
        // One contest is offered; tapping its title sets selected to 1.
        AppRun.await(() -> active.adapter.getData().size() == 1);
        AuthorRig.tapWord(active, ab.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title), "Spring Writing Contest");
        assertEquals(1, active.adapter.getItem(0).getSelected());
        View details = ab.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_activeDesc);
        // Details is the first child of the view group holding tv_activeDesc, and tapping it
        // starts WebViewActivity.
        AuthorRig.tapWord(active, (TextView) ((ViewGroup) details.getParent()).getChildAt(0), "Details");
        assertEquals(WebViewActivity.class.getName(), AuthorRig.nextIntent(active).getComponent().getClassName());
        AuthorRig.click(ab.toolBarLayout.titleText);
        assertEquals("Spring Writing Contest", eb.novelAddActive.getText().toString());

        AuthorRig.click(eb.novelAddLabelLayout);
        AuthorAddLabelActivity label = (AuthorAddLabelActivity) AppRun.open(AuthorRig.nextIntent(edit));
        ActivityAddLabelBinding lb = (ActivityAddLabelBinding) label.viewBinding;
        AppRun.await(() -> label.adapter.getData().size() == 2);
        // The header count is added so the position points at the first data row, the themes
        // group, and not at a header.
        ViewGroup themes = lb.recyclerView.findViewHolderForAdapterPosition(label.adapter.getHeaderLayoutCount())
                .itemView.findViewById(R.id.flowLabelList);
        // The first chip in the flow list is the label picked.
        AuthorRig.tapWord(label, (TextView) themes.getChildAt(0), "Second Chance");
        AuthorRig.click(lb.toolBarLayout.titleText);
        // The pick reaches edit.selectedLabels once the bar's titleText is clicked.
        assertEquals("Second Chance", edit.selectedLabels.get(0).getName());
    }
}
