/*
 * Binds layout_lastread_mall: bind finds the cover image, title and subtitle under the
 * ConstraintLayout root and passes them to the constructor, and both inflate overloads end in
 * bind. A missing view stops the lookups and raises a NullPointerException carrying that view's
 * resource name.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RoundImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LayoutLastreadMallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public LayoutLastreadMallBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView coverImage, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootView;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutLastreadMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLastreadMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only supplies layout params. The addView below attaches the root and requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_lastread_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLastreadMallBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so after a break it names the view not found.
        // With coverImage present but no titleText4, the message ends in the resource name of
        // R.id.titleText4 and subtitleText is not searched.
        int id;
        missingId: {
            id = R.id.coverImage;
            RoundImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            // The titleText field is filled from the view with id R.id.titleText4.
            id = R.id.titleText4;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // All three lookups succeeded. The cast requires a ConstraintLayout root.
            return new LayoutLastreadMallBinding((ConstraintLayout) rootView, coverImage, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
