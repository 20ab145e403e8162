/*
 * Binds the tool_bar_layout view, whose root is itself the CompatToolbar, and resolves a back
 * icon, a title and a right-side text under it. bind checks the three children in order and throws
 * with the first missing id's name; inflate creates the tree and delegates to bind. Several fields
 * are aliases: backButton, backView and ivBack hold the same ImageView as backIcon, and titleView
 * and tvTitle the same TextView as titleText.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.widget.CompatToolbar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ToolBarLayoutBinding implements ViewBinding {
    @NonNull
    public final CompatToolbar rootView;

    /**
     * Same object as rootView, since bind passes the root for both.
     */
    @NonNull
    public final CompatToolbar toolbar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView rightText;


    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView backView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tvTitle;
    public ToolBarLayoutBinding(@NonNull CompatToolbar rootView, @NonNull CompatToolbar toolbar,
            @NonNull ImageView backIcon, @NonNull TextView titleText,
            @NonNull TextView rightText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.rightText = rightText;
        // Aliases point to the same view objects, so a change made through any of them is visible
        // through the others.
        this.backButton = backIcon;
        this.backView = backIcon;
        this.ivBack = backIcon;
        this.titleView = titleText;
        this.tvTitle = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolBarLayoutBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            // The root is the toolbar, so this cast runs before any lookup and throws
            // ClassCastException for any other root type.
            CompatToolbar toolbar = (CompatToolbar) rootView;
            id = R.id.backIcon;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            // The ids titleText7 and rightText2 differ from the field names; search the layout for
            // these ids when editing it.
            id = R.id.titleText7;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.rightText2;
            TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            return new ToolBarLayoutBinding((CompatToolbar) rootView, toolbar, backIcon,
                    titleText, rightText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true needs a non-null parent; otherwise the parent only informs layout
        // params.
        View root = inflater.inflate(R.layout.tool_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
