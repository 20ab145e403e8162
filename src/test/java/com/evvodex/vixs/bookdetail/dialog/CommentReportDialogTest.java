/*
 * Robolectric test of the report dialog against the local backend. It starts the server, points
 * the HTTP client at the returned URL and shows the dialog in a bare FragmentActivity. It then
 * waits for the reason list fetched from the server and checks its three entries and the first
 * row's text. Submitting with no reason chosen must show a toast and leave the store without any
 * report.
 */
package com.evvodex.vixs.bookdetail.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;
import backend.Store;

import com.evvodex.common.app.FastManager;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookdetail.entity.ReportTypeListEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The report dialog offers the server's reasons, and a report needs one of them. */
@RunWith(RobolectricTestRunner.class)
public class CommentReportDialogTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void reasonsComeFromServerAndSubmitWithoutOneSendsNothing() throws Exception {
        String url = BackendServer.start(0);
        // The managers are initialised with the application before the base URL is set, so the
        // dialog's request goes to the local server.
        FastManager.init(RuntimeEnvironment.getApplication());
        ViseHttp.init(RuntimeEnvironment.getApplication());
        ViseHttp.globalConfig.baseUrl(url);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        CommentReportDialog dialog = CommentReportDialog.newInstance(1, 0, "1", "1", "1");
        dialog.show(host.getSupportFragmentManager(), "comment_report");
        // The adapter stays null until the dialog builds it, so the wait checks null before size.
        AppRun.await(() -> dialog.adapter != null && !dialog.adapter.getData().isEmpty());
        assertEquals(3, dialog.adapter.getData().size());
        assertEquals("Spam", ((ReportTypeListEntity) dialog.adapter.getData().get(0)).getName());
        // Measuring and laying out the list makes the first row exist, which shows that the reason
        // reached the view and not only the adapter.
        dialog.binding.recyclerView.measure(0, 0);
        dialog.binding.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals("Spam", ((TextView) dialog.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_report_type)).getText().toString());

        // The submit button carries a word.
        assertFalse(dialog.binding.textView.getText().toString().trim().isEmpty());
        dialog.binding.textView.performClick();
        // Idling the main looper runs the work posted by the click, so the toast exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host.getString(R.string.toast_please_choose_a_reason), ShadowToast.getTextOfLatestToast());
        Store store = BackendServer.store();
        synchronized (store) {
            // An empty reports map shows that no report was stored without a reason.
            assertTrue(store.reports.isEmpty());
        }
    }
}
