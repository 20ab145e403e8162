/*
 * Binds the activity_language layout: a RecyclerView named languageList and an included toolbar
 * wrapped in ToolBarLayoutBinding, under a LinearLayout root. bind requires languageList, then
 * toolbar, and throws a NullPointerException naming the first one missing. inflate builds the tree
 * and calls bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only the reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView languageList;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    public ActivityLanguageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView languageList, @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.languageList = languageList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent supplies layout params. addView needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.languageList;
            // A view with this id but another class raises ClassCastException at this typed
            // lookup.
            RecyclerView languageList = ViewBindings.findChildViewById(rootView, id);
            if (languageList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolbar = ToolBarLayoutBinding.bind(toolbar);
            // The root must be a LinearLayout for this cast.
            return new ActivityLanguageBinding((LinearLayout) rootView, languageList, binding_toolbar);
        }
        // Example: if languageList is absent, id still holds its id and the toolbar is not looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
