/*
 * Binds fragment_genres_item: a LinearLayout root holding a plain RecyclerView, a
 * RefreshRecyclerView, a nested LinearLayout and a title text. bind resolves the four children by
 * id in the order recyclerView, linearLayout, refreshList, titleText. It throws on the first one
 * it cannot find.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FragmentGenresItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Typed as the base RecyclerView and separate from refreshList, so code needing
     * RefreshRecyclerView members must go through refreshList.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * 刷新列表
     */
    @NonNull
    public final RefreshRecyclerView refreshList;

    @NonNull
    public final TextView titleText;

    public FragmentGenresItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout,
            @NonNull RefreshRecyclerView refreshList, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.refreshList = refreshList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentGenresItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGenresItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only supplies layout params here. The root is attached, if at all, by the
        // addView call that follows.
        View root = inflater.inflate(R.layout.fragment_genres_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenresItemBinding bind(@NonNull View rootView) {
        int id;
        // If recyclerView is found but linearLayout is not, the break leaves id at
        // R.id.linearLayout. refreshList and titleText are then never searched, and the exception
        // names linearLayout.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.refreshList;
            RefreshRecyclerView refreshList = ViewBindings.findChildViewById(rootView, id);
            if (refreshList == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed; the cast then requires a LinearLayout
            // root.
            return new FragmentGenresItemBinding((LinearLayout) rootView, recyclerView, linearLayout, refreshList, titleText);
        }
        // The message carries the package:type/name form of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
