/*
 * Binds layout_message_head, collecting a header ConstraintLayout, two divider views, a title and
 * a count text under a LinearLayout root. bind looks up six ids in order, throws a
 * NullPointerException naming the first missing one, and otherwise calls the constructor. The
 * constructor stores five of the found views, aliases the root as rootLayout, and looks up
 * taskLayout itself.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class LayoutMessageHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView countText;


    /**
     * The same object as rootView.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Filled by a plain findViewById at construction, so it is not among the ids bind requires.
     * findViewById returns null when no view has R.id.taskLayout, and unlike findChildViewById it
     * can also match the root itself.
     */
    @NonNull
    public final View taskLayout;
    /**
     * headerLayout2 is passed in after bind confirms it exists, but no field receives it.
     */
    public LayoutMessageHeadBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout headerLayout, @NonNull View topDivider, @NonNull TextView titleText, @NonNull ConstraintLayout headerLayout2, @NonNull View bottomDivider, @NonNull TextView countText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.countText = countText;
        this.rootLayout = rootView;
        this.taskLayout = rootView.findViewById(R.id.taskLayout);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessageHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_message_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMessageHeadBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. When headerLayout, topDivider and titleText are found
        // but headerLayout2 is not, the exception names R.id.headerLayout2, and bottomDivider and
        // countText are never searched.
        int id;
        missingId: {
            id = R.id.headerLayout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.headerLayout2;
            ConstraintLayout headerLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout2 == null) {
                break missingId;
            }

            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root.
            return new LayoutMessageHeadBinding((LinearLayout) rootView, headerLayout, topDivider, titleText, headerLayout2, bottomDivider, countText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
