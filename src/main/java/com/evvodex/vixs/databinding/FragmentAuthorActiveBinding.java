/*
 * Binds the fragment_author_active layout: a LinearLayout root with one required list view, the
 * project's RefreshRecyclerView widget. inflate builds the tree and hands it to bind, which finds
 * that view by id or throws a NullPointerException carrying its resource name.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FragmentAuthorActiveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RefreshRecyclerView activeListView;

    public FragmentAuthorActiveBinding(
            @NonNull LinearLayout rootView,
            @NonNull RefreshRecyclerView activeListView
    ) {
        this.rootView = rootView;
        this.activeListView = activeListView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuthorActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthorActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true with a null parent fails at addView; the inflater itself never
        // attaches.
        View root = inflater.inflate(R.layout.fragment_author_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthorActiveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.activeListView;
            // Only descendants of rootView are searched, so the root itself cannot stand in for
            // activeListView.
            RefreshRecyclerView activeListView = ViewBindings.findChildViewById(rootView, id);
            if (activeListView == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root and runs only after the list view was found.
            return new FragmentAuthorActiveBinding((LinearLayout) rootView, activeListView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
