/*
 * These Robolectric tests drive a signed-in reader through becoming an author, checking the result
 * in the backend store and in the next screen started. A reader whose login mode is GOOGLE goes
 * from the author entry to the profile form; each field there opens an edit screen for a result,
 * which `fill` completes and hands back. With LINE login the entry goes first to the e-mail check
 * and binding screens, and another test checks the error dialog shown when the e-mail is bound to
 * another account. The login mode is saved on the signed-in user before any screen opens, since
 * the author entry depends on it.
 */
package com.evvodex.vixs.author;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.activity.AuthorBindEmailActivity;
import com.evvodex.vixs.author.activity.AuthorCheckEmailActivity;
import com.evvodex.vixs.author.activity.AuthorCenterActivity2;
import com.evvodex.vixs.author.activity.AuthorCompleteActivity;
import com.evvodex.vixs.author.activity.AuthorEditActivity;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.author.dialog.AuthorEditCodeDialog;
import com.evvodex.vixs.databinding.ActivityAuthorCompleteBinding;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.manager.UserInfoManager;
import com.evvodex.vixs.pay.PayTestSupport;
import com.evvodex.vixs.dialog.BindEmailErrorDialog;
import com.evvodex.vixs.dialog.SexSelectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.Store;

/**
 * A reader signed in with Google fills the author profile (with an editor's code) and becomes an author with a
 * pen name; a reader signed in with LINE binds an author e-mail first.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorBecomeTest {

    @Test
    public void readerFillsProfileAndBecomesAuthor() throws Exception {
        // Signs in reader 9001 and keeps its store record for the checks at the end.
        Store.User user = PayTestSupport.signIn(9001);
        UserEntity entity = UserInfoManager.getInstance().getUser();
        entity.setLogin_mode("GOOGLE");
        // Saving the changed login mode is what makes the author entry take the GOOGLE route.
        UserInfoManager.getInstance().saveUserInfo(entity);
        Activity me = AppRun.open(AppRun.launcher());
        // The author entry starts the profile form, opened here from the next intent.
        ContentUtil.jumpAuthorEntry(me);
        AuthorCompleteActivity complete = (AuthorCompleteActivity) AppRun.open(AuthorRig.nextIntent(me));
        ActivityAuthorCompleteBinding cb = (ActivityAuthorCompleteBinding) complete.viewBinding;

        // Fields are filled by container: fourth is the pen name, first the e-mail, second the
        // phone, third the editor's code.
        fill(complete, cb.fourthContainer, "Lena Varga");
        fill(complete, cb.firstContainer, "lena@mail.test");
        fill(complete, cb.secondContainer, "5550100");
        assertEquals("Lena Varga", cb.fourthText.getText().toString());
        AuthorRig.click(cb.fifthContainer);
        // The sex picker is a fragment tagged "sex_select".
        SexSelectDialog sex = (SexSelectDialog) complete.getSupportFragmentManager().findFragmentByTag("sex_select");
        AuthorRig.tapWord(sex.getDialog(), sex.binding.femaleText, "Female");
        // Once a sex is picked, the fifth field's icon turns invisible.
        assertEquals(View.INVISIBLE, cb.fifthIcon.getVisibility());
        fill(complete, cb.thirdContainer, "ED01");

        // the editor's code is named before the reader is an author; confirming it goes on
        AuthorRig.click(cb.loadingLayout);
        // Submitting first asks the server to name the editor's code, then shows the code dialog.
        AppRun.await(() -> complete.getSupportFragmentManager().findFragmentByTag("AuthorEditCodeDialog") != null);
        AuthorEditCodeDialog code = (AuthorEditCodeDialog) complete.getSupportFragmentManager().findFragmentByTag("AuthorEditCodeDialog");
        // The dialog shows the code followed by the editor's name in brackets.
        assertEquals("ED01(Editor 01)", code.binding.codeText.getText().toString());
        AuthorRig.click(code.binding.confirmButton);
        // Confirming finishes the form once the server has made the reader an author.
        AppRun.await(() -> complete.isFinishing());
        synchronized (AuthorRig.store()) {
            assertNotEquals(0, user.authorId);
            assertEquals("Lena Varga", user.penName);
            // Picking "Female" is stored as author sex 2.
            assertEquals(2, user.authorSex);
            // The editor's code is kept under the user's `extra` entry.
            assertEquals("ED01", AuthorRig.store().extra.get(user.id).get("edit_code"));
        }
        assertEquals(AuthorCenterActivity2.class.getName(), AuthorRig.nextIntent(complete).getComponent().getClassName());
    }

    @Test
    public void readerBindsAuthorEmail() throws Exception {
        Store.User user = PayTestSupport.signIn(9001);
        UserEntity entity = UserInfoManager.getInstance().getUser();
        // LINE login sends the author entry to the e-mail check instead of the profile form.
        entity.setLogin_mode("LINE");
        UserInfoManager.getInstance().saveUserInfo(entity);
        Activity me = AppRun.open(AppRun.launcher());
        ContentUtil.jumpAuthorCenterOrLogin(me);
        AuthorCheckEmailActivity check = (AuthorCheckEmailActivity) AppRun.open(AuthorRig.nextIntent(me));
        // The check screen's e-mail text starts the binding screen.
        AuthorRig.click(check.viewBinding.emailText);
        AuthorBindEmailActivity bind = (AuthorBindEmailActivity) AppRun.open(AuthorRig.nextIntent(check));
        bind.viewBinding.emailInput.setText("reader.pen@mail.test");
        bind.viewBinding.codeInput.setText("secret77");
        bind.viewBinding.agreeCheckBox.setChecked(true);
        AuthorRig.click(bind.viewBinding.submitText);
        // Submitting shows a confirm dialog whose own submit button sends the request.
        AuthorRig.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.submit_text));
        AppRun.await(bind::isFinishing);
        synchronized (AuthorRig.store()) {
            assertEquals("reader.pen@mail.test", user.authorEmail);
            // Binding the e-mail also gives the reader an author id.
            assertNotEquals(0, user.authorId);
        }
        assertEquals(AuthorCenterActivity2.class.getName(), AuthorRig.nextIntent(bind).getComponent().getClassName());
        // the author entry now goes on to the profile form, not back to the e-mail check
        ContentUtil.jumpAuthorCenterOrLogin(me);
        assertEquals(AuthorCompleteActivity.class.getName(), AuthorRig.nextIntent(me).getComponent().getClassName());
    }

    /**
     * An e-mail already bound to another account makes the binding fail in an error dialog; its
     * button closes it and the user's author e-mail stays empty.
     */
    @Test
    public void anEmailBoundToAnotherAccountIsRefusedInADialogItsButtonCloses() throws Exception {
        Store.User user = PayTestSupport.signIn(9001);
        // The binding screen is opened directly, with no login mode set.
        AuthorBindEmailActivity bind = (AuthorBindEmailActivity) AppRun.open(new android.content.Intent(AppRun.launcher())
                .setClassName("com.evvodex.vixs", AuthorBindEmailActivity.class.getName()));
        bind.viewBinding.emailInput.setText("author.two@mail.test");
        bind.viewBinding.codeInput.setText("secret77");
        bind.viewBinding.agreeCheckBox.setChecked(true);
        AuthorRig.click(bind.viewBinding.submitText);
        AuthorRig.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.submit_text));
        // The failure comes back from the server, so the test waits for the "bind_error" fragment.
        AppRun.await(() -> bind.getSupportFragmentManager().findFragmentByTag("bind_error") != null);

        BindEmailErrorDialog error = (BindEmailErrorDialog) bind.getSupportFragmentManager().findFragmentByTag("bind_error");
        assertEquals("This e-mail is already bound to another account", error.binding.secondTextView.getText().toString());
        AuthorRig.tapWord(error.getDialog(), error.binding.firstTextView, "Got it");
        // After "Got it" the error dialog's fragment is gone from the manager.
        assertNull(bind.getSupportFragmentManager().findFragmentByTag("bind_error"));
        // A failed binding leaves the author e-mail empty.
        assertEquals("", user.authorEmail);
    }

    /** Taps a field, types the text on the edit screen it opens, confirms and hands the answer back. */
    private static void fill(AuthorCompleteActivity complete, View field, String text) throws Exception {
        AuthorRig.click(field);
        // Each field starts its edit screen for a result, so the request is taken from the
        // started-for-result list.
        ShadowActivity.IntentForResult asked = shadowOf(complete).getNextStartedActivityForResult();
        AuthorEditActivity edit = (AuthorEditActivity) AppRun.open(asked.intent);
        // The edit text must start at or below the toolbar's bottom edge.
        assertTrue("the field lies below the bar", edit.viewBinding.editText.getTop() >= edit.viewBinding.toolbar.getRoot().getBottom());
        edit.viewBinding.editText.setText(text);
        AuthorRig.tapWord(edit, edit.viewBinding.toolbar.titleText, "Save");
        // Feeds the edit screen's result code and intent back to the form, as a finished
        // activity's result would be.
        shadowOf(complete).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // Lets the form apply the result before the next field is tapped.
        AppRun.settle();
    }
}
