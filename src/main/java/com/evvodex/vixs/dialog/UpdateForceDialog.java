/*
 * Forced-update prompt built like UpdateDialog but reading no arguments: a centred, wrap-sized,
 * transparent-backed dialog that back press cannot close. Its two text views forward to a
 * listener's onConfirm and onCancel. Nothing here dismisses it, so it stays until other code
 * removes it.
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

import com.evvodex.vixs.databinding.DialogUpdateForceBinding;

/**
 * 强制更新
 */
public class UpdateForceDialog extends DialogFragment {

    public DialogUpdateForceBinding binding;
    public OnClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogUpdateForceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Returns early when there is no dialog window to size, for instance when the fragment is
        // not shown as a dialog.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // tvUpdateTitle acts as the confirm control and tvRight as cancel; with no listener set,
        // both taps do nothing.
        binding.tvUpdateTitle.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });

        binding.tvRight.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss avoids an exception when the dialog is shown after the host
        // saved its state.
        transaction.commitAllowingStateLoss();
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }
}
