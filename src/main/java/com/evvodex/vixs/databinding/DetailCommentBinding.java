/*
 * Binds the detail_comment layout, whose root must be a LinearLayout, to typed fields for its
 * empty-state text, comment list and list footer. bind checks five child ids in a fixed order and
 * builds the binding only when all of them are present; inflate creates the view tree and goes
 * through the same checks. Two further fields, plus a second name for the root, are filled inside
 * the constructor itself.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class DetailCommentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView commentEmpty;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final LinearLayout listFooter;


    @NonNull
    public final View footerLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout rootLayout;
    public DetailCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentEmpty, @NonNull RecyclerView commentList, @NonNull LinearLayout listFooter) {
        this.rootView = rootView;
        this.commentEmpty = commentEmpty;
        this.commentList = commentList;
        this.listFooter = listFooter;
        // bind does not require these two ids; they are resolved here with findViewById on the
        // root after the other fields are set.
        this.footerLayout = rootView.findViewById(R.id.footerLayout);
        this.headerText = rootView.findViewById(R.id.headerText);
        // Same object as rootView, exposed under a second name.
        this.rootLayout = rootView;
    }

    @NonNull
    public static DetailCommentBinding bind(@NonNull View rootView) {
        // id always holds the id currently being checked, so the exception below names the first
        // missing view; for example, if comment_empty exists but comment_list does not, the
        // message names comment_list.
        int id = R.id.comment_empty;
        TextView commentEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.comment_empty);
        if (commentEmpty != null) {
            id = R.id.comment_list;
            RecyclerView commentList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.comment_list);
            if (commentList != null) {
                id = R.id.comment_no_data_image;
                // The image and nbr_comments views are only checked for presence; neither is kept
                // in a field or passed to the constructor.
                ImageView commentNoDataImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.comment_no_data_image);
                if (commentNoDataImage != null) {
                    id = R.id.list_footer;
                    LinearLayout listFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.list_footer);
                    if (listFooter != null) {
                        id = R.id.nbr_comments;
                        TextView nbrComments = (TextView) ViewBindings.findChildViewById(rootView, R.id.nbr_comments);
                        if (nbrComments != null) {
                            // The cast throws ClassCastException if the given root view is not a
                            // LinearLayout.
                            return new DetailCommentBinding((LinearLayout) rootView, commentEmpty, commentList, listFooter);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.detail_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
