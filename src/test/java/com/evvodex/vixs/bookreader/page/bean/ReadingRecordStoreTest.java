/*
 * Checks how reading records and comic page caches behave when stored in LitePal with the queries
 * the reader relies on. Records are kept per book, type and user, updated in place and deleted,
 * and the history is paged newest first. A comic chapter's pages come back with the chapter only
 * on an eager load. setUp initializes LitePal against the test application before each test, and
 * the record helper saves every bean it builds.
 */
package com.evvodex.vixs.bookreader.page.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evvodex.vixs.bookreader.entity.ComicReadBean;
import com.evvodex.vixs.bookreader.entity.SectionContentBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The reading records and comic page caches the reader keeps in LitePal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadingRecordStoreTest {

    @Before
    public void setUp() {
        // @Config gives the tests a plain Application, so LitePal is set up here by hand rather
        // than by the app's own startup.
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Every record has type 1, and userId is assigned directly as a field. Because the bean is
     * saved before it is returned, callers can update or delete it at once.
     */
    private static BookRecordBean record(String bookId, String userId, int chapter, long lastTime) {
        BookRecordBean bean = new BookRecordBean();
        bean.setBookId(bookId);
        bean.setType(1);
        bean.userId = userId;
        bean.setChapter(chapter);
        bean.setLastTime(lastTime);
        bean.save();
        return bean;
    }

    @Test
    public void recordIsKeptPerBookTypeAndUserAndUpdatedInPlace() {
        record("42", "7", 3, 1L);
        // A second user's record for the same book sits alongside the first, so each query below
        // has to filter on userId.
        record("42", "8", 9, 2L);

        // Query arguments are all strings, so type 1 is passed as "1".
        BookRecordBean found = LitePal.where("bookId=? and type =? and userId=?", "42", "1", "7")
                .findLast(BookRecordBean.class);
        assertEquals(3, found.getChapter());

        found.setChapter(5);
        found.save();
        // Saving a bean that was loaded from the table updates its row, so the count for this
        // book, type and user stays at 1.
        assertEquals(1, LitePal.where("bookId=? and type =? and userId=?", "42", "1", "7").count(BookRecordBean.class));
        assertEquals(5, LitePal.where("bookId=? and type =? and userId=?", "42", "1", "7")
                .findLast(BookRecordBean.class).getChapter());

        // delete returns the number of rows removed.
        assertEquals(1, found.delete());
        assertNull(LitePal.where("bookId=? and type =? and userId=?", "42", "1", "7").findLast(BookRecordBean.class));
        assertEquals(9, LitePal.where("bookId=? and type =? and userId=?", "42", "1", "8")
                .findLast(BookRecordBean.class).getChapter());
    }

    @Test
    public void historyPagesTenAtATimeNewestFirst() {
        for (int i = 0; i < 12; i++) {
            // Twelve records get lastTime 100 through 111, which makes b11 the newest.
            record("b" + i, "7", 0, 100L + i);
        }
        // Sorted newest first, rows 1 to 10 are b11 down to b2. An offset of 10 leaves b1
        // (lastTime 101) and b0 (lastTime 100).
        List<BookRecordBean> secondPage = LitePal.limit(10).offset(10).order("lastTime desc").find(BookRecordBean.class);
        assertEquals(2, secondPage.size());
        assertEquals("b1", secondPage.get(0).getBookId());
        assertEquals("b0", secondPage.get(1).getBookId());
    }

    @Test
    public void comicChapterBringsItsSavedPagesOnlyWhenEager() {
        SectionContentBean page1 = new SectionContentBean();
        page1.setName("c1-p1");
        SectionContentBean page2 = new SectionContentBean();
        page2.setName("c1-p2");
        ComicReadBean chapter = new ComicReadBean();
        chapter.setCartoon_id("c1");
        chapter.setSection_id("s1");
        chapter.setUserId("7");
        chapter.setSection_content(Arrays.asList(page1, page2));
        // as the comic loader stores a fetched chapter: its pages first, then the chapter
        LitePal.saveAll(chapter.getSection_content());
        chapter.save();

        ComicReadBean eager = LitePal.where("cartoon_id = ? and section_id = ? and userId=?", "c1", "s1", "7")
                .findLast(ComicReadBean.class, true);
        assertEquals(2, eager.getSection_content().size());
        assertEquals("c1-p2", eager.getSection_content().get(1).getName());
        ComicReadBean lazy = LitePal.where("cartoon_id = ? and section_id = ? and userId=?", "c1", "s1", "7")
                .findLast(ComicReadBean.class);
        // A lazy load leaves the page list either null or empty, and the check accepts both.
        assertTrue(lazy.getSection_content() == null || lazy.getSection_content().isEmpty());
    }
}
