/*
 * Caches the RelativeLayout root of dialog_author_explanation plus an ImageView and a LinearLayout
 * found under it. inflate produces the view tree and hands it to bind. bind resolves the two
 * children by id in order and throws a NullPointerException naming the first absent one; only when
 * both are found is the binding built.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogAuthorExplanationBinding implements ViewBinding {
    /**
     * The root here is a RelativeLayout. bind's cast must match the layout file's top element, or
     * it fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout contentLayout;

    public DialogAuthorExplanationBinding(@NonNull RelativeLayout rootLayout,
                                @NonNull ImageView imageView,
                                @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogAuthorExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthorExplanationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own top view, which bind needs
        // for its cast; attaching through the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_author_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthorExplanationBinding bind(@NonNull View rootView) {
        int id;
        // If imageView resolves but contentLayout does not, the break leaves id at the
        // contentLayout id. getResourceName then turns that id into the readable name used in the
        // message.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            return new DialogAuthorExplanationBinding((RelativeLayout) rootView, imageView, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
