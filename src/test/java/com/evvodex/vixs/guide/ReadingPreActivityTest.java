/*
 * Covers the first-run reading preference screen. With English stored and the backend running, it
 * opens the screen as the language choice would, taps the bottom layout and checks the saved
 * preference. It then opens the launcher that screen started. Through the saved token it finds the
 * user in the backend's store and checks that the guest account got the matching readLike value.
 */
package com.evvodex.vixs.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.databinding.ActivityReadingBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** The first-run reading preference is kept and the guest account is made with it. */
@RunWith(RobolectricTestRunner.class)
public class ReadingPreActivityTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void firstRunPreferenceGoesToTheGuestAccount() throws Exception {
        // A stored language is what the language screen leaves behind before it opens this one.
        SPUtils.putString("LOCAL_LANGUAGE", "en");
        AppRun.backend();
        // As the language choice opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadingPreActivity.class).putExtra("firstIn", true);
        ReadingPreActivity pre = (ReadingPreActivity) AppRun.open(intent);
        ((ActivityReadingBinding) pre.viewBinding).bottomLayout.performClick();

        // This string and the account's readLike of "2" below are checked as a pair: what the
        // screen saves and what the guest account receives.
        assertEquals("MAN", SPUtils.getString2("READ_PREFERENCE", ""));
        Intent next = shadowOf(pre).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The launcher is what signs the guest in, so the backend user is looked up only after it
        // opens.
        AppRun.open(next);

        Store store = BackendServer.store();
        // The token saved in preferences maps to a key in store.tokens, and that key maps to the
        // user record.
        Store.User user = store.users.get(store.tokens.get(SPUtils.getString2("USER_TOKEN", "")));
        assertEquals("2", user.readLike);
    }
}
