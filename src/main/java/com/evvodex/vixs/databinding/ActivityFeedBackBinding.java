package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

/**
 * Holds no toolbar binding, unlike most screens here.
 */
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

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout uploadLayout;

    /**
     * Argument order differs from field order. contactEdit and contentEdit are both MyEditText,
     * addImage and previewImage are both ImageViews, countText and titleText are both TextViews,
     * and rootView and uploadLayout are both LinearLayouts. Any swap within a pair compiles.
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

}
