/*
 * Binds the activity_invite_friend_list layout, whose root must be a RelativeLayout holding a view
 * with id toolBarBinding; bind finds that view, wraps it in its own ToolBarLayoutBinding and
 * exposes both as public fields, failing fast when the view is absent.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class ActivityInviteFriendListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ToolBarLayoutBinding toolBarBinding;

    public ActivityInviteFriendListBinding(@NonNull RelativeLayout rootLayout,
                                           @NonNull ToolBarLayoutBinding toolBarBinding) {
        this.rootLayout = rootLayout;
        this.toolBarBinding = toolBarBinding;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityInviteFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_invite_friend_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteFriendListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for a missing view: a failed lookup breaks out to the
        // shared error path below instead of repeating the throw.
        missingId: {
            id = R.id.toolBarBinding;
            View toolBarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBinding == null) {
                break missingId;
            }
            ToolBarLayoutBinding binding_toolBarBinding = ToolBarLayoutBinding.bind(toolBarBinding);
            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new ActivityInviteFriendListBinding((RelativeLayout) rootView, binding_toolBarBinding);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
