/*
 * Binds the dialog_user_comment layout: a RelativeLayout root holding a close image, a loading
 * animation view, a send text and an input field. bind requires all four and throws on the first
 * one missing. The constructor also stores each view under a second field name, so every pair
 * refers to one object, and changes through either name apply to both.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;
import com.evvodex.vixs.widget.MyLottieAnimationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;
import com.airbnb.lottie.LottieAnimationView;

public final class DialogUserCommentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * MyLottieAnimationView comes from com.evvodex.vixs.widget and MyEditText from
     * com.evvodex.common.widget. bind finds them by id like the platform views.
     */
    @NonNull
    public final MyLottieAnimationView loadingView;

    @NonNull
    public final MyEditText uEditText;

    @NonNull
    public final TextView uReplySend;


    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final MyEditText commentInput;

    @NonNull
    public final MyLottieAnimationView loadingAnimation;

    /**
     * Kept as View, although it is the same object as uReplySend, a TextView; use uReplySend for
     * text methods.
     */
    @NonNull
    public final View submitText;
    /**
     * The parameters put uReplySend before uEditText, the reverse of the field declarations, and
     * bind passes them in this order.
     */
    public DialogUserCommentBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose,
            @NonNull MyLottieAnimationView loadingView,
            @NonNull TextView uReplySend,
            @NonNull MyEditText uEditText
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.loadingView = loadingView;
        this.uEditText = uEditText;
        this.uReplySend = uReplySend;
        this.closeImage = ivClose;
        this.commentInput = uEditText;
        this.loadingAnimation = loadingView;
        this.submitText = uReplySend;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_user_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserCommentBinding bind(@NonNull View rootView) {
        int id;
        // The checks run ivClose, loadingView, uReplySend, uEditText. For example, if the loading
        // view is missing, the message names loadingView and the later two are never searched.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.loadingView;
            MyLottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.uReplySend;
            TextView uReplySend = ViewBindings.findChildViewById(rootView, id);
            if (uReplySend == null) {
                break missingId;
            }

            id = R.id.uEditText;
            MyEditText uEditText = ViewBindings.findChildViewById(rootView, id);
            if (uEditText == null) {
                break missingId;
            }
            // All four lookups have passed; the RelativeLayout cast is the last possible failure.
            return new DialogUserCommentBinding((RelativeLayout) rootView, ivClose, loadingView, uReplySend, uEditText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
