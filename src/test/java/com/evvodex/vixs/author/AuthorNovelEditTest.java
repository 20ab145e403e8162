package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.activity.AuthorAddGradeActivity;
import com.evvodex.vixs.author.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.author.activity.AuthorNovelEditActivity;
import com.evvodex.vixs.databinding.ActivityAddGradeBinding;
import com.evvodex.vixs.databinding.ActivityNovelInfoBinding;
import com.evvodex.vixs.pay.PayTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Store;

/** I3: edit a novel that has no chapters yet: its name and its content grade. */
@RunWith(RobolectricTestRunner.class)
public class AuthorNovelEditTest {

    @Test
    public void novelNameAndGradeAreSavedOnTheServer() throws Exception {
        Store.User user = AuthorRig.author();
        Store.Book book = new Store.Book();
        synchronized (AuthorRig.store()) {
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
        AuthorNovelDetailActivity detail = (AuthorNovelDetailActivity) AppRun.open(
                new Intent(AppRun.launcher()).setClassName("com.evvodex.vixs", AuthorNovelDetailActivity.class.getName())
                        .putExtra("bookId", String.valueOf(book.id)));
        assertEquals(View.VISIBLE, detail.viewBinding.toolBarSetting.getVisibility());
        AuthorRig.click(detail.viewBinding.toolBarSetting);

        AuthorNovelEditActivity edit = (AuthorNovelEditActivity) AppRun.open(AuthorRig.nextIntent(detail));
        ActivityNovelInfoBinding eb = (ActivityNovelInfoBinding) edit.viewBinding;
        PayTestSupport.await(() -> "Untitled Atlas".equals(eb.novelAddName.getText().toString()));
        eb.novelAddName.setText("The Folded Atlas");

        AuthorRig.click(eb.novelAddGradeLayout);
        AuthorAddGradeActivity grade = (AuthorAddGradeActivity) AppRun.open(AuthorRig.nextIntent(edit));
        ActivityAddGradeBinding gb = (ActivityAddGradeBinding) grade.viewBinding;
        PayTestSupport.await(() -> grade.adapter.getData().size() == 3);
        AuthorRig.click(AuthorRig.row(gb.recyclerView, 1).findViewById(com.evvodex.vixs.R.id.layout_grade));
        AuthorRig.click(gb.toolBarLayout.titleText);
        AppRun.settle();
        assertEquals("13+", eb.novelAddGrade.getText().toString());

        AuthorRig.click(eb.novelAddSubmit);
        PayTestSupport.await(() -> edit.isFinishing());
        assertEquals("The Folded Atlas", book.name);
        assertEquals(2, book.grade);
    }
}
