package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.widget.scrollbar.RecyclerFastScroller;

public final class ViewChapterListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A nested binding, not a View. Reach its views through its own getRoot and fields.
     */
    @NonNull
    public final LayoutEmptyContributeDetailBinding emptyView;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerFastScroller fastScroller;

    /**
     * Arguments are only stored. The emptyView binding must be built by the caller before it is
     * passed in.
     */
    public ViewChapterListBinding(@NonNull FrameLayout rootView,
            @NonNull LayoutEmptyContributeDetailBinding emptyView,
            @NonNull LottieAnimationView loadingAnimation, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerFastScroller fastScroller) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        this.fastScroller = fastScroller;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
