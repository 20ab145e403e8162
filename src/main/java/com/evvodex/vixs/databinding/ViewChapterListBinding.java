/*
 * Binds the chapter list view from view_chapter_list: a FrameLayout root with an included
 * empty-state layout, a LottieAnimationView, a RecyclerView and a RecyclerFastScroller. bind looks
 * each up by id in that order and throws with the first missing id's name. The empty-state child
 * is passed to LayoutEmptyContributeDetailBinding.bind, and the field holds that nested binding
 * rather than the raw view.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.vixs.widget.scrollbar.RecyclerFastScroller;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ViewChapterListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Holds the nested binding built from the child with id emptyView, not the child view itself.
     */
    @NonNull
    public final LayoutEmptyContributeDetailBinding emptyView;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerFastScroller fastScroller;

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

    @NonNull
    public static ViewChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true requires a non-null parent; otherwise the parent only informs layout
        // params.
        View root = inflater.inflate(R.layout.view_chapter_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChapterListBinding bind(@NonNull View rootView) {
        // After a break, id names the lookup that failed; with recyclerView absent, the message
        // names R.id.recyclerView.
        int id;
        missingId: {
            id = R.id.emptyView;
            // Looked up as a plain View because only the nested binding needs its type.
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates out of this bind before the remaining
            // lookups run.
            LayoutEmptyContributeDetailBinding binding_emptyView = LayoutEmptyContributeDetailBinding.bind(emptyView);

            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.fastScroller;
            RecyclerFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
            if (fastScroller == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast.
            return new ViewChapterListBinding((FrameLayout) rootView, binding_emptyView, loadingAnimation, recyclerView, fastScroller);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
