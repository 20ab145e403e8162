/*
 * Binds the dialog_read_menu layout, whose root must be a LinearLayout. Views come from two
 * sources. bind looks up four required children and throws if any is absent, while the constructor
 * fills four further View fields itself with findViewById on the root. Only the first group stops
 * binding when missing; findViewById returns null for an id it cannot find, and the second group
 * stores that result as is.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogReadMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout column1LinearLayout;

    @NonNull
    public final LinearLayout column2LinearLayout;

    @NonNull
    public final LinearLayout column3LinearLayout;

    @NonNull
    public final ImageView ivPoint;


    /**
     * Typed only as View, so any view under R.id.ivClose is accepted, and a caller needing
     * ImageView methods must cast.
     */
    @NonNull
    public final View ivClose;

    @NonNull
    public final View layoutFourth;

    @NonNull
    public final View layoutSecond;

    @NonNull
    public final View layoutThird;
    /**
     * Only four views come in as arguments; the other fields are derived from rootView, so
     * rootView must already hold the full inflated tree when this runs.
     */
    public DialogReadMenuBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivPoint,
            @NonNull LinearLayout column1LinearLayout,
            @NonNull LinearLayout column2LinearLayout,
            @NonNull LinearLayout column3LinearLayout
    ) {
        this.rootView = rootView;
        this.column1LinearLayout = column1LinearLayout;
        this.column2LinearLayout = column2LinearLayout;
        this.column3LinearLayout = column3LinearLayout;
        this.ivPoint = ivPoint;
        // findViewById searches from the root and can match the root itself, unlike
        // ViewBindings.findChildViewById in bind, which only searches its children.
        this.ivClose = rootView.findViewById(R.id.ivClose);
        this.layoutFourth = rootView.findViewById(R.id.layoutFourth);
        this.layoutSecond = rootView.findViewById(R.id.layoutSecond);
        this.layoutThird = rootView.findViewById(R.id.layoutThird);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReadMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_read_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReadMenuBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the error after the block names the first required
        // child missing. The checks run ivPoint first, then the three columns in turn.
        int id;
        missingId: {
            id = R.id.ivPoint;
            ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.column1LinearLayout;
            LinearLayout column1LinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (column1LinearLayout == null) {
                break missingId;
            }

            id = R.id.column2LinearLayout;
            LinearLayout column2LinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (column2LinearLayout == null) {
                break missingId;
            }

            id = R.id.column3LinearLayout;
            LinearLayout column3LinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (column3LinearLayout == null) {
                break missingId;
            }
            return new DialogReadMenuBinding((LinearLayout) rootView, ivPoint, column1LinearLayout, column2LinearLayout, column3LinearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
