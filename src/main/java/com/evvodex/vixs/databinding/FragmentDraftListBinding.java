/*
 * Binds the fragment_draft_list layout: a RelativeLayout root and the draftList inside it. bind
 * finds draftList by id after either inflate overload has built the tree.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FragmentDraftListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 草稿列表
     */
    @NonNull
    public final RefreshRecyclerView draftList;

    /**
     * Unchecked public constructor; only bind verifies that draftList exists under the given root.
     */
    public FragmentDraftListBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RefreshRecyclerView draftList) {
        this.rootLayout = rootLayout;
        this.draftList = draftList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDraftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflation never attaches the root directly. The later addView is what attaches it, so a
        // null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.fragment_draft_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDraftListBinding bind(@NonNull View rootView) {
        int id;
        // If draftList is absent, the break skips construction and id still holds R.id.draftList
        // for the message below.
        missingId: {
            id = R.id.draftList;
            RefreshRecyclerView draftList = ViewBindings.findChildViewById(rootView, id);
            if (draftList == null) {
                break missingId;
            }
            // The root must be a RelativeLayout for this cast.
            return new FragmentDraftListBinding((RelativeLayout) rootView, draftList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
