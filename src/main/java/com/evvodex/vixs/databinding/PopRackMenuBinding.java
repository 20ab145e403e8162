/*
 * Holds typed references to the views of the pop_rack_menu layout so callers skip repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind, which looks up six
 * required children by id in a fixed order and stops at the first one that is absent. A binding is
 * created only when all six are found; otherwise bind throws with the resource name of the missing
 * id.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class PopRackMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under the id imageView8, so search the layout for that id, not the field name, when
     * editing it.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Bound from the id topDivider2.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final LinearLayout leftMenuItem;

    @NonNull
    public final LinearLayout rightMenuItem;

    /**
     * Bound from the id textView13.
     */
    @NonNull
    public final TextView titleText;

    public PopRackMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull View divider, @NonNull View backgroundView,
            @NonNull LinearLayout leftMenuItem, @NonNull LinearLayout rightMenuItem,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.divider = divider;
        this.backgroundView = backgroundView;
        this.leftMenuItem = leftMenuItem;
        this.rightMenuItem = rightMenuItem;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PopRackMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopRackMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here; attaching happens
        // below, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_rack_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopRackMenuBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that was not found.
        int id;
        missingId: {
            id = R.id.imageView8;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.topDivider2;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.backgroundView;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.leftMenuItem;
            LinearLayout leftMenuItem = ViewBindings.findChildViewById(rootView, id);
            if (leftMenuItem == null) {
                break missingId;
            }

            id = R.id.rightMenuItem;
            LinearLayout rightMenuItem = ViewBindings.findChildViewById(rootView, id);
            if (rightMenuItem == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new PopRackMenuBinding((LinearLayout) rootView, icon, divider, backgroundView, leftMenuItem, rightMenuItem, titleText);
        }
        // Reached only through a break; getResourceName turns the numeric id into
        // package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
