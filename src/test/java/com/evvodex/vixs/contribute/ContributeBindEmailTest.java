/*
 * Robolectric tests for turning a signed-in reader into an author by binding an e-mail. The app
 * asks the server to send a code, and the test reads it from the reader's "pendingCode" entry in
 * the Store's extras. The test then follows the verification link with a plain HTTP request
 * against BackendServer.baseUrl, and only after that triggers the app's check. The second test
 * reaches the verify screen from the bind form and then fills the author profile through
 * ComplementInformationActivity, feeding each editor's reply back with receiveResult.
 */
package com.evvodex.vixs.contribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.contribute.activity.BindEmailActivity;
import com.evvodex.vixs.contribute.activity.BindEmailVerifyActivity;
import com.evvodex.vixs.contribute.activity.ComplementInformationActivity;
import com.evvodex.vixs.pay.PayTestSupport;
import com.evvodex.vixs.utils.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import app.ui.binding.LinearTripleBinding;
import app.ui.binding.LoadingPanelBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.dialog.BottomSheetDialog;
import backend.BackendServer;
import backend.Store;

/** A reader binds an e-mail from the old verify screen: the mail is sent, its link followed, the check makes them an author. */
@RunWith(RobolectricTestRunner.class)
public class ContributeBindEmailTest {

    @Test
    public void verifiedEmailMakesTheReaderAnAuthor() throws Exception {
        // Signs in user 9001, who is not yet an author.
        Store.User reader = PayTestSupport.signIn(9001);
        BindEmailVerifyActivity screen = (BindEmailVerifyActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", BindEmailVerifyActivity.class.getName())
                .putExtra("email", "pen.one@mail.test").putExtra("password", "secret1"));
        LinearTripleBinding view = (LinearTripleBinding) screen.viewBinding;

        // The subtitle sends the mail; the code appears in the Store once the server has handled
        // the request.
        view.subtitle.performClick();
        AppRun.await(() -> BackendServer.store().extra.containsKey(reader.id)
                && BackendServer.store().extra.get(reader.id).get("pendingCode") != null);
        // the reader follows the link of the mail the server sent
        String code = (String) BackendServer.store().extra.get(reader.id).get("pendingCode");
        // A GET to author/verifyEmail with the code acts as following the mailed link, and it must
        // answer 200.
        HttpURLConnection link = (HttpURLConnection) new URL(BackendServer.baseUrl() + "author/verifyEmail?code=" + code).openConnection();
        assertEquals(200, link.getResponseCode());

        // The title text asks the server whether the address is verified; the screen finishes
        // after a positive answer.
        view.titleText.performClick();
        AppRun.await(screen::isFinishing);
        assertEquals("pen.one@mail.test", reader.authorEmail);
        assertTrue(reader.authorId != 0);
        // Both the server record and the locally stored current user must now mark the reader as
        // an author.
        assertEquals("1", UserUtils.getCurrentUser().getIs_author());
    }

    /** The bind form's confirm dialog sends the address; once verified, the reader completes the author profile. */
    @Test
    public void boundReaderCompletesTheProfile() throws Exception {
        Store.User reader = PayTestSupport.signIn(9001);
        BindEmailActivity bind = (BindEmailActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", BindEmailActivity.class.getName()));
        LoginFormBinding form = (LoginFormBinding) bind.viewBinding;
        form.usernameInput.setText("pen.two@mail.test");
        form.passwordInput.setText("secret2");
        form.checkBox.setChecked(true);
        // With address, password and the checkbox filled in, labelText raises the confirm dialog,
        // whose tv_confirm button sends the mail.
        form.labelText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppRun.await(() -> BackendServer.store().extra.containsKey(reader.id)
                && BackendServer.store().extra.get(reader.id).get("pendingCode") != null);
        String code = (String) BackendServer.store().extra.get(reader.id).get("pendingCode");
        assertEquals(200, ((HttpURLConnection) new URL(BackendServer.baseUrl() + "author/verifyEmail?code=" + code).openConnection()).getResponseCode());
        // Peeks until the bind screen has started its next activity without taking it, then takes
        // it as the verify screen.
        AppRun.await(() -> AuthorRig.nextIntentPeek(bind) != null);
        BindEmailVerifyActivity verify = (BindEmailVerifyActivity) AuthorRig.next(bind);
        ((LinearTripleBinding) verify.viewBinding).titleText.performClick();
        AppRun.await(verify::isFinishing);
        assertEquals("pen.two@mail.test", reader.authorEmail);

        // Opens the profile screen with jump_type 1; the rows are pen name (relativeLayout2),
        // e-mail (relativeLayout1) and sex (relativeLayout3).
        ComplementInformationActivity profile = (ComplementInformationActivity) AppRun.open(new Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", ComplementInformationActivity.class.getName()).putExtra("jump_type", 1));
        LoadingPanelBinding view = (LoadingPanelBinding) profile.viewBinding;
        view.relativeLayout2.performClick();
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("AUTHOR_EDIT_CONTENT", "Ivy Quill"));
        view.relativeLayout1.performClick();
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("AUTHOR_EDIT_CONTENT", "pen.two@mail.test"));
        AuthorRig.click(view.relativeLayout3);
        // Picks the sheet's first option, then advances the looper so the choice is applied and
        // sex is set.
        AuthorRig.find(profile, BottomSheetDialog.class).binding.title.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppRun.await(() -> profile.sex != null);
        // Submitting must finish the screen, store the pen name on the reader and show it in
        // textView2.
        view.loadingLayout.performClick();
        AppRun.await(profile::isFinishing);
        assertEquals("Ivy Quill", reader.penName);
        assertEquals("Ivy Quill", view.textView2.getText().toString());
    }
}
