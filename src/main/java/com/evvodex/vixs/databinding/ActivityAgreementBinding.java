package com.evvodex.vixs.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout. The fields are final and are assigned only by the constructor.
 */
public final class ActivityAgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    public ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.webView = webView;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
