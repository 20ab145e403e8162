/*
 * Binds the pop_updatehelp layout: inflate builds the tree and bind looks up firstIcon, then
 * secondIcon, under the root, returning a binding only if both are found. On the first missing id
 * bind throws a NullPointerException naming that id, so a binding never holds an absent icon.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class PopUpdatehelpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    public PopUpdatehelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUpdatehelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUpdatehelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent supplies layout params only; attaching is done below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.pop_updatehelp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUpdatehelpBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block leaves id set to the lookup that failed; if secondIcon is
        // absent, id is R.id.secondIcon and the message names it.
        missingId: {
            id = R.id.firstIcon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.secondIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }
            // Requires the layout root to be a LinearLayout.
            return new PopUpdatehelpBinding((LinearLayout) rootView, firstIcon, secondIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
