/*
 * Wraps the view tree inflated from the dialog_sign_result layout and exposes its views in two
 * groups. Ten children are required: bind looks them up in order and throws a NullPointerException
 * naming the first missing id. Seven more fields are filled inside the constructor with the root's
 * findViewById, so bind never checks them and their ids play no part in whether binding succeeds.
 * The inflate overloads create the tree and then go through bind.
 */
package com.evvodex.vixs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.vixs.R;

/**
 * The private constructor means every instance comes from bind. The constructor also performs the
 * seven extra lookups, so both groups of fields are set before the object is returned.
 */
public final class DialogSignResultBinding implements ViewBinding {
    /**
     * Private root returned by getRoot. It is the same view bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView signClose;

    @NonNull
    public final TextView signTitle;

    @NonNull
    public final TextView signTvReward;

    @NonNull
    public final TextView signTvRewardTip;

    @NonNull
    public final TextView tvAdBonus;

    @NonNull
    public final TextView tvAdClickText;

    @NonNull
    public final TextView tvVideo;

    @NonNull
    public final LinearLayout videoLl;

    /**
     * Inner ConstraintLayout found under wall_ll, separate from the root.
     */
    @NonNull
    public final ConstraintLayout wallLl;


    /**
     * From here down, the fields are filled by findViewById in the constructor and not by bind's
     * checked lookups. bind's missing-view exception never covers these ids.
     */
    @NonNull
    public final View closeButton;

    @NonNull
    public final View confirmButton;

    @NonNull
    public final TextView rewardText;

    @NonNull
    public final TextView rewardTipText;

    @NonNull
    public final TextView taskActionText;

    @NonNull
    public final View taskContainer;

    @NonNull
    public final TextView taskRewardText;
    /**
     * The parameters take the ten views that bind has already found. The remaining seven fields
     * are resolved here from rootView.
     */
    private DialogSignResultBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon,
            @NonNull ImageView signClose,
            @NonNull TextView signTitle,
            @NonNull TextView signTvReward,
            @NonNull TextView signTvRewardTip,
            @NonNull TextView tvAdBonus,
            @NonNull TextView tvAdClickText,
            @NonNull TextView tvVideo,
            @NonNull LinearLayout videoLl,
            @NonNull ConstraintLayout wallLl) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.signClose = signClose;
        this.signTitle = signTitle;
        this.signTvReward = signTvReward;
        this.signTvRewardTip = signTvRewardTip;
        this.tvAdBonus = tvAdBonus;
        this.tvAdClickText = tvAdClickText;
        this.tvVideo = tvVideo;
        this.videoLl = videoLl;
        this.wallLl = wallLl;
        // Plain View.findViewById searches the root and its descendants for each id. These seven
        // lookups happen after the bind-checked fields are assigned and do not affect the
        // exception path in bind.
        this.closeButton = rootView.findViewById(R.id.closeButton);
        this.confirmButton = rootView.findViewById(R.id.confirmButton);
        this.rewardText = rootView.findViewById(R.id.rewardText);
        this.rewardTipText = rootView.findViewById(R.id.rewardTipText);
        this.taskActionText = rootView.findViewById(R.id.taskActionText);
        this.taskContainer = rootView.findViewById(R.id.taskContainer);
        this.taskRewardText = rootView.findViewById(R.id.taskRewardText);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attaching.
     */
    @NonNull
    public static DialogSignResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach. When attachToParent is true, parent must be non-null
        // because it receives the view on the next line.
        View root = inflater.inflate(R.layout.dialog_sign_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires the ten ids below under the given root. The extra seven fields are left to the
     * constructor's own lookups.
     */
    @NonNull
    public static DialogSignResultBinding bind(@NonNull View rootView) {
        int id;
        // Each successful lookup nests one level deeper. The first null leaves the block with id
        // still naming the failed view, which the throw then reports.
        missingId:
        {
            // Order runs from iv_icon to wall_ll. Only the first missing id in that order is
            // reported.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.sign_close;
                ImageView signClose = ViewBindings.findChildViewById(rootView, id);
                if (signClose != null) {
                    id = R.id.sign_title;
                    TextView signTitle = ViewBindings.findChildViewById(rootView, id);
                    if (signTitle != null) {
                        id = R.id.sign_tv_reward;
                        TextView signTvReward = ViewBindings.findChildViewById(rootView, id);
                        if (signTvReward != null) {
                            id = R.id.sign_tv_reward_tip;
                            TextView signTvRewardTip = ViewBindings.findChildViewById(rootView, id);
                            if (signTvRewardTip != null) {
                                id = R.id.tv_ad_bonus;
                                TextView tvAdBonus = ViewBindings.findChildViewById(rootView, id);
                                if (tvAdBonus != null) {
                                    id = R.id.tv_ad_click_text;
                                    TextView tvAdClickText = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAdClickText != null) {
                                        id = R.id.tv_video;
                                        TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
                                        if (tvVideo != null) {
                                            id = R.id.video_ll;
                                            LinearLayout videoLl = ViewBindings.findChildViewById(rootView, id);
                                            if (videoLl != null) {
                                                id = R.id.wall_ll;
                                                ConstraintLayout wallLl = ViewBindings.findChildViewById(rootView, id);
                                                if (wallLl != null) {
                                                    // Reached only when all ten required views were
                                                    // found. The cast demands a ConstraintLayout root,
                                                    // and any other type throws ClassCastException.
                                                    return new DialogSignResultBinding(
                                                            (ConstraintLayout) rootView,
                                                            ivIcon,
                                                            signClose,
                                                            signTitle,
                                                            signTvReward,
                                                            signTvRewardTip,
                                                            tvAdBonus,
                                                            tvAdClickText,
                                                            tvVideo,
                                                            videoLl,
                                                            wallLl);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if iv_icon and sign_close resolve but sign_title does not, id holds the
        // sign_title id and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
