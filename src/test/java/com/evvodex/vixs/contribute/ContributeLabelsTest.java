/*
 * Opens the label screen for book 1002 as the signed-in author, waits for its two label groups,
 * gathers the id of every label whose selected flag is 1 by walking each group's children in
 * adapter order, and expects exactly 102 then 203; tapping the bar's title view must then finish
 * the screen.
 */
package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.AddLabelActivity;
import com.evvodex.vixs.contribute.entity.NovelLabelEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ConstraintRecyclerStubBinding;

/** The old novel form's label screen loads the label groups with the novel's labels chosen; done closes it. */
@RunWith(RobolectricTestRunner.class)
public class ContributeLabelsTest {

    @Test
    public void labelsOfTheNovelComeBackChosen() throws Exception {
        AuthorRig.author();
        AddLabelActivity screen = (AddLabelActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AddLabelActivity.class.getName())
                .putExtra("BOOK_ID", "1002").putExtra("BOOK_TYPE", "1"));
        // The groups arrive after the screen opens, so reading the adapter at once could find it
        // empty; the poll waits for both groups.
        AppRun.await(() -> screen.adapter.getData().size() == 2);
        List<String> chosen = new ArrayList<>();
        for (Object group : screen.adapter.getData()) {
            for (NovelLabelEntity.LabelInfo label : ((NovelLabelEntity) group).getChildren()) {
                if (label.getSelected() == 1) {
                    chosen.add(label.getId());
                }
            }
        }
        // List equality compares element by element, so the ids must come out in group order and
        // then child order, not merely as a set.
        assertEquals(List.of("102", "203"), chosen);

        ((ConstraintRecyclerStubBinding) screen.viewBinding).includedBinding.titleView.performClick();
        assertTrue(screen.isFinishing());
    }
}
