/*
 * Opens the splash screen with a view link for a recommend column and follows its started intents
 * to the recommend page. The page must receive section 32. It must also show the column's first
 * book and the title of that book's first chapter from the server store.
 */
package com.evvodex.vixs.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.databinding.ActivityRecommendBinding;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.main.entity.BookColumnListEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A recommend link opens the column's pages, each with its book and the first chapter's text. */
@RunWith(RobolectricTestRunner.class)
public class RecommendActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aRecommendLinkOpensTheColumnsBooksWithTheirChapter() throws Exception {
        AppRun.returningUser();
        Intent link = AppRun.launcher().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("zanovel://open?destype=recommend&sectionid=32&lang=en"));
        SplashActivity splash = (SplashActivity) AppRun.open(link);
        Intent opened = shadowOf(splash).getNextStartedActivity();
        // The splash screen can start other activities first, so started intents are drawn in
        // order until the recommend one turns up.
        while (opened != null && !RecommendActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(splash).getNextStartedActivity();
        }
        // The link's sectionid is passed on as the sectionId extra.
        assertEquals("32", opened.getStringExtra("sectionId"));

        RecommendActivity page = (RecommendActivity) AppRun.open(opened);
        ActivityRecommendBinding binding = (ActivityRecommendBinding) page.viewBinding;
        BookColumnListEntity first = (BookColumnListEntity) binding.recommendBanner.getData().get(0);
        assertEquals("The Lighthouse Letters", first.getBookName());
        // The chapter title must match the first chapter that the store holds for book 1001.
        assertEquals(BackendServer.store().books.get(1001L).chapters.get(0).title,
                binding.recommendChapterTitle.getText().toString());
    }
}
