/*
 * Signs a user in, opens the detail screen for book 1001 and clicks the read listener. It checks
 * that the sheet shown under the tag "bookDetail" carries the loaded detail's sensor data. Tapping
 * the sheet's first grid row must copy a link naming the book to the clipboard and then dismiss
 * the sheet.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bookdetail.listener.BookDetailReadClickListener;
import backend.BackendServer;

/** The other version's share sheet, opened by its share button over a loaded book detail: the link row copies the book's link. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogFragmentTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void shareSheetOpensOverTheBookAndCopiesItsLink() throws Exception {
        DetailRig.start();
        DetailRig.signIn();
        Activity host = DetailRig.host();
        BookDetail2Activity.launch(host, "1001", 1, SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), 0L, "", 0, null);
        BookDetail2Activity detail = DetailRig.open(BookDetail2Activity.class, shadowOf(host).getNextStartedActivity());

        // The sheet is compared against the detail's sensor data, so the detail must be loaded
        // before the click.
        AppRun.await(() -> detail.bookDetail != null);
        new BookDetailReadClickListener(detail).onClick(detail.viewBinding.getRoot());
        // Runs pending fragment transactions and main-looper work so the sheet is added before it
        // is looked up by tag.
        DetailRig.settle();
        ShareDialogFragment sheet = (ShareDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("bookDetail");
        assertTrue(sheet.isAdded());
        assertEquals(detail.bookDetail.getSensorData(), sheet.bookSensorData);

        sheet.binding.gridBinding.firstRow.performClick();
        DetailRig.settle();
        // The copied text is read back from the first item of the system clipboard's primary clip.
        String copied = ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The link is checked only by its parts, the book_id=1001 parameter and a deepLink
        // parameter; the copied text doubles as the failure message.
        assertTrue(copied, copied.contains("book_id=1001") && copied.contains("deepLink="));
        // Tapping the link row also closes the sheet.
        assertFalse(sheet.isAdded());
    }
}
