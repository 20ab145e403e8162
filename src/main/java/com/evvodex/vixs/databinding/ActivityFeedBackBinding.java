/*
 * Binds the activity_feed_back layout under a LinearLayout root: two MyEditText fields, two
 * TextViews, two ImageViews, a RecyclerView and an uploadLayout container. It includes no toolbar.
 * bind looks up eight required ids in a fixed order and throws a NullPointerException naming the
 * first one missing. Otherwise it passes all views to the constructor; inflate builds the tree and
 * calls bind.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityFeedBackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final MyEditText contactEdit;

    @NonNull
    public final MyEditText contentEdit;

    @NonNull
    public final ImageView addImage;

    /**
     * Only the view reference is kept; this class sets no adapter on it.
     */
    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout uploadLayout;

    /**
     * bind passes arguments by position in this order, which differs from the field order.
     * contactEdit and contentEdit, countText and titleText, and addImage and previewImage each
     * share a type, so a swap within a pair compiles silently.
     */
    public ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull TextView countText,
            @NonNull MyEditText contactEdit, @NonNull MyEditText contentEdit, @NonNull RecyclerView imageList,
            @NonNull TextView titleText, @NonNull LinearLayout uploadLayout, @NonNull ImageView addImage,
            @NonNull ImageView previewImage) {
        this.rootView = rootView;
        this.countText = countText;
        this.contactEdit = contactEdit;
        this.contentEdit = contentEdit;
        this.imageList = imageList;
        this.titleText = titleText;
        this.uploadLayout = uploadLayout;
        this.addImage = addImage;
        this.previewImage = previewImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent supplies layout params for the root. addView runs only on request and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        // id follows each lookup, so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.contactEdit;
            MyEditText contactEdit = ViewBindings.findChildViewById(rootView, id);
            if (contactEdit == null) {
                break missingId;
            }

            id = R.id.contentEdit;
            MyEditText contentEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }

            id = R.id.imageList;
            // Each lookup is typed. A view with a matching id but the wrong class fails with
            // ClassCastException here rather than being skipped.
            RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.uploadLayout;
            LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadLayout == null) {
                break missingId;
            }

            id = R.id.addImage;
            ImageView addImage = ViewBindings.findChildViewById(rootView, id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.previewImage;
            ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout.
            return new ActivityFeedBackBinding((LinearLayout) rootView, countText, contactEdit, contentEdit, imageList, titleText, uploadLayout, addImage, previewImage);
        }
        // Example: if every view up to uploadLayout is found but addImage is not, the message
        // names the addImage resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
