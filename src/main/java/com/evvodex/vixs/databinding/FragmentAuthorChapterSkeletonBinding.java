/*
 * Wraps the root of the fragment_author_chapter_skeleton layout with no child fields. Both inflate
 * overloads end in bind, which keeps whatever view it is given without a cast or lookup.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class FragmentAuthorChapterSkeletonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Private, so bind is the only way to build one from an existing view.
     */
    private FragmentAuthorChapterSkeletonBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthorChapterSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthorChapterSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With attachToParent true and a null parent, addView below fails; the inflater itself
        // never attaches.
        View root = inflater.inflate(R.layout.fragment_author_chapter_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthorChapterSkeletonBinding bind(@NonNull View rootView) {
        return new FragmentAuthorChapterSkeletonBinding(rootView);
    }
}
