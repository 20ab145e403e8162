/*
 * Wraps the activity_author_center2 layout, whose only bound view is its LinearLayout root.
 * inflate builds the tree and hands the root to bind, which looks up no children and so never
 * raises the missing-view error.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ActivityAuthorCenter2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityAuthorCenter2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAuthorCenter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthorCenter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_author_center2, parent, false);
        // A true flag requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthorCenter2Binding bind(@NonNull View rootView) {
        // The only possible failure is ClassCastException when the view is not a LinearLayout.
        return new ActivityAuthorCenter2Binding((LinearLayout) rootView);
    }
}
