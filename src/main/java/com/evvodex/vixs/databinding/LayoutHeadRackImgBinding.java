/*
 * Binds layout_head_rack_img, exposing its LinearLayout root and the RoundImageView found under
 * R.id.coverImage as the field image. The one-argument inflate performs the lookup inline, while
 * the two-argument inflate delegates to bind. Both throw a NullPointerException naming
 * R.id.coverImage when that view is absent.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import com.evvodex.vixs.widget.RoundImageView;
import androidx.annotation.Nullable;

public final class LayoutHeadRackImgBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RoundImageView image;

    public LayoutHeadRackImgBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView image) {
        this.rootLayout = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutHeadRackImgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and stays unattached.
        View rootView = inflater.inflate(R.layout.layout_head_rack_img, (ViewGroup) null, false);
        // The result is cast to RoundImageView, so a view of another class under this id throws
        // ClassCastException instead of the missing-id error.
        RoundImageView image = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.coverImage);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(R.id.coverImage);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LayoutHeadRackImgBinding((LinearLayout) rootView, image);
    }

    @NonNull
    public static LayoutHeadRackImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_head_rack_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadRackImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required id, the exception below always names R.id.coverImage.
            id = R.id.coverImage;
            RoundImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a LinearLayout.
            return new LayoutHeadRackImgBinding((LinearLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
