/*
 * Holds the root view of the activity_read_novel layout as its ViewBinding; no child views are
 * looked up, so bind accepts any view and getRoot returns it unchanged.
 */
package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ActivityReadNovelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ActivityReadNovelBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReadNovelBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReadNovelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The inflater gets the parent only for layout parameters; attachToRoot stays false so it
        // returns the new root itself.
        View root = inflater.inflate(R.layout.activity_read_novel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReadNovelBinding bind(@NonNull View rootView) {
        return new ActivityReadNovelBinding(rootView);
    }
}
