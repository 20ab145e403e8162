package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.ads.banner.BannerAdView;
import com.evvodex.vixs.bookreader.refactor.read.page.ReadView;
import com.evvodex.vixs.bookreader.refactor.view.ReadGuideView;
import com.evvodex.vixs.bookreader.refactor.view.ReaderBottomMenuView;
import com.evvodex.vixs.bookreader.refactor.view.SlideMenuView;
import com.evvodex.vixs.bookreader.refactor.view.ToolBarView;

/**
 * getRoot returns rootView, which is kept apart from rightDrawerLayout even though both are
 * DrawerLayout.
 */
public final class RefactorActivityReadNovelBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final ReaderBottomMenuView bottomMenuView;

    @NonNull
    public final ReadGuideView guideView;

    @NonNull
    public final SlideMenuView slideMenuView;

    @NonNull
    public final ReadView readView;

    @NonNull
    public final BannerAdView bannerAdView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final DrawerLayout rightDrawerLayout;

    @NonNull
    public final ToolBarView toolBarView;

    /**
     * Arguments are positional and only stored, with no null checks. rootView and
     * rightDrawerLayout have the same type, so passing them in the wrong order compiles and makes
     * getRoot return the wrong drawer.
     */
    public RefactorActivityReadNovelBinding(@NonNull DrawerLayout rootView, @NonNull ReaderBottomMenuView bottomMenuView, @NonNull ReadGuideView guideView, @NonNull SlideMenuView slideMenuView, @NonNull ReadView readView, @NonNull BannerAdView bannerAdView, @NonNull FrameLayout contentContainer, @NonNull DrawerLayout rightDrawerLayout, @NonNull ToolBarView toolBarView) {
        this.rootView = rootView;
        this.bottomMenuView = bottomMenuView;
        this.guideView = guideView;
        this.slideMenuView = slideMenuView;
        this.readView = readView;
        this.bannerAdView = bannerAdView;
        this.contentContainer = contentContainer;
        this.rightDrawerLayout = rightDrawerLayout;
        this.toolBarView = toolBarView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
