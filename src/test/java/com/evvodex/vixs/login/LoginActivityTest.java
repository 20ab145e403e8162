package com.evvodex.vixs.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.credentials.CredentialManagerImpl;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.main.activity.ListRows;
import com.evvodex.vixs.utils.UserUtils;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** H2: signing in from the login sheet, as the me page opens it, with the Google stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @After
    public void tearDown() {
        CredentialManagerImpl.setTestCredential(null);
        BackendServer.stop();
    }

    private static LoginActivity openLoginSheet() throws Exception {
        ListRows.guest();
        return (LoginActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("fromType", "user_center"));
    }

    private static Store.User sessionUser() {
        Store store = BackendServer.store();
        return store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", "")));
    }

    @Test
    public void aGoogleAccountSignsTheGuestInAndClosesTheSheet() throws Exception {
        LoginActivity login = openLoginSheet();
        CredentialManagerImpl.setTestCredential(new GoogleIdTokenCredential("reader@example.com", "id-token",
                "Reader", "Re", "Ader", null));

        login.viewBinding.loginLayoutGoogle.performClick();
        ListRows.settleUntil(login::isFinishing);

        Store.User user = sessionUser();
        assertFalse(user.guest);
        assertEquals("reader@example.com", user.openid);
        assertEquals("2", user.loginMode);
        assertTrue(login.isFinishing());
    }

    @Test
    public void aCancelledSignInLeavesTheGuest() throws Exception {
        LoginActivity login = openLoginSheet();
        String guestToken = SPUtils.getString2("USER_TOKEN", "");

        login.viewBinding.loginLayoutGoogle.performClick();
        AppRun.settle();

        assertEquals(guestToken, SPUtils.getString2("USER_TOKEN", ""));
        assertTrue(sessionUser().guest);
        assertTrue(UserUtils.isVisitor());
        assertFalse(login.isFinishing());
    }
}
