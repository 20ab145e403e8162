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
import com.evvodex.vixs.R;
import com.evvodex.vixs.guide.SplashActivity;
import com.evvodex.vixs.manager.DialogQueueManager;
import com.evvodex.vixs.utils.DialogQueueUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** "update now" on the update dialog, and "Update" on the forced update's second dialog, open the app's store page. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @After
    public void tearDown() {
        BackendServer.stop();
        // the start-up queue is a process singleton; each test is a fresh start of the app
        DialogQueueManager.instance = null;
        DialogQueueUtils.instance = null;
    }

    @Test
    public void updateNowOpensTheStoreListing() throws Exception {
        SplashActivity splash = updateOffered(1);
        UpdateDialog dialog = (UpdateDialog) splash.getSupportFragmentManager().findFragmentByTag("update");
        dialog.binding.updateTvNow.performClick();

        assertOpensTheStore(splash);
        assertTrue(SPUtils.getBoolean2("GOOGLE_COMMENT", false));
    }

    /** A forced update turned down shows a second dialog whose "Update" opens the store and whose other word says it ends the app. */
    @Test
    public void theForcedUpdatesUpdateOpensTheStoreListing() throws Exception {
        SplashActivity splash = updateOffered(2);
        ((UpdateDialog) splash.getSupportFragmentManager().findFragmentByTag("update")).binding.updateTvNext.performClick();
        AppRun.settle();
        UpdateForceDialog force = (UpdateForceDialog) splash.getSupportFragmentManager().findFragmentByTag("updateForce");

        assertEquals(splash.getString(R.string.update_force_exit), force.binding.tvUpdateTitle.getText().toString());
        assertEquals(splash.getString(R.string.update), force.binding.tvRight.getText().toString());
        force.binding.tvRight.performClick();
        assertOpensTheStore(splash);
    }

    /** The device has the store app and the server offers a newer version of this type, opened in the store. */
    private static SplashActivity updateOffered(int types) throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)).setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(market, store);

        AppRun.returningUser();
        JsonObject version = BackendServer.store().seed.getAsJsonObject("version");
        version.addProperty("version_code", "99.0.0");
        version.addProperty("types", types);
        version.addProperty("source_url", 1);
        version.addProperty("apk_url", pkg);
        return (SplashActivity) AppRun.open(AppRun.launcher());
    }

    private static void assertOpensTheStore(SplashActivity splash) {
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=" + splash.getPackageName(), opened.getDataString());
    }
}
