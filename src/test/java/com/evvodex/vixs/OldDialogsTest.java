/*
 * Shows dialogs of app.ui.dialog from plain FragmentActivity hosts and checks what they display,
 * what their taps send on and that they close. The rating dialog's feedback goes over HTTP to
 * BackendServer and is read back from the server's Store. Every test stops the server afterwards.
 */
package com.evvodex.vixs;

import static com.evvodex.vixs.AppRun.await;
import static com.evvodex.vixs.pay.PayTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evvodex.vixs.author.AuthorRig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.jalrafen.PaymentManager;
import app.ui.dialog.BottomSheetDialog;
import app.ui.dialog.DetailDialogFragment;
import app.ui.dialog.RatingDialog;
import app.ui.dialog.RewardInfoDialog;
import backend.BackendServer;
import backend.Store;

/** Other-version dialogs of app.ui.dialog shown from a screen, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OldDialogsTest {

    /**
     * Runs after every test, including ones that never signed in.
     */
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void ratingDialogOffersTheStoreAtFiveStarsAndSendsFeedbackBelow() throws Exception {
        // The returned Store.User is the server-side record whose feedback list is checked at the
        // end.
        Store.User reader = signIn(9001);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RatingDialog dialog = RatingDialog.showIfNeeded(host.getSupportFragmentManager(), true, 5);
        // Runs the pending show transaction so the dialog exists and is showing before it is
        // asserted on.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());

        // Five stars shows the text-only panel and hides the edit box.
        dialog.binding.ratingBar.setStar(5);
        assertEquals(View.VISIBLE, dialog.binding.textOnlyBinding.getRoot().getVisibility());
        assertEquals(View.GONE, dialog.binding.editTextBinding.getRoot().getVisibility());

        // Two stars swaps in the edit box for written feedback.
        dialog.binding.ratingBar.setStar(2);
        assertEquals(View.VISIBLE, dialog.binding.editTextBinding.getRoot().getVisibility());
        // The padding spaces are there so the final assertion can show the content arrives
        // trimmed.
        dialog.binding.editTextBinding.editText.setText("  Chapters load slowly  ");
        dialog.binding.editTextBinding.textView2.performClick();
        // The feedback request finishes on HTTP threads, so the test waits, running the main
        // looper, until the dialog has removed itself.
        await(() -> !dialog.isAdded());
        // The server's threads write into the store, so it is read while holding the store's lock.
        synchronized (BackendServer.store()) {
            assertEquals("Chapters load slowly", reader.feedback.get(0).get("content"));
        }
    }

    @Test
    public void theRewardDialogShowsItsAmountUnderItsTitleAndClosesFromItsButton() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PaymentManager.getInstance().showRewardDialog(host.getSupportFragmentManager(), "Gift received", "20", "OK");
        // settle rather than a single idle, so work the dialog posts later also runs before its
        // layout is read.
        AppRun.settle();
        // showRewardDialog adds the dialog under the tag "reward".
        RewardInfoDialog reward = (RewardInfoDialog) host.getSupportFragmentManager().findFragmentByTag("reward");
        // The top of textView2 at or below the bottom of textView3 means textView2 sits wholly
        // underneath textView3.
        assertTrue(reward.binding.textView2.getTop() >= reward.binding.textView3.getBottom());

        // The tap lands on the word "OK" inside textView1, and the dialog should be gone straight
        // after.
        AuthorRig.tapWord(reward.getDialog(), reward.binding.textView1, "OK");
        assertFalse(reward.isAdded());
    }

    @Test
    public void bottomDialogsHandTheTappedRowOnAndClose() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DetailDialogFragment detail = new DetailDialogFragment();
        detail.show(host.getSupportFragmentManager(), "state");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.getDialog().isShowing());
        // The expected title is a string resource looked up by its numeric id.
        assertEquals(host.getString(2131755592), detail.binding.titleText.getText().toString());
        detail.binding.titleText.performClick();
        // idleFor also advances the main looper's clock by 300 ms, so tasks posted with a delay up
        // to that length run as well, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(detail.isAdded());

        BottomSheetDialog sheet = BottomSheetDialog.newInstance();
        // A one-element array lets the callback lambda store the chosen text in a variable the
        // test can read.
        String[] chosen = new String[1];
        sheet.callback = content -> chosen[0] = content;
        sheet.show(host.getSupportFragmentManager(), "gender");
        shadowOf(Looper.getMainLooper()).idle();
        sheet.binding.subtitle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The callback receives the tapped row's text, and the sheet closes.
        assertEquals(host.getString(2131755858), chosen[0]);
        assertFalse(sheet.isAdded());
    }
}
