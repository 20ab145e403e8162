/*
 * Binds layout_reader_bottom: bind requires a menu image and four LinearLayouts, progress, menu,
 * auto and setting, under the root, then builds the binding. The constructor keeps only the root
 * and menuImage in fields, so the other four views are checked for presence but not exposed.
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

public final class LayoutReaderBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView menuImage;

    /**
     * progressLayout, menuLayout, autoLayout and settingLayout arrive as arguments but are not
     * assigned to fields.
     */
    public LayoutReaderBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuImage, @NonNull LinearLayout progressLayout, @NonNull LinearLayout menuLayout, @NonNull LinearLayout autoLayout, @NonNull LinearLayout settingLayout) {
        this.rootView = rootView;
        this.menuImage = menuImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReaderBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReaderBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only provides layout params. The addView below requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_reader_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReaderBottomBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. With menuImage and progressLayout found but menuLayout
        // missing, the message names R.id.menuLayout, and autoLayout and settingLayout are not
        // searched.
        int id;
        missingId: {
            id = R.id.menuImage;
            ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
            if (menuImage == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.menuLayout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }

            id = R.id.autoLayout;
            LinearLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoLayout == null) {
                break missingId;
            }

            id = R.id.settingLayout;
            LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingLayout == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout.
            return new LayoutReaderBottomBinding((LinearLayout) rootView, menuImage, progressLayout, menuLayout, autoLayout, settingLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
