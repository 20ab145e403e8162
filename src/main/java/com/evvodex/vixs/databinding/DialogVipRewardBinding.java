/*
 * Binds the dialog_vip_reward layout, a RelativeLayout root whose two required text views are
 * found by bind. The constructor then fills two more fields by findViewById on the root under
 * their own ids. These are not aliases of tvDesc and tvTitle, and bind does not require them.
 */
package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evvodex.vixs.R;

public final class DialogVipRewardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;


    /**
     * Plain View, so any view type under R.id.rewardDescText is accepted.
     */
    @NonNull
    public final View rewardDescText;

    /**
     * Declared TextView, so findViewById's generic result is cast on assignment. A non-TextView
     * under R.id.rewardTitleText throws ClassCastException in the constructor, while a missing one
     * leaves null.
     */
    @NonNull
    public final TextView rewardTitleText;
    public DialogVipRewardBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView tvDesc,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.rewardDescText = rootView.findViewById(R.id.rewardDescText);
        this.rewardTitleText = rootView.findViewById(R.id.rewardTitleText);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent, if any, only shapes the root's layout parameters here. addView below
        // attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_vip_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipRewardBinding bind(@NonNull View rootView) {
        int id;
        // tvDesc is checked before tvTitle, matching the constructor's order, so with both missing
        // the error names tvDesc.
        missingId: {
            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new DialogVipRewardBinding((RelativeLayout) rootView, tvDesc, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
