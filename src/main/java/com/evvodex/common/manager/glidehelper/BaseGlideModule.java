package com.evvodex.common.manager.glidehelper;

import app.lifecycle.AppComponents;
import f.e.a.l.a;

import java.util.Objects;

public class BaseGlideModule extends a {
    public BaseGlideModule() {
        // Throws NullPointerException if AppComponents has no instance yet.
        Objects.requireNonNull(AppComponents.getInstance());
        AppComponents.application.getExternalCacheDir().getPath();
    }
}
