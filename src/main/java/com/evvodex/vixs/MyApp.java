package com.evvodex.vixs;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.base.BaseApplication;

import d.a0.s;

import java.io.File;

public class MyApp extends BaseApplication {
    public static final int DEFAULT_FLAG = 0;
    @Override
    public void attachBaseContext(Context base) {
        // The base context must be attached before getApplicationInfo() is called below.
        super.attachBaseContext(base);
        // 保存全局Context
        s.e = base;

        //MultiDex
        if (!d.u.a.b) {
            // If getApplicationInfo() throws, the exception is swallowed and the install step is
            // skipped rather than aborting startup.
            ApplicationInfo applicationInfo = null;
            try {
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException ignore) {

                }

                if (applicationInfo != null) {
                    d.u.a.c(this, new File(applicationInfo.sourceDir),
                            new File(applicationInfo.dataDir),
                            "secondary-dexes", "", true);
                }
            } catch (Exception e) {
                // Any other failure during installation stops app startup, with the cause's
                // message kept.
                throw new RuntimeException("MultiDex installation failed ("
                        + e.getMessage() + ").");
            }

        }

        // 再次保存全局Context
        s.e = base;


    }


}
