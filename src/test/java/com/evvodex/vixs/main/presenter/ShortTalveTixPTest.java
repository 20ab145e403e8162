/*
 * Tests ShortTalveTixP against BackendServer through an IView that writes each callback into seen
 * as a short string. The single test loads a page of one column's books and checks that the
 * presenter's page index follows that request. It then loads the column list and checks both
 * answers in order, and that the index went back to 0.
 */
package com.evvodex.vixs.main.presenter;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.evvodex.common.http.ViseHttp;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.main.entity.ShortBookStoreColumnEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The short-series tab rests on the short-series store's presenter: the column list comes from the server with
 * each column's books, and a new column list starts the label paging again.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortTalveTixPTest {

    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());

    private final ShortTalveTixP.IView view = new ShortTalveTixP.IView() {
        @Override
        public void onColumnListLoaded(ArrayList<ShortBookStoreColumnEntity> columns) {
            for (ShortBookStoreColumnEntity column : columns) {
                // Each column is recorded with its first book, so a column arriving with no books
                // would throw here.
                seen.add(column.getColumnName() + ":" + column.getColumnDataNormal().get(0).getBookName());
            }
        }

        @Override
        public void onColumnBooksLoaded(ArrayList<ShortBookStoreColumnEntity.ColumnDataNormal> columnBooks) {
            // Only the count of books is recorded, which is enough to tell an empty page.
            seen.add("books:" + columnBooks.size());
        }

        @Override
        public void onColumnListError(String msg) {
            seen.add("list error");
        }

        @Override
        public void onColumnBookError(String msg) {
            seen.add("books error");
        }
    };

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private void awaitAnswers(int count) throws InterruptedException {
        AppRun.await(() -> seen.size() >= count);
    }

    @Test
    public void theColumnListArrivesWithItsBooksAndRestartsPaging() throws Exception {
        ViseHttp.init(RuntimeEnvironment.getApplication());
        ViseHttp.globalConfig.baseUrl(BackendServer.start(0));
        ShortTalveTixP presenter = new ShortTalveTixP(view);
        presenter.attach(view, Robolectric.buildActivity(FragmentActivity.class).setup().get());

        // The column id is passed as a string here, and the requested page becomes the presenter's
        // page index, as the next check shows.
        presenter.getColumnBookList("51", 3);
        awaitAnswers(1);
        assertEquals(3, presenter.getPageIndex());

        presenter.getColumnList();
        awaitAnswers(2);

        // Page 3 of column 51 is empty, and the column list then brings Quick Reads with The Quiet
        // Room as its first book.
        assertEquals(List.of("books:0", "Quick Reads:The Quiet Room"), seen);
        // Loading the column list set the page index back to 0.
        assertEquals(0, presenter.getPageIndex());
    }
}
