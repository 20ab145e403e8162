/*
 * Wraps the dialog_author_book_switch layout and exposes its LinearLayout root, an ImageView and a
 * RecyclerView as final fields. Creation goes from inflate to bind. bind checks that both children
 * exist by id before calling the constructor, and a missing one ends in a NullPointerException
 * that carries the resource name.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogAuthorBookSwitchBinding  implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * Only the view reference is held. No adapter or layout manager is set here, so the list shows
     * no items until callers configure it.
     */
    @NonNull
    public final RecyclerView recyclerView;


    public DialogAuthorBookSwitchBinding(@NonNull LinearLayout rootLayout,
                                @NonNull ImageView imageView,
                                @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogAuthorBookSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAuthorBookSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The layout is always inflated unattached. Attaching is done separately, so the returned
        // root stays the layout's top view rather than the parent.
        View root = inflater.inflate(R.layout.dialog_author_book_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAuthorBookSwitchBinding bind(@NonNull View rootView) {
        int id;
        // Worked case with imageView present and recyclerView absent: the first check passes and
        // id is reassigned to the recyclerView id. The second check then breaks, and the message
        // reports that id.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast assumes the root element is a LinearLayout. findChildViewById searches only
            // beneath rootView, so the root itself is never matched by these ids.
            return new DialogAuthorBookSwitchBinding((LinearLayout) rootView, imageView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
