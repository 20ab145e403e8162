package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RatingBar;

public final class DialogScore2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The three include fields are nested bindings, and each exposes its own root and views.
     */
    @NonNull
    public final DialogScoreBottomEditBinding includeEdit;

    @NonNull
    public final DialogScoreBoottomGoogleBinding includeGoogle;

    @NonNull
    public final DialogScoreBottomNextBinding includeNext;

    @NonNull
    public final RatingBar ratingBar;

    /**
     * includeEdit, includeGoogle and includeNext have distinct types, so the compiler rejects a
     * swapped order among them.
     */
    public DialogScore2Binding(
            @NonNull LinearLayout rootView,
            @NonNull DialogScoreBottomEditBinding includeEdit,
            @NonNull DialogScoreBoottomGoogleBinding includeGoogle,
            @NonNull DialogScoreBottomNextBinding includeNext,
            @NonNull RatingBar ratingBar
    ) {
        this.rootView = rootView;
        this.includeEdit = includeEdit;
        this.includeGoogle = includeGoogle;
        this.includeNext = includeNext;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
