package com.evvodex.common.interf;

import android.view.View;

/**
 * Styles a screen's root view when the framework registers it.
 */
public interface MultiStatusView {
    void setDefaultBackground(View view, Class<?> clazz);
}
