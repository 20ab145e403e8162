package com.evvodex.vixs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.evvodex.common.utils.SPUtils;
import com.evvodex.vixs.AppRun;
import com.evvodex.vixs.guide.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** A5: "update now" on the update dialog opens the app's store page. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void updateNowOpensTheStoreListing() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The device has the store app.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)).setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);

        AppRun.returningUser();
        JsonObject version = BackendServer.store().seed.getAsJsonObject("version");
        version.addProperty("version_code", "99.0.0");
        version.addProperty("source_url", 1);
        version.addProperty("apk_url", pkg);
        SplashActivity splash = (SplashActivity) AppRun.open(AppRun.launcher());
        UpdateDialog dialog = (UpdateDialog) splash.getSupportFragmentManager().findFragmentByTag("update");
        dialog.binding.updateTvNow.performClick();

        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=" + pkg, opened.getDataString());
        assertTrue(SPUtils.getBoolean2("GOOGLE_COMMENT", false));
    }
}
