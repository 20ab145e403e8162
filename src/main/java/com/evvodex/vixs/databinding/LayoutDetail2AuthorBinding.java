/*
 * Binds layout_detail2_author: the factories inflate it, bind finds the avatar, author name and
 * author info views under the root, and the constructor stores them in public fields. Every
 * inflate path goes through bind, so a layout missing any of those ids fails with a
 * NullPointerException naming that id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.CircleView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LayoutDetail2AuthorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CircleView avatar;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final TextView authorInfo;


    /**
     * Refers to the same ConstraintLayout as rootView; the constructor assigns both from one
     * argument.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public LayoutDetail2AuthorBinding(@NonNull ConstraintLayout rootView, @NonNull CircleView avatar, @NonNull TextView authorName, @NonNull TextView authorInfo) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.authorName = authorName;
        this.authorInfo = authorInfo;
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDetail2AuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDetail2AuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only provides layout params. Attaching happens through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_detail2_author, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDetail2AuthorBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that failed. For
        // example, if the avatar is found but authorName is not, the message ends with the
        // resource name of R.id.authorName and authorInfo is never searched.
        int id;
        missingId: {
            id = R.id.avatar;
            CircleView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.authorName;
            TextView authorName = ViewBindings.findChildViewById(rootView, id);
            if (authorName == null) {
                break missingId;
            }

            id = R.id.authorInfo;
            TextView authorInfo = ViewBindings.findChildViewById(rootView, id);
            if (authorInfo == null) {
                break missingId;
            }
            // Reached only after all three views are found. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new LayoutDetail2AuthorBinding((ConstraintLayout) rootView, avatar, authorName, authorInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
