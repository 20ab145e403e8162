/*
 * Gives typed access to the fragment_author_work layout: a root LinearLayout with an image, a
 * nested workLayout, a title and the workList. bind checks the four children in declaration order
 * and builds the binding only when all are found. Otherwise it reports the first missing id and
 * returns nothing.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FragmentAuthorWorkBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout workLayout;

    @NonNull
    public final TextView titleText;

    /**
     * 作品列表
     */
    @NonNull
    public final RefreshRecyclerView workList;

    /**
     * Public and unchecked: code that builds a binding here instead of through bind must itself
     * pass views taken from one tree.
     */
    public FragmentAuthorWorkBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView image, @NonNull LinearLayout workLayout,    @NonNull TextView titleText,
            @NonNull RefreshRecyclerView workList) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.workLayout = workLayout;
        this.titleText = titleText;
        this.workList = workList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAuthorWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent-specific layout params and is left
        // unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthorWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_author_work, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthorWorkBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it holds the failing one. If image and
        // workLayout exist but titleText does not, the exception names titleText and workList is
        // never searched.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.workLayout;
            LinearLayout workLayout = ViewBindings.findChildViewById(rootView, id);
            if (workLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.workList;
            RefreshRecyclerView workList = ViewBindings.findChildViewById(rootView, id);
            if (workList == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new FragmentAuthorWorkBinding((LinearLayout) rootView, image, workLayout, titleText, workList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
