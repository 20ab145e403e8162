/*
 * Checks the bootstrap start. Given a saved sign-in code in TrackerSettings, DeviceTracker.init
 * obtains a device code. The code is stored as did and written to the ddinfo2 JSON file. The
 * tracker hands the code to its PreloadStarter listener, which writes the wake-up preferences. The
 * wake-up data is written on another thread, so the test waits for its expiry key before comparing
 * the stored code, expiry and file. Lastly a PreloadFragment added to a host that does not
 * implement its listener interface keeps a null listener and logs under the "ZDK" tag.
 */
package com.evvodex.vixs.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.sdk.bootstrap.PreloadStarter;
import app.sdk.ui.fragment.PreloadFragment;

import device.tracker.DeviceTracker;
import device.tracker.TrackerSettings;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import com.evvodex.vixs.AppRun;

/**
 * The bootstrap SDK's start: with a Zalo sign-in on the device, the device tracker gets a code,
 * stores it as the did, and hands it to the preload starter, which runs the wake-up task; its
 * fragment refuses a host that does not listen to it.
 */
@RunWith(RobolectricTestRunner.class)
public class PreloadSdkTest {

    @Test
    public void trackerCodeStartsThePreload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TrackerSettings settings = new TrackerSettings(app);
        // Seeds the sign-in code that init looks for, committed synchronously so it is present
        // when init runs.
        settings.preferences.edit().putString("PREFERECE_ZALO_SDK_OAUTH_CODE", "zalo-code").commit();
        // A shared singleton, so this test reuses whatever state the instance already holds.
        DeviceTracker tracker = DeviceTracker.instance;
        tracker.init(app, settings, "app-1");
        // The starter is registered after init, and the wake-up data is then awaited rather than
        // checked at once.
        tracker.addListener(new PreloadStarter(app));

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences wakeup = app.getSharedPreferences("com.ralravel.zalo.sdk.preload.wakeup", 0);
        AppRun.await(() -> wakeup.contains("com.ralravel.zalo.sdk.wakeup.expiresetting"));
        // The did from the tracker's record must match the code in the wake-up preferences and the
        // deviceId in ddinfo2.
        String code = settings.didRecord.did;
        assertEquals(code, wakeup.getString("com.ralravel.zalo.sdk.wakeup.code", null));
        // The stored expiry must lie in the future.
        assertTrue(wakeup.getLong("com.ralravel.zalo.sdk.wakeup.expiresetting", 0) > System.currentTimeMillis());
        JSONObject saved = new JSONObject(new String(Files.readAllBytes(new File(app.getNoBackupFilesDir(), "ddinfo2").toPath())));
        assertEquals(code, saved.getString("deviceId"));
        assertTrue(tracker.hasValidDeviceId());

        PreloadFragment fragment = new PreloadFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A plain FragmentActivity does not implement the fragment's listener interface, so
        // attaching leaves the listener null and writes the log line checked below.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "preload").commitNow();
        assertNull(fragment.listener);
        assertTrue(ShadowLog.getLogsForTag("ZDK").stream().anyMatch(l -> l.msg.equals("FragmentActivity must implement FragmentListener")));
    }
}
