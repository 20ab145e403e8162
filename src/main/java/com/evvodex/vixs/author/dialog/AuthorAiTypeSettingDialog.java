/*
 * Shows a bottom-anchored picker with three text options and reports the choice as a number plus
 * the option's displayed text. onStart places the window and onViewCreated wires the three taps.
 * Each tap posts a task that runs 300 ms later on the tapped view; the task calls OnSelectListener
 * and then dismisses the dialog.
 */
package com.evvodex.vixs.author.dialog;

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
import com.evvodex.vixs.databinding.DialogAuthorAiTypeSettingBinding;

public class AuthorAiTypeSettingDialog extends DialogFragment {

    public interface OnSelectListener {
        /**
         * apiType is 1, 2 or 3 by option position. showName is the option's text, read when the
         * delayed task runs rather than at the moment of the tap.
         */
        void onSelect(int apiType, String showName);
    }

    public DialogAuthorAiTypeSettingBinding binding;

    /**
     * While this is null, a tap still closes the dialog after the delay but reports nothing.
     */
    public OnSelectListener listener;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogAuthorAiTypeSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Styling waits for onStart, when the dialog window exists. The window is placed at the
        // bottom, spans the full width, wraps its content and has a transparent background.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            windowParams.windowAnimations = R.style.PopupAnimationStyle;
            window.setAttributes(windowParams);
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            StatusBarUtil.hideNavigation(window);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTypeFirst.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // The callback and dismiss both run inside the posted task, 300 ms after the tap,
                // on the view's message queue. For example, tapping tvTypeSecond sends onSelect(2,
                // its current text) and then closes the dialog.
                binding.tvTypeFirst.postDelayed(() -> {
                    if (listener != null) {
                        listener.onSelect(1, binding.tvTypeFirst.getText().toString());
                    }
                    dismiss();
                }, 300);
            }
        });

        binding.tvTypeSecond.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                binding.tvTypeSecond.postDelayed(() -> {
                    if (listener != null) {
                        listener.onSelect(2, binding.tvTypeSecond.getText().toString());
                    }
                    dismiss();
                }, 300);
            }
        });

        binding.tvTypeThird.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                binding.tvTypeThird.postDelayed(() -> {
                    if (listener != null) {
                        listener.onSelect(3, binding.tvTypeThird.getText().toString());
                    }
                    dismiss();
                }, 300);
            }
        });
    }

    //直接添加到事务并提交，不走默认的 show 流程
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // commitAllowingStateLoss lets the add succeed after the host has saved its state, at the
        // cost that the picker may not be restored.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
