/*
 * Binds the dialog_hasdraw_layout layout to its RelativeLayout root and one TextView. bind
 * performs a single lookup and either returns the binding or throws a NullPointerException naming
 * the missing id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogHasdrawLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Filled from the view with the detailView id, not from a textView id.
     */
    @NonNull
    public final TextView textView;

    public DialogHasdrawLayoutBinding(@NonNull RelativeLayout rootLayout,
                                  @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogHasdrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false to the other overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHasdrawLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_hasdraw_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHasdrawLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one id is checked, so a failure always names detailView. The root cast happens
            // after that view is found.
            id = R.id.detailView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new DialogHasdrawLayoutBinding((RelativeLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
