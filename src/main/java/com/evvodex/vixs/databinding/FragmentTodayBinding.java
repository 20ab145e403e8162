/*
 * Wraps the fragment_today layout, exposing only its LinearLayout root; there are no child ids to
 * look up.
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

public final class FragmentTodayBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public FragmentTodayBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller receives a detached root to add itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_today, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTodayBinding bind(@NonNull View rootView) {
        // No missing-view check exists here. The only failure is a ClassCastException if the
        // layout's root is not a LinearLayout.
        return new FragmentTodayBinding((LinearLayout) rootView);
    }
}
