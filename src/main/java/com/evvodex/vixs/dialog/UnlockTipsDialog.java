/*
 * Shows a centered tip dialog that neither the back key nor an outside touch can cancel. Taps on
 * its container and its text go to UnlockTipsDialogClickListener instances bound to this dialog,
 * with indexes 0 and 1. The view is inflated with the inflater the framework passes in, and window
 * sizing waits for onStart.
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

import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogUnlockTipsBinding;

public class UnlockTipsDialog extends DialogFragment {

    public DialogUnlockTipsBinding binding;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent drops the root's layout params, so the wrap-content size set in onStart
        // decides how large the dialog is.
        binding = DialogUnlockTipsBinding.bind(inflater.inflate(R.layout.dialog_unlock_tips, null, false));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                Window window = getDialog().getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // With both cancel paths off, the dialog stays open until code dismisses it.
                getDialog().setCancelable(false);
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tipContainer.setOnClickListener(new UnlockTipsDialogClickListener(this, 0));
        // Each view gets its own listener instance; only the index differs.
        binding.tipText.setOnClickListener(new UnlockTipsDialogClickListener(this, 1));
    }

    public interface ICall {

    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
        // Adds this dialog in a new transaction and commits it
        mFragTransaction.add(this, tag);
        // The state-loss commit means showing after the host saved its state does not throw,
        // though the dialog is then not restored on recreation.
        mFragTransaction.commitAllowingStateLoss();
    }
}
