/*
 * Binds the dialog_comment_reply layout, keeping its LinearLayout root, an EditText and an
 * ImageView. There are two construction paths. The one-argument inflate inflates with no parent
 * and runs its own nested lookup of ed_edit, rl_input_parent and iv_send. The three-argument
 * inflate defers to bind, which looks up only ed_edit and iv_send. Both paths report the first
 * missing id through a NullPointerException.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class DialogCommentReplyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView imageView;


    public DialogCommentReplyBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull EditText editText,
                                  @NonNull ImageView imageView) {
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.imageView = imageView;
    }

    /**
     * The lookups nest instead of breaking early: each success descends one level, and each
     * failure path sets id to the view just missed before leaving the block. The rl_input_parent
     * view is required here but is not stored in any field.
     */
    @NonNull
    public static DialogCommentReplyBinding inflate(
            @NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_comment_reply, null, false);

        int id;
        missingId:
        {
            // Uses explicit casts where the other methods rely on generic inference; the behaviour
            // is the same.
            EditText editText = (EditText) ViewBindings.findChildViewById(root, R.id.ed_edit);
            if (editText != null) {
                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.rl_input_parent);
                if (contentLayout != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_send);
                    if (imageView != null) {
                        return new DialogCommentReplyBinding((LinearLayout) root, editText, imageView);
                    }
                    // Reached when ed_edit and rl_input_parent exist but iv_send does not.
                    id = R.id.iv_send;
                    break missingId;
                }
                id = R.id.rl_input_parent;
                break missingId;
            }
            // Falls out of the block with id set to ed_edit when the first lookup returns null.
            id = R.id.ed_edit;
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_comment_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommentReplyBinding bind(@NonNull View rootView) {
        int id;
        // bind checks only ed_edit and then iv_send. A layout lacking rl_input_parent therefore
        // binds here but fails in the one-argument inflate.
        missingId: {
            id = R.id.ed_edit;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_send;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            return new DialogCommentReplyBinding((LinearLayout) rootView, editText, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
