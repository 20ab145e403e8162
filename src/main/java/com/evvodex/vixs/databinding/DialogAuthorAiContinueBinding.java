package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Keeps two LinearLayout references. rootLayout and contentLayout share a type, so passing them
 * swapped still compiles.
 */
public final class DialogAuthorAiContinueBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final BannerViewPager bannerViewPager;

    /**
     * Arguments are positional. getRoot returns whatever arrives first, never contentLayout, so
     * keep the root in the first position.
     */
    public DialogAuthorAiContinueBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull LinearLayout contentLayout,
                                    @NonNull TextView textView,
                                    @NonNull BannerViewPager bannerViewPager) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.bannerViewPager = bannerViewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
