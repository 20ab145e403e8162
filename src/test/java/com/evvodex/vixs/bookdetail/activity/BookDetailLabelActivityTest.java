/*
 * Robolectric test that opens the label screen from an Intent carrying a title, a chosen label id,
 * a position and a list of two labels. It then checks that the toolbar shows the title and that
 * every book the adapter loads carries the chosen label in the backend store.
 */
package com.evvodex.vixs.bookdetail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.databinding.ActivityBookDetailLabelBinding;
import com.evvodex.vixs.main.entity.BookEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.BackendServer;

/** The other version's label screen, opened from its Intent with a book's labels: it lists the books with the chosen label. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailLabelActivityTest {

    @After
    public void tearDown() {
        // Stopping the server after each test keeps one test's server and store from carrying into
        // the next, and it runs even when an assertion fails.
        BackendServer.stop();
    }

    @Test
    public void listsTheBooksOfTheChosenLabel() throws Exception {
        DetailRig.start();
        ArrayList<BookDetailEntity.Labels> labels = new ArrayList<>();
        // Two labels are built with ids 101 and 201; the label_id extra "201" picks the second
        // one, matching position 1.
        for (int id : new int[]{101, 201}) {
            BookDetailEntity.Labels label = new BookDetailEntity.Labels();
            label.setId(id);
            labels.add(label);
        }
        BookDetailLabelActivity screen = DetailRig.open(BookDetailLabelActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookDetailLabelActivity.class)
                        .putExtra("title", "Sweet").putExtra("label_id", "201").putExtra("position", 1).putExtra("labels", labels));
        assertEquals("Sweet", ((ActivityBookDetailLabelBinding) screen.viewBinding).toolbar.titleText.getText().toString());
        // Books load asynchronously, so the test waits for data. The assertFalse after it guards
        // against an empty list, for which the loop below would pass without checking anything.
        AppRun.await(() -> !screen.adapter.getData().isEmpty());
        assertFalse(screen.adapter.getData().isEmpty());
        for (Object o : screen.adapter.getData()) {
            // Concatenating an empty string lets Long.parseLong read the id whatever type the
            // getter returns, as long as it prints as digits. Each listed book must be in the
            // store and have label 201.
            assertTrue(BackendServer.store().books.get(Long.parseLong(((BookEntity) o).getBook_id() + "")).labels.contains(201));
        }
    }
}
