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

public final class LayoutHeadRackBookBinding implements ViewBinding {
    @NonNull
    public final ExposureLinearLayout rootView;
    @NonNull
    public final CustomImageView coverImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public LayoutHeadRackBookBinding(@NonNull ExposureLinearLayout rootView, @NonNull CustomImageView coverImage, @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static LayoutHeadRackBookBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.layout_head_rack_book, (ViewGroup) null, false);
        int id;
        missingId: {
            // id tracks the lookup in progress. If recyclerView is missing, the exception names
            // recyclerView rather than coverImage.
            id = R.id.coverImage;
            CustomImageView coverImage = (CustomImageView) ViewBindings.a(R.id.coverImage, rootView);
            if (coverImage != null) {
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.a(R.id.recyclerView, rootView);
                if (recyclerView != null) {
                    id = R.id.titleText;
                    TextView titleText = (TextView) ViewBindings.a(R.id.titleText, rootView);
                    if (titleText != null) {
                        id = R.id.updateText;
                        // updateText must be present for inflation to succeed, even though it is
                        // not kept as a field.
                        TextView updateText = (TextView) ViewBindings.a(R.id.updateText, rootView);
                        if (updateText != null) {
                            // The layout root must be an ExposureLinearLayout or this cast throws.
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
}
