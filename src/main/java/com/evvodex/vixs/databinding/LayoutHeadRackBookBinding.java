/*
 * Binds layout_head_rack_book, whose ExposureLinearLayout root holds a cover image, a RecyclerView
 * and a title text. The two-argument inflate and bind check coverImage, recyclerView and titleText
 * in that order and throw a NullPointerException naming the first one missing. The one-argument
 * inflate does its own lookups instead of delegating. It also requires updateText, which is found
 * only to confirm it exists and is not stored.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.widget.CustomImageView;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analytics.exposure.ExposureLinearLayout;
import androidx.annotation.Nullable;

public final class LayoutHeadRackBookBinding implements ViewBinding {
    @NonNull
    public final ExposureLinearLayout rootLayout;
    @NonNull
    public final CustomImageView coverImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public LayoutHeadRackBookBinding(@NonNull ExposureLinearLayout rootView, @NonNull CustomImageView coverImage, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.rootLayout = rootView;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutHeadRackBookBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout params and is not attached
        // anywhere.
        View rootView = inflater.inflate(R.layout.layout_head_rack_book, (ViewGroup) null, false);
        int id;
        // Each nested check sets id first, and the first null skips the rest and reaches the
        // break. For example, a layout with cover, list and title but no updateText throws with
        // the resource name of R.id.updateText.
        missingId: {
            id = R.id.coverImage;
            CustomImageView coverImage = (CustomImageView) ViewBindings.findChildViewById(rootView, R.id.coverImage);
            if (coverImage != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.titleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
                    if (titleText != null) {
                        id = R.id.updateText;
                        TextView updateText = (TextView) ViewBindings.findChildViewById(rootView, R.id.updateText);
                        if (updateText != null) {
                            // Reached only when all four views exist. The cast throws
                            // ClassCastException if the root is not an ExposureLinearLayout.
                            return new LayoutHeadRackBookBinding((ExposureLinearLayout) rootView, coverImage, recyclerView, titleText);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static LayoutHeadRackBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only provides layout params. The addView below attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_head_rack_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadRackBookBinding bind(@NonNull View rootView) {
        // This path checks three ids and not updateText, so a root lacking updateText binds here
        // but throws from the one-argument inflate.
        int id;
        missingId: {
            id = R.id.coverImage;
            CustomImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new LayoutHeadRackBookBinding((ExposureLinearLayout) rootView, coverImage, recyclerView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
