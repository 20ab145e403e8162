/*
 * Shows a bottom sheet with two choices and turns a tap on either into a delayed
 * DialogActionRunnable for this dialog. The male view posts code 5 and the female view posts code
 * 6. Each runs 300 ms after the tap on that view's message queue. Window placement is applied in
 * onStart, after the view from onCreateView exists.
 */
package com.evvodex.vixs.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.statubar.StatusBarUtil;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogSexSelectBinding;

public class SexSelectDialog extends DialogFragment {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it is null until the view has been
     * inflated.
     */
    public DialogSexSelectBinding binding;
    /**
     * Public so code outside this class can set it; the interface below carries the chosen value
     * as an int plus its display text.
     */
    public OnClickListener listener;

    @Override
    public void show(FragmentManager manager, String tag) {
        // 直接添加弹窗并提交事务
        FragmentTransaction ft = manager.beginTransaction();
        // Adds the fragment directly instead of using DialogFragment.show, which commits with
        // commit().
        ft.add(this, tag);
        // commitAllowingStateLoss does not throw if the host has already saved its state; the add
        // can then be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    public interface OnClickListener{
        /**
         * 性别选择
         */
        void onSelected(int sex, String text);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Uses the fragment's own inflater rather than the inflater parameter, and inflates with
        // no parent.
        LayoutInflater mLayoutInflater = getLayoutInflater();
        binding = DialogSexSelectBinding.inflate(mLayoutInflater);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both checks are needed because a DialogFragment can reach onStart without a dialog or
        // window.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchored to the bottom at full width with navigation hidden. Unlike StarScoreDialog,
            // it stays cancelable.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = R.style.DialogAnimation2;
            window.setAttributes(params);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            StatusBarUtil.hideNavigation(window);
        }
    }

     @Override
     public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.maleText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The runnable fires 300 ms after the tap; code 5 is what tells it the male option
                // was chosen.
                binding.maleText.postDelayed(new DialogActionRunnable(SexSelectDialog.this, 5), 300);
            }
        });

        binding.femaleText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Same path as the male option, but with code 6.
                binding.femaleText.postDelayed(new DialogActionRunnable(SexSelectDialog.this, 6), 300);
            }
        });
     }
}
