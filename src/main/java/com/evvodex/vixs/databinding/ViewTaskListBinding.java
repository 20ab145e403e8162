/*
 * Binds the view_task_list layout: a LinearLayout root with five required children, typed
 * LinearLayout, ImageView, TextView, RecyclerView and TextView. bind looks them up by id in that
 * order and throws a NullPointerException naming the first missing id; inflate builds the tree and
 * hands it to bind. Callers get final public fields, so the views are resolved once per binding.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ViewTaskListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * The ids iconImage and titleText also appear in view_chapter_edit's binding; lookups search
     * only under this root, so the two layouts do not interfere.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView taskRecyclerView;

    @NonNull
    public final TextView footerText;

    public ViewTaskListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
            @NonNull ImageView iconImage, @NonNull TextView titleText,
            @NonNull RecyclerView taskRecyclerView, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.taskRecyclerView = taskRecyclerView;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTaskListBinding bind(@NonNull View rootView) {
        // Set before every lookup so a break leaves the failing id; with footerText alone missing,
        // the message names R.id.footerText.
        int id;
        missingId: {
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.taskRecyclerView;
            RecyclerView taskRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (taskRecyclerView == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout for this cast.
            return new ViewTaskListBinding((LinearLayout) rootView, headerLayout, iconImage, titleText, taskRecyclerView, footerText);
        }
        // getResourceName gives the id's package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
