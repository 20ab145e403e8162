/*
 * Binds the activity_debug_select layout: an include kept as a LayoutRefreshRecyclerBinding from
 * the common module's binding package, and a TextView named debugText, under a LinearLayout root.
 * bind requires listLayout, then debugText, and throws a NullPointerException naming the first one
 * not found. inflate builds the tree and calls bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.databinding.LayoutRefreshRecyclerBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityDebugSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This holds the binding of the included refresh-recycler layout; the list's views are reached
     * through it.
     */
    @NonNull
    public final LayoutRefreshRecyclerBinding listLayout;

    @NonNull
    public final TextView debugText;

    public ActivityDebugSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutRefreshRecyclerBinding listLayout, @NonNull TextView debugText) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.debugText = debugText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDebugSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent lends layout params; addView needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_debug_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDebugSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listLayout;
            View listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }
            // The include is found as a plain View and then converted by its own binding class.
            LayoutRefreshRecyclerBinding binding_listLayout = LayoutRefreshRecyclerBinding.bind(listLayout);

            id = R.id.debugText;
            TextView debugText = ViewBindings.findChildViewById(rootView, id);
            if (debugText == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new ActivityDebugSelectBinding((LinearLayout) rootView, binding_listLayout, debugText);
        }
        // Example: listLayout found but debugText absent gives a message naming the debugText
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
