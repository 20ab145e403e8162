/*
 * Opens the category screen and the label screen through DetailRig against the BackendServer, taps
 * one entry and follows the Intent that tap started to the screen listing that entry's books. Each
 * test checks that the picked id reached the next screen and that the listed book ids include the
 * books carrying it and leave out those that don't. row lays a list out at phone size so its rows
 * exist as children before a tap; ids turns listed BookEntity objects into strings for the
 * comparisons.
 */
package com.evvodex.vixs.talvetix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.main.entity.BookEntity;
import com.evvodex.vixs.talvetix.entity.ClassifyBean;
import com.evvodex.vixs.talvetix.entity.LabelBean;
import com.evvodex.vixs.widget.LabelFlowView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** From the list of categories or labels to the books of the one picked. */
@RunWith(RobolectricTestRunner.class)
public class BrowseByCategoryAndLabelTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Measuring with EXACTLY specs and laying out at the same size makes the RecyclerView create
     * its visible rows; index is a child index, which matches a data position only while the list
     * is at its top.
     */
    private static View row(RecyclerView list, int index) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    private static List<String> ids(List<?> books) {
        List<String> ids = new ArrayList<>();
        for (Object book : books) {
            // String concatenation turns the id into text, whatever its numeric type, so it
            // compares with the string literals in the tests.
            ids.add(((BookEntity) book).getBook_id() + "");
        }
        return ids;
    }

    /** The categories come from the server, and a tapped one lists only its books. */
    @Test
    public void tappedCategoryListsItsBooks() throws Exception {
        MyApp app = DetailRig.start();
        ClassifyActivity categories = DetailRig.open(ClassifyActivity.class,
                new Intent(app, ClassifyActivity.class).putExtra("title", "Genres"));
        // Three categories come from the server; the second is named Fantasy.
        assertEquals(3, categories.adapter.getData().size());
        assertEquals("Fantasy", ((ClassifyBean) categories.adapter.getData().get(1)).getClass_name());

        // Row 1 is Fantasy; DetailRig.follow opens the Intent the tap started.
        row(categories.recyclerView, 1).performClick();
        ChooseClassifyActivity books = (ChooseClassifyActivity) DetailRig.follow(categories);

        // The tapped category's id, 12, reached the book list as classId.
        assertEquals("12", books.classId);
        List<String> found = ids(books.adapter.getData());
        assertTrue(found.contains("1002"));
        // Books 1001 and 1003 don't carry this category, so they must not be listed.
        assertFalse(found.contains("1001"));
        assertFalse(found.contains("1003"));
    }

    /** The label groups come from the server, and a tapped label lists the books carrying it. */
    @Test
    public void tappedLabelListsItsBooks() throws Exception {
        MyApp app = DetailRig.start();
        LabelActivity labels = DetailRig.open(LabelActivity.class,
                new Intent(app, LabelActivity.class).putExtra("title", "Tags"));
        // Two label groups come from the server; the first is Themes.
        assertEquals(2, labels.adapter.getData().size());
        assertEquals("Themes", ((LabelBean) labels.adapter.getData().get(0)).getGroup_name());

        // Each group row holds a LabelFlowView; the first label's item_label_layout takes the tap.
        LabelFlowView flow = row(labels.recyclerView, 0).findViewById(R.id.flow_label);
        flow.getChildAt(0).findViewById(R.id.item_label_layout).performClick();
        ChooseLabelActivity books = (ChooseLabelActivity) DetailRig.follow(labels);

        // The tapped label's id, 101, reached the book list as labelId.
        assertEquals("101", books.labelId);
        List<String> found = ids(books.adapter.getData());
        assertTrue(found.contains("1001"));
        assertTrue(found.contains("1004"));
        // Book 1002 does not carry the label, so it must not be listed.
        assertFalse(found.contains("1002"));
    }
}
