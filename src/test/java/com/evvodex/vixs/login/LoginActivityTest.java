/*
 * Exercises the login sheet, opened from the user-center entry for a guest, with one sign-in
 * provider per test. A test opens the sheet, gives a provider its account through that library's
 * test hook, and taps the provider's row. It then waits for the sheet to finish and turns the
 * saved token into a backend user to check its guest flag, openid and login mode. Two tests check
 * the other side: a tap with no account keeps the guest, and the Other word reveals more sign-ins
 * placed above the terms line.
 */
package com.evvodex.vixs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.credentials.CredentialManagerImpl;

import com.evvodex.vixs.login.model.LoginFacebookModel;
import com.facebook.AccessToken;
import com.facebook.login.LoginResult;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.ralravel.zalo.zalosdk.oauth.ZaloSDK;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.main.activity.ListRows;
import com.evvodex.vixs.utils.UserUtils;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** Signing in from the login sheet, as the me page opens it, with the Google stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void tearDown() {
        // Every test hook is reset to null whichever test set it, so an account given in one test
        // is never seen by the next.
        CredentialManagerImpl.setTestCredential(null);
        LineLoginApi.setTestAccount(null, null);
        ZaloSDK.setTestAccount(null);
        BackendServer.stop();
    }

    private static LoginActivity openLoginSheet() throws Exception {
        // The guest session is set up before the activity opens, and fromType carries the
        // user_center value.
        ListRows.guest();
        return (LoginActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("fromType", "user_center"));
    }

    /**
     * Each test finds the session the same way: the saved USER_TOKEN leads through store.tokens to
     * the user record.
     */
    private static Store.User sessionUser() {
        Store store = BackendServer.store();
        return store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", "")));
    }

    @Test
    public void aGoogleAccountSignsTheGuestInAndClosesTheSheet() throws Exception {
        LoginActivity login = openLoginSheet();
        CredentialManagerImpl.setTestCredential(new GoogleIdTokenCredential("reader@example.com", "id-token",
                "Reader", "Re", "Ader", null));

        AuthorRig.tapWord(login, (TextView) login.viewBinding.loginLayoutGoogle.getChildAt(0), login.getString(R.string.login_google));
        // Sign-in finishes asynchronously, so the test polls for the sheet to finish before
        // reading the backend.
        AppRun.await(login::isFinishing);

        Store.User user = sessionUser();
        assertFalse(user.guest);
        assertEquals("reader@example.com", user.openid);
        // The login mode is compared as a string: "2" here, with "6", "7" and "1" expected for the
        // other providers below.
        assertEquals("2", user.loginMode);
        assertTrue(login.isFinishing());
    }

    @Test
    public void otherOpensTheMoreSignInsAboveTheTermsLine() throws Exception {
        LoginActivity login = openLoginSheet();

        AuthorRig.tapWord(login, (TextView) login.viewBinding.loginOther.getChildAt(0), "Other");
        AppRun.settle();

        View more = login.viewBinding.loginOtherShow;
        assertEquals(View.VISIBLE, more.getVisibility());
        // Window locations hold the top edge at index 1. The panel's top plus its height must not
        // pass the terms line's top, so the two never overlap.
        int[] moreAt = new int[2], termsAt = new int[2];
        more.getLocationInWindow(moreAt);
        login.viewBinding.loginTermsTip.getLocationInWindow(termsAt);
        assertTrue(moreAt[1] + more.getHeight() <= termsAt[1]);
    }

    @Test
    public void aCancelledSignInLeavesTheGuest() throws Exception {
        LoginActivity login = openLoginSheet();
        // The guest token is read before the tap so the test can show afterwards that it did not
        // change.
        String guestToken = SPUtils.getString2("USER_TOKEN", "");

        // No test credential is set here, so the Google request returns no account and the sheet
        // has nothing to sign in with.
        login.viewBinding.loginLayoutGoogle.performClick();
        AppRun.settle();

        assertEquals(guestToken, SPUtils.getString2("USER_TOKEN", ""));
        assertTrue(sessionUser().guest);
        // Both sides agree: the backend still marks the user a guest, and the app's own visitor
        // check says the same.
        assertTrue(UserUtils.isVisitor());
        // The sheet stays open, unlike after the successful sign-ins.
        assertFalse(login.isFinishing());
    }

    /**
     * Shared by the provider tests: it waits for the sheet to finish, then checks the session user
     * against the provider's id and the expected login mode.
     */
    private static void assertSignedIn(LoginActivity login, String openid, String loginMode) throws Exception {
        AppRun.await(login::isFinishing);
        Store.User user = sessionUser();
        assertFalse(user.guest);
        assertEquals(openid, user.openid);
        assertEquals(loginMode, user.loginMode);
    }

    @Test
    public void aLineAccountSignsTheGuestIn() throws Exception {
        LoginActivity login = openLoginSheet();
        // The profile's first argument, U4f1, is the id that must come back as the openid.
        LineLoginApi.setTestAccount(new LineProfile("U4f1", "Line Reader", null), "line-token");

        login.viewBinding.loginLayoutLine.performClick();

        assertSignedIn(login, "U4f1", "6");
    }

    @Test
    public void aZaloAccountSignsTheGuestIn() throws Exception {
        LoginActivity login = openLoginSheet();
        // Only an id, a name and a picture URL are given, and the id z-77 is the openid expected
        // below.
        ZaloSDK.setTestAccount(new JSONObject("{\"id\":\"z-77\",\"name\":\"Zalo Reader\","
                + "\"picture\":{\"data\":{\"url\":\"http://127.0.0.1/z.png\"}}}"));

        login.viewBinding.loginLayoutZalo.performClick();

        assertSignedIn(login, "z-77", "7");
    }

    /** Facebook's own screen and Graph server can't run here: the test hands the model the Graph "me" answer. */
    @Test
    public void aFacebookProfileSignsTheGuestIn() throws Exception {
        LoginActivity login = openLoginSheet();
        login.viewBinding.loginLayoutFacebook.performClick();
        // The token's user id, fb-9, matches the id in the JSON answer handed to the model, and
        // that id is the openid checked below.
        AccessToken token = new AccessToken("fb-token", "app", "fb-9", null, null, null, null, null, null, null);

        LoginFacebookModel.getInstance().onMeResult(new JSONObject("{\"id\":\"fb-9\",\"name\":\"Face Reader\"}"),
                new LoginResult(token, null, java.util.Collections.emptySet(), java.util.Collections.emptySet()));

        assertSignedIn(login, "fb-9", "1");
    }
}
