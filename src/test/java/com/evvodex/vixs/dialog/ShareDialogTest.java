/*
 * Starts the app through DetailRig, signs in, installs a package for the share target, and opens
 * book 1001's detail screen through the intent launch starts. The share icon opens a ShareDialog
 * under the tag "bookDetail"; its app row must send an ACTION_SEND to that package whose text
 * begins with the screen's shareLink and carries book, media, language and a keycode in the query.
 * After waiting out the icon's one-tap-a-second guard, a second dialog's copy row must put the
 * link, marked s_media=copy, on the clipboard.
 */
package com.evvodex.vixs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.MyApp;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/** Sharing a book from its detail screen sends the book/share link to the chosen app. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /**
     * Stops the backend server the rig started, so the next test starts against a fresh one.
     */
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void shareSendsTheBooksLinkToTheAppOrTheClipboard() throws Exception {
        MyApp app = DetailRig.start();
        DetailRig.signIn();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registers the package with the shadow package manager, so it counts as installed when
        // the share row targets it.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        Activity host = DetailRig.host();
        BookDetail2Activity.launch(host, "1001", 1, SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), 0L, "", 0, null);
        // getNextStartedActivity returns the intent that launch handed to the host; DetailRig.open
        // then starts the detail screen from it.
        BookDetail2Activity detail = DetailRig.open(BookDetail2Activity.class, shadowOf(host).getNextStartedActivity());
        String link = detail.shareLink;
        assertTrue(link.contains("/files/share/"));

        detail.viewBinding.shareIcon.performClick();
        // The dialog is added to the fragment manager asynchronously, so the lookup is polled.
        AppRun.await(() -> shown(detail) != null);
        ShareDialog share = shown(detail);
        share.binding.include.whatsLayout.performClick();
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(link));
        // a URL with its query: the book, the medium and the code and language a deep link reads
        Uri shared = Uri.parse(text);
        assertEquals("1001", shared.getQueryParameter("book_id"));
        assertEquals("whatsapp", shared.getQueryParameter("s_media"));
        assertEquals("en", shared.getQueryParameter("lang"));
        assertTrue(shared.getPath().startsWith("/api/files/share/"));
        // Only its presence is checked; the keycode value is not.
        assertTrue(!shared.getQueryParameter("keycode").isEmpty());

        // The share icon takes one tap a second (OnNoDoubleClickListener): let the interval pass.
        Thread.sleep(1100);
        // The sleep moves real time and idleFor moves the main looper's clock, so the interval has
        // passed whichever clock the guard reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        ShareDialog first = share;
        detail.viewBinding.shareIcon.performClick();
        // The first dialog can still be found under the same tag, so the poll waits for a
        // different instance.
        AppRun.await(() -> shown(detail) != null && shown(detail) != first);
        share = shown(detail);
        share.binding.include.copyLayout.performClick();
        // The copy row writes the link to the system clipboard instead of starting an activity.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied.startsWith(link));
        assertTrue(copied.contains("s_media=copy"));
    }

    /**
     * Finds the share dialog by its tag; null until one has been added.
     */
    private static ShareDialog shown(BookDetail2Activity detail) {
        return (ShareDialog) detail.getSupportFragmentManager().findFragmentByTag("bookDetail");
    }
}
