/*
 * Opens the screen shown after a novel is added, passing book 1002 and its name as a JSON string
 * extra, and checks the name. Tapping on leads to the novel's detail screen, whose header must
 * show the same name and whose chapter fragment must list three chapters, the one with list order
 * 1 coming last.
 */
package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.AddNovelSuccessActivity;
import com.evvodex.vixs.contribute.activity.AuthorNovelDetailActivity;
import com.evvodex.vixs.contribute.entity.ContributeDetailEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.CollapsingTabBinding;
import app.ui.binding.ConstraintTextImageBinding;

/**
 * The old screen after a novel was added shows it and leads to the novel's detail screen, whose
 * header shows the novel and whose chapter tab lists its chapters from the stand-in, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class ContributeNovelDetailTest {

    @Test
    public void addedNovelLeadsToItsDetail() throws Exception {
        AuthorRig.author();
        AddNovelSuccessActivity added = (AddNovelSuccessActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AddNovelSuccessActivity.class.getName())
                .putExtra("mCurrNovelInfo", "{\"book_id\":\"1002\",\"other_name\":\"Apprentice of the Ninth Map\"}"));
        ConstraintTextImageBinding view = (ConstraintTextImageBinding) added.viewBinding;
        assertEquals("Apprentice of the Ninth Map", view.textView2.getText().toString());

        // textView1 is the view that leads on; AuthorRig.next then picks up the activity this tap
        // started.
        view.textView1.performClick();
        AuthorNovelDetailActivity screen = (AuthorNovelDetailActivity) AuthorRig.next(added);
        assertEquals("Apprentice of the Ninth Map",
                ((CollapsingTabBinding) screen.viewBinding).includedBinding.nameText.getText().toString());
        // The fragment's adapter stays null until the fragment sets it up, so the null check comes
        // first or the poll would throw.
        AppRun.await(() -> screen.chapterFragment.adapter != null && screen.chapterFragment.adapter.getData().size() == 3);
        // Index 2 is the last of three rows; finding list order "1" there shows the rows run
        // newest first.
        assertEquals("1", ((ContributeDetailEntity.SectionRecordEntity) screen.chapterFragment.adapter.getData().get(2)).getList_order());
    }
}
