/*
 * Tests ShortBookColumnP against BackendServer through a recording IView. Each test points the
 * shared ViseHttp client at a base URL, builds and attaches a presenter, calls loadBooks, and
 * waits until the view has recorded enough answers. Every answer is turned into a "page:text"
 * string in seen, so one list comparison checks both the order and the page number each callback
 * carried.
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
 * The short-series tab rests on the short-series column list: a page of a column's books reaches the screen with
 * its page number, and a failed request reports that same page, so the screen can tell a first
 * load from a later one.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortBookColumnPTest {

    /**
     * The list is synchronized because awaitAnswers polls it from the test thread while the
     * presenter's callbacks add to it.
     */
    private final List<String> seen = Collections.synchronizedList(new ArrayList<>());

    private final ShortBookColumnP.IView view = new ShortBookColumnP.IView() {
        @Override
        public void onBooksLoaded(int pageIndex, ArrayList<ShortBookStoreColumnEntity.ColumnDataNormal> books) {
            // Each book adds its own entry, and an empty page adds "no books", so an empty answer
            // still counts toward awaitAnswers.
            for (ShortBookStoreColumnEntity.ColumnDataNormal book : books) {
                seen.add(pageIndex + ":" + book.getBookName());
            }
            if (books.isEmpty()) {
                seen.add(pageIndex + ":no books");
            }
        }

        @Override
        public void onLoadError(int pageIndex, String error) {
            seen.add(pageIndex + ":error");
        }
    };

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private ShortBookColumnP presenter(String baseUrl) {
        ViseHttp.init(RuntimeEnvironment.getApplication());
        // The global base URL is set before the presenter is built, so all of its requests go to
        // the given server.
        ViseHttp.globalConfig.baseUrl(baseUrl);
        ShortBookColumnP presenter = new ShortBookColumnP(view);
        presenter.attach(view, Robolectric.buildActivity(FragmentActivity.class).setup().get());
        return presenter;
    }

    private void awaitAnswers(int count) throws InterruptedException {
        // Waits for at least count entries. A page with several books adds several entries, so
        // count is a lower bound on callbacks.
        AppRun.await(() -> seen.size() >= count);
    }

    @Test
    public void aColumnPageReachesTheScreenWithItsPageNumber() throws Exception {
        ShortBookColumnP presenter = presenter(BackendServer.start(0));

        presenter.loadBooks(51, 1);
        awaitAnswers(1);
        // The second request is sent only after the first answer arrives, so the order in seen is
        // fixed.
        presenter.loadBooks(51, 2);
        awaitAnswers(2);

        // Page 1 of column 51 holds one book and page 2 is empty.
        assertEquals(List.of("1:The Quiet Room", "2:no books"), seen);
    }

    @Test
    public void aFailedRequestReportsTheSamePage() throws Exception {
        String baseUrl = BackendServer.start(0);
        // The server is started to get a URL and then stopped, so requests to that address fail.
        BackendServer.stop();
        ShortBookColumnP presenter = presenter(baseUrl);

        presenter.loadBooks(51, 3);
        awaitAnswers(1);

        // The error callback carries page 3, the page that was asked for.
        assertEquals(List.of("3:error"), seen);
    }
}
