/*
 * Binds include_talve_tix_title_header: a ConstraintLayout root with a title and a subtitle text.
 * bind finds both by id and returns a binding only when each exists; otherwise it throws with the
 * first missing id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class IncludeTalveTixTitleHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 标题文字
     */
    @NonNull
    public final TextView titleText;

    /**
     * 副标题文字
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Public and unchecked; bind is what confirms both texts come from the given root.
     */
    public IncludeTalveTixTitleHeaderBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IncludeTalveTixTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTalveTixTitleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent shapes layout params only. addView attaches the root afterwards when asked
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.include_talve_tix_title_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeTalveTixTitleHeaderBinding bind(@NonNull View rootView) {
        int id;
        // titleText is searched first, so a layout missing both texts reports titleText and never
        // looks for subtitleText.
        missingId: {
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new IncludeTalveTixTitleHeaderBinding((ConstraintLayout) rootView, titleText, subtitleText);
        }
        // Yields the package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
