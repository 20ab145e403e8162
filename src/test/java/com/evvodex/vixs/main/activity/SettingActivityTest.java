/*
 * Covers the settings screen opened over a guest session: the toolbar title and back arrow, the
 * version row, clearing the chapter cache, and logging out. The log-out test signs in with a
 * Google ID credential set on CredentialManagerImpl and confirms the log-out dialog. It then
 * checks that a new guest token replaces the account token, that few threads were started, and
 * that the login screen opens. tearDown clears the test credential before stopping the server.
 */
package com.evvodex.vixs.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.credentials.CredentialManagerImpl;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.R;
import com.evvodex.vixs.author.AuthorRig;
import com.evvodex.vixs.constant.BussConstant;
import com.evvodex.vixs.databinding.ActivityMainBinding;
import com.evvodex.vixs.databinding.ActivitySettingBinding;
import com.evvodex.vixs.dialog.LoginOutDialog;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.login.LoginActivity;
import com.evvodex.vixs.main.entity.SettingListEntity;
import com.evvodex.vixs.utils.UserUtils;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.BackendServer;
import backend.Store;

/** The settings screen as the me page opens it. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @After
    public void tearDown() {
        // The test credential is static state, so it is cleared for the next test.
        CredentialManagerImpl.setTestCredential(null);
        BackendServer.stop();
    }

    private static SettingActivity openSettings() throws Exception {
        ListRows.guest();
        return (SettingActivity) AppRun.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    @Test
    public void theBarNamesTheScreenTheVersionRowShowsTheVersionAndTheBackArrowClosesIt() throws Exception {
        SettingActivity settings = openSettings();
        ActivitySettingBinding binding = (ActivitySettingBinding) settings.viewBinding;
        assertTrue(binding.toolBar.rightText.isShown());
        assertEquals("Settings", binding.toolBar.rightText.getText().toString());
        // The back arrow is tapped through the window's decor view, and the activity must then be
        // finishing.
        AuthorRig.tap(settings.getWindow().getDecorView(), binding.toolBar.backIcon);
        assertTrue(settings.isFinishing());

        // The version row is the adapter's last item.
        View version = ListRows.row(binding.recyclerView, settings.settingAdapter.getItemCount() - 1);
        assertEquals("Current version", ((TextView) version.findViewById(R.id.view_0445)).getText().toString());
        // the manifest's versionName
        assertEquals("Version 4.6.5", ((TextView) version.findViewById(R.id.tv_mode)).getText().toString());
    }

    @Test
    public void clearingTheCacheDeletesTheCachedChaptersAndShowsZero() throws Exception {
        SettingActivity settings = openSettings();
        File cached = new File(BussConstant.novelCachePath, "1001/1.txt");
        cached.getParentFile().mkdirs();
        // A 2048-byte chapter file makes the cache size non-zero.
        Files.write(cached.toPath(), new byte[2048]);
        // The screen is opened again so it measures the cache with the file present; the first
        // instance was opened before the file existed.
        settings = (SettingActivity) AppRun.open(new Intent(settings, SettingActivity.class));

        assertEquals("Auto-unlock chapters", settings.settingAdapter.getData().get(0).getTitle());
        assertEquals("Language", settings.settingAdapter.getData().get(1).getTitle());
        // Row 3 is the clear-cache row, after the auto-unlock and language rows checked above.
        int row = 3;
        SettingListEntity clearCache = settings.settingAdapter.getData().get(row);
        assertNotEquals("0B", clearCache.getContent());
        // The tap must update the same entity object, which is why clearCache's content is read
        // again below.
        ListRows.row(((ActivitySettingBinding) settings.viewBinding).recyclerView, row).performClick();

        assertFalse(cached.exists());
        assertEquals("0B", clearCache.getContent());
    }

    @Test
    public void loggingOutFromSettingsEndsTheAccountSessionAndLeavesAGuest() throws Exception {
        // over the me tab, whose pages ask the server again on each log-in and log-out
        AppRun.returningUser();
        // The launcher intent goes through the splash screen to the main screen, and tapping the
        // last bottom tab makes the me tab live while the session changes.
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        ArrayList<View> tabs = ((ActivityMainBinding) splash.viewBinding).bottomNav.itemViews;
        tabs.get(tabs.size() - 1).performClick();
        AppRun.settle();
        SettingActivity settings = (SettingActivity) AppRun.open(new Intent(splash, SettingActivity.class));
        CredentialManagerImpl.setTestCredential(new GoogleIdTokenCredential("reader@example.com", "id-token",
                "Reader", "Re", "Ader", null));
        // The Google button signs in with the credential set above, and await waits until the
        // login screen finishes.
        LoginActivity login = (LoginActivity) AppRun.open(new Intent(settings, LoginActivity.class));
        login.viewBinding.loginLayoutGoogle.performClick();
        AppRun.await(login::isFinishing);
        // The account token is kept to check that log-out replaces it.
        String accountToken = SPUtils.getString2("USER_TOKEN", "");
        // onResume is called by hand so settings redraw for the signed-in state and show Log out.
        settings.onResume();
        assertEquals("Log out", ((ActivitySettingBinding) settings.viewBinding).firstTextView.getText().toString());

        ((ActivitySettingBinding) settings.viewBinding).firstTextView.performClick();
        AppRun.settle();
        LoginOutDialog dialog = (LoginOutDialog) settings.getSupportFragmentManager().findFragmentByTag("out");
        assertEquals("Log out of this account?", ((TextView) dialog.binding.rootLayout.findViewById(R.id.secondTextView3)).getText().toString());
        // Threads are counted just before confirming, so the check below measures only what
        // log-out starts.
        int threads = Thread.activeCount();
        dialog.binding.secondTextView.performClick();
        AppRun.settle();
        // one visitor log-in, then quiet (a storm of them, each refreshing the me tab, started hundreds of threads)
        assertTrue(Thread.activeCount() - threads < 40);

        String token = SPUtils.getString2("USER_TOKEN", "");
        // A different saved token means log-out stored a new session.
        assertNotEquals(accountToken, token);
        Store store = BackendServer.store();
        // The store maps the new token to a guest user.
        assertTrue(store.users.get(store.tokens.get(token)).guest);
        assertTrue(UserUtils.isVisitor());
        // After log-out the settings screen starts the login screen.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
