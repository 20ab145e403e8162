/*
 * Binds the dialog_score2 layout, a LinearLayout root holding a rating bar and three included
 * sections. bind finds each include by id and wraps it in its own binding class, then finds the
 * rating bar. The result is three child bindings plus one direct view. The first id not found
 * stops binding with a NullPointerException naming that resource.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RatingBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogScore2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DialogScoreBottomEditBinding includeEdit;

    @NonNull
    public final DialogScoreBoottomGoogleBinding includeGoogle;

    @NonNull
    public final DialogScoreBottomNextBinding includeNext;

    /**
     * The project's own RatingBar from com.evvodex.vixs.widget, not android.widget.RatingBar.
     */
    @NonNull
    public final RatingBar ratingBar;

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

    @NonNull
    public static DialogScore2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_score2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScore2Binding bind(@NonNull View rootView) {
        int id;
        // Checks run includeEdit, includeGoogle, includeNext, then ratingBar. For example, if
        // includeGoogle and ratingBar are both gone, the message names includeGoogle because the
        // block exits at the second check.
        missingId: {
            id = R.id.includeEdit;
            View includeEdit = ViewBindings.findChildViewById(rootView, id);
            if (includeEdit == null) {
                break missingId;
            }
            // Each include is bound as soon as it is found; the break above keeps a missing
            // include from ever reaching the nested bind.
            DialogScoreBottomEditBinding binding_includeEdit = DialogScoreBottomEditBinding.bind(includeEdit);

            id = R.id.includeGoogle;
            View includeGoogle = ViewBindings.findChildViewById(rootView, id);
            if (includeGoogle == null) {
                break missingId;
            }
            DialogScoreBoottomGoogleBinding binding_includeGoogle = DialogScoreBoottomGoogleBinding.bind(includeGoogle);

            id = R.id.includeNext;
            View includeNext = ViewBindings.findChildViewById(rootView, id);
            if (includeNext == null) {
                break missingId;
            }
            DialogScoreBottomNextBinding binding_includeNext = DialogScoreBottomNextBinding.bind(includeNext);

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            // The root is cast to LinearLayout. A differently typed root throws ClassCastException
            // here, after every child lookup has passed.
            return new DialogScore2Binding((LinearLayout) rootView, binding_includeEdit, binding_includeGoogle, binding_includeNext, ratingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
