package com.evvodex.vixs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.format.DateUtils;

import androidx.multidex.MultiDex;

import app.base.BaseApplication;

import com.evvodex.common.utils.SPUtils;
import com.google.firebase.messaging.FirebaseMessaging;

import d.a0.AppHelper;

import java.io.File;

public class MyApp extends BaseApplication {
    public static final int DEFAULT_FLAG = 0;
    /** True on the first launch after install, before the first session stores INSTALL_ORIGIN_TIME. */
    public static boolean isFirstInstall;
    /** True while still on the calendar day of install. */
    public static boolean isNewDay;

    @Override
    public void initCore() {
        super.initCore();
        long installTime = AppHelper.getLong("INSTALL_ORIGIN_TIME", 0L);
        isFirstInstall = installTime == 0L;
        isNewDay = isFirstInstall || DateUtils.isToday(installTime);
    }

    /** Fetches the FCM token in the background and keeps it under FCM_TOKEN for later requests. */
    public static void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> SPUtils.putString("FCM_TOKEN", token));
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context must be attached before getApplicationInfo() is called below.
        super.attachBaseContext(base);
        // 保存全局Context
        AppHelper.appContext = base;

        //MultiDex
        { // MultiDex.install itself skips a VM with its own multidex support
            // If getApplicationInfo() throws, the exception is swallowed and the install step is
            // skipped rather than aborting startup.
            ApplicationInfo applicationInfo = null;
            try {
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException ignore) {

                }

                if (applicationInfo != null) {
                    MultiDex.install(this);
                }
            } catch (Exception e) {
                // Any other failure during installation stops app startup, with the cause's
                // message kept.
                throw new RuntimeException("MultiDex installation failed ("
                        + e.getMessage() + ").");
            }

        }

        // 再次保存全局Context
        AppHelper.appContext = base;


    }


}
