/*
 * Shows a reward notice whose title, reward amount and confirm text come from arguments stored by
 * newInstance. onCreateView checks that the required child views exist, onStart centers and wraps
 * the window and blocks cancelling, and onViewCreated fills the texts. The confirm view gets a
 * DialogClickListener built with this dialog and the code 4.
 */
package com.evvodex.vixs.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogRewardBinding;

public class RewardDialog extends DialogFragment {

    public DialogRewardBinding binding;
    /**
     * Public callback for callers; nothing in this class calls it directly.
     */
    public OnClickListener listener;

    /**
     * Stores the three strings under keys that onViewCreated reads back, so the keys must match on
     * both sides.
     */
    public static RewardDialog newInstance(String title, String rewards, String getStr) {
        RewardDialog dialog = new RewardDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("rewards", rewards);
        bundle.putString("getStr", getStr);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_reward, null, false);
        // i holds the ID currently being checked, so the exception can name the first missing
        // view.
        int i = R.id.linearLayout7;
        // Views checked only for presence are not kept; linearLayout7 and view_0822 are checked as
        // any view type.
        if (ViewBindings.findChildViewById(view, R.id.linearLayout7) != null) {
            i = R.id.view_0822;
            if (ViewBindings.findChildViewById(view, R.id.view_0822) != null) {
                i = R.id.textView11;
                TextView textView11 = ViewBindings.findChildViewById(view, R.id.textView11);
                if (textView11 != null) {
                    i = R.id.rewardLogo;
                    TextView rewardLogo = ViewBindings.findChildViewById(view, R.id.rewardLogo);
                    if (rewardLogo != null) {
                        i = R.id.rewardTvGet;
                        TextView rewardTvGet = ViewBindings.findChildViewById(view, R.id.rewardTvGet);
                        if (rewardTvGet != null) {
                            // The cast requires the layout root to be a ConstraintLayout.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            binding = DialogRewardBinding.bind(layout);
                            return layout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the ID left in i names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Window tuning is skipped if either the dialog or its window is null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Back press and outside touches do not close the dialog.
            getDialog().setCancelable(false);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments, for example when built with the no-arg constructor instead of
        // newInstance, no text or click handler is set.
        if (bundle != null) {
            String title = bundle.getString("title");// 奖励标题信息
            String rewards = bundle.getString("rewards");
            String getStr = bundle.getString("getStr");

            binding.tvTitle.setText(title);
            // The reward value goes through NumberUtil.formatNumber before it is placed in the
            // resource text.
            binding.tvRewards.setText(String.format(getResources().getString(R.string.tv_rewards), NumberUtil.formatNumber(rewards)));
            binding.tvGet.setText(getStr);

            // The confirm view hands clicks to DialogClickListener with this dialog and the code
            // 4.
            binding.tvGet.setOnClickListener(new DialogClickListener(this, 4));
        }

    }

    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Commits with commitAllowingStateLoss, so showing the dialog after the host has saved its
        // state does not throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * 点击事件的接口
     */
    public interface OnClickListener {
        /**
         * Single callback for callers of this dialog.
         */
        void onFinish();
    }

}
