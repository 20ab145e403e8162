package com.evvodex.vixs.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.bookdetail.activity.AuthorSimpleActivity;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.guide.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** A zanovel:// link that starts the app opens the page it names, and the link is reported. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkUtilTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * getNextStartedActivity removes each intent it returns, so this loop drains the queue up to
     * the first intent for the given class, and returns null once the queue is empty without a
     * match.
     */
    private static Intent firstOpened(SplashActivity splash, Class<?> type) {
        Intent opened = shadowOf(splash).getNextStartedActivity();
        while (opened != null && !type.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(splash).getNextStartedActivity();
        }
        return opened;
    }

    @Test
    public void aBookLinkOpensTheBookDetailAndIsReported() throws Exception {
        AppRun.returningUser();
        Intent link = AppRun.launcher().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("zanovel://open?destype=detail&bid=1003&lang=en&prochannel=fb"));
        SplashActivity splash = (SplashActivity) AppRun.open(link);

        // The link's bid value arrives as the BOOK_ID extra of the opened book detail page.
        assertEquals("1003", firstOpened(splash, BookDetail2Activity.class).getStringExtra("BOOK_ID"));
        // The guest sign-in reports the stored link.
        assertTrue(BackendServer.store().events.stream().anyMatch(e -> "user/updateUserSpecificInfo".equals(e.get("path"))
                && e.get("update_data").contains("1003")));
    }

    @Test
    public void aLinkInAnotherLanguageThanTheAppsOpensNothing() throws Exception {
        AppRun.returningUser();
        // The same kind of link as above, but naming an author page and lang=es.
        Intent link = AppRun.launcher().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("zanovel://open?destype=author&aid=7&lang=es"));
        SplashActivity splash = (SplashActivity) AppRun.open(link);

        // A null result means no AuthorSimpleActivity was started anywhere in the splash's queue.
        assertEquals(null, firstOpened(splash, AuthorSimpleActivity.class));
    }
}
