/*
 * Gives typed access to the views of the fragment_author_comment layout. Either inflate overload
 * creates the view tree and passes its root to bind, which looks up the three required children by
 * id and throws as soon as one is absent, so a returned binding has every field set. The fields
 * are final and filled once by the constructor, which ties a binding to a single inflated tree.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class FragmentAuthorCommentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * 评论列表
     */
    @NonNull
    public final RefreshRecyclerView commentList;

    public FragmentAuthorCommentBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText commentInput, @NonNull RelativeLayout contentLayout,
            @NonNull RefreshRecyclerView commentList) {
        this.rootLayout = rootLayout;
        this.commentInput = commentInput;
        this.contentLayout = contentLayout;
        this.commentList = commentList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentAuthorCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuthorCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent goes to inflate only so the root's layout params fit that parent type.
        // Attaching is left to addView below, so passing attachToParent as true with a null parent
        // throws a NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_author_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuthorCommentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id at the first missing
        // view. With commentInput found but contentLayout absent, the error names contentLayout
        // and commentList is never searched.
        missingId: {
            id = R.id.commentInput;
            EditText commentInput = ViewBindings.findChildViewById(rootView, id);
            if (commentInput == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.commentList;
            RefreshRecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
            if (commentList == null) {
                break missingId;
            }
            return new FragmentAuthorCommentBinding((LinearLayout) rootView, commentInput, contentLayout, commentList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
