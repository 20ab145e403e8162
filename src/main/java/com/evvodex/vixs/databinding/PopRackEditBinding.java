/*
 * Binds the pop_rack_edit layout, whose root must be a LinearLayout. bind checks iconImage,
 * actionLayout and labelText in that order and throws naming the first one missing. When all three
 * are found, it passes them with the root to the constructor, which stores them as they are.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class PopRackEditBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView labelText;

    /**
     * Public and lookup-free: unlike the other popup bindings, it only stores the views it is
     * given, so every field depends solely on what the caller passes.
     */
    public PopRackEditBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage,
            @NonNull LinearLayout actionLayout, @NonNull TextView labelText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopRackEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopRackEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_rack_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopRackEditBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order of checks decides the message. If both iconImage and labelText are
            // missing, id is still R.id.iconImage at the break, so the message names iconImage.
            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.actionLayout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only here, so a different root type with all three
            // ids present fails with ClassCastException.
            return new PopRackEditBinding((LinearLayout) rootView, iconImage, actionLayout, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
