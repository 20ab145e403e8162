/*
 * A Glide AppGlideModule whose constructor requires FastManager's instance and then looks up the
 * application's external cache directory.
 */
package com.evvodex.common.manager.glidehelper;

import com.evvodex.common.app.FastManager;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;
import java.util.Objects;

public class BaseGlideModule extends AppGlideModule {
    public BaseGlideModule() {
        // Throws NullPointerException if FastManager has no application yet.
        Objects.requireNonNull(FastManager.getInstance());
        File externalCacheDir = FastManager.getInstance().application.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, hence this check.
        if (externalCacheDir != null) {
            externalCacheDir.getPath();
        }
    }
}
