/*
 * Drives the catalogue click listener on a book detail screen served by the local backend. It
 * checks that the dialog it opens is bound to the requested book and, once filled, lists as many
 * chapters as the backend store holds for that book. The backend is stopped after the test so no
 * server outlives it.
 */
package app.bookdetail.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.bookdetail.DetailRig;
import com.evvodex.vixs.bookdetail.activity.BookDetail2Activity;
import com.evvodex.vixs.bookdetail.entity.SourceEnum;
import com.evvodex.vixs.bookdetail.entity.SourceSubEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bookreader.dialog.ChapterListDialog;
import backend.BackendServer;

/** The other version's catalogue button over a loaded book detail: its dialog lists the book's chapters. */
@RunWith(RobolectricTestRunner.class)
public class ChapterDialogClickListenerTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void catalogueDialogListsTheBooksChapters() throws Exception {
        DetailRig.start();
        Activity host = DetailRig.host();
        // Launching from the host only records the start intent; the next line takes that intent
        // from the host's shadow and brings the detail activity up.
        BookDetail2Activity.launch(host, "1001", 1, SourceEnum.OTHERS.getType(), SourceSubEnum.OTHERS.getType(), 0L, "", 0, null);
        BookDetail2Activity detail = DetailRig.open(BookDetail2Activity.class, shadowOf(host).getNextStartedActivity());

        // The click works on the loaded book detail, so the test waits for the asynchronous load
        // first.
        AppRun.await(() -> detail.bookDetail != null);
        new ChapterDialogClickListener(detail).onClick(detail.viewBinding.getRoot());
        DetailRig.settle();
        ChapterListDialog dialog = (ChapterListDialog) detail.getSupportFragmentManager().findFragmentByTag("ChapterDialog");
        assertEquals("1001", dialog.bookId);
        // The expected count comes from the backend's own store, keyed by 1001L to match the
        // string id "1001" passed to launch.
        int chapters = BackendServer.store().books.get(1001L).chapters.size();
        // The dialog's adapter fills asynchronously, so the test waits for the full size before
        // asserting it.
        AppRun.await(() -> dialog.adapter.getData().size() == chapters);
        assertEquals(chapters, dialog.adapter.getData().size());
    }
}
