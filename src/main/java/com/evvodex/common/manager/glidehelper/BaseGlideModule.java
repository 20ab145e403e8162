package com.evvodex.common.manager.glidehelper;

import com.evvodex.common.app.FastManager;
import com.bumptech.glide.module.AppGlideModule;

import java.util.Objects;

public class BaseGlideModule extends AppGlideModule {
    public BaseGlideModule() {
        // Throws NullPointerException if FastManager has no application yet.
        Objects.requireNonNull(FastManager.getInstance());
        FastManager.getInstance().application.getExternalCacheDir().getPath();
    }
}
