/*
 * Update prompt dialog that shows text passed in its arguments and forwards its two buttons to a
 * listener as confirm and cancel. The caller sets listener and arguments before showing. Nothing
 * in this class dismisses it on a click, and back press cannot close it, so closing is up to the
 * code behind the listener or the caller.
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

import com.evvodex.vixs.databinding.DialogUpdateBinding;

/**
 * 非强制更新
 */
public class UpdateDialog extends DialogFragment {

    public DialogUpdateBinding binding;
    public OnClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogUpdateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without a dialog or its window there is nothing to size, so the method returns right
        // after super.onStart.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // A transparent window lets the layout's own background show instead of the default dialog
        // frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String content = bundle.getString("content");
            int type = bundle.getInt("type");
            String apkUrl = bundle.getString("apkUrl");

            // Without arguments the text view keeps whatever text the layout gives it.
            binding.updateTvContent.setText(content);
        }

        binding.updateTvNow.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        binding.updateTvNext.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Committing with state loss allowed lets the dialog be shown after the host saved its
        // state instead of throwing, but the transaction can then be dropped when that state is
        // restored.
        transaction.commitAllowingStateLoss();
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }
}
