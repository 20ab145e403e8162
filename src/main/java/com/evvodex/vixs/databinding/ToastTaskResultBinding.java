/*
 * Binds the toast_task_result layout, whose root must be a LinearLayout holding a messageText
 * view. The one-argument inflate looks up messageText itself and builds the binding directly,
 * while the three-argument inflate routes through bind; both throw with the missing id's name when
 * messageText is absent. The constructor fills the remaining fields from the root itself.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.evvodex.vixs.R;

public final class ToastTaskResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView messageText;


    /**
     * Same object as rootView, assigned in the constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Filled by findViewById on the root in the constructor, not by bind's checked lookups.
     */
    @NonNull
    public final TextView tvReward;
    public ToastTaskResultBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
        this.rootLayout = rootView;
        this.tvReward = rootView.findViewById(R.id.tvReward);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and never attached, so the root's own layout attributes from the
        // XML are not applied.
        View root = inflater.inflate(R.layout.toast_task_result, null, false);
        int id = R.id.messageText;
        TextView messageText = (TextView) ViewBindings.findChildViewById(root, id);
        if (messageText == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ToastTaskResultBinding((LinearLayout) root, messageText);
    }

    @NonNull
    public static ToastTaskResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.toast_task_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastTaskResultBinding bind(@NonNull View rootView) {
        // After a break, id still holds R.id.messageText, the only lookup in the block.
        int id;
        missingId: {
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to succeed.
            return new ToastTaskResultBinding((LinearLayout) rootView, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
