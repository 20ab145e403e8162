/*
 * Gives the reading screen typed access to the eight required views of the
 * refactor_activity_read_novel layout, rooted in a DrawerLayout. inflate creates the tree and bind
 * resolves each child by id in a fixed order, from bottomMenuView to toolBarView, stopping at the
 * first one missing. The binding is built only when all eight resolve; a failure throws with the
 * missing id's resource name instead of returning a partial binding. All fields are final, so a
 * binding always refers to the tree it was bound from.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class RefactorActivityReadNovelBinding implements ViewBinding {
    /**
     * The outer drawer; the same object getRoot returns.
     */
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

    /**
     * A second DrawerLayout found inside the root, distinct from rootView.
     */
    @NonNull
    public final DrawerLayout rightDrawerLayout;

    @NonNull
    public final ToolBarView toolBarView;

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

    @NonNull
    public static RefactorActivityReadNovelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefactorActivityReadNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent, when given, only informs the root's layout params here; attachToParent true
        // requires it to be non-null.
        View root = inflater.inflate(R.layout.refactor_activity_read_novel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefactorActivityReadNovelBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after any break it names the first required view that
        // was absent.
        int id;
        missingId: {
            id = R.id.bottomMenuView;
            ReaderBottomMenuView bottomMenuView = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenuView == null) {
                break missingId;
            }

            id = R.id.guideView;
            ReadGuideView guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) {
                break missingId;
            }

            id = R.id.slideMenuView;
            SlideMenuView slideMenuView = ViewBindings.findChildViewById(rootView, id);
            if (slideMenuView == null) {
                break missingId;
            }

            id = R.id.readView;
            ReadView readView = ViewBindings.findChildViewById(rootView, id);
            if (readView == null) {
                break missingId;
            }

            id = R.id.bannerAdView;
            BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdView == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.rightDrawerLayout;
            DrawerLayout rightDrawerLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightDrawerLayout == null) {
                break missingId;
            }

            id = R.id.toolBarView;
            ToolBarView toolBarView = ViewBindings.findChildViewById(rootView, id);
            if (toolBarView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a DrawerLayout; the children are already
            // found, so only this cast can still fail.
            return new RefactorActivityReadNovelBinding((DrawerLayout) rootView, bottomMenuView, guideView, slideMenuView, readView, bannerAdView, contentContainer, rightDrawerLayout, toolBarView);
        }
        // getResourceName maps the numeric id to package:type/name text, which the
        // NullPointerException carries as its message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
