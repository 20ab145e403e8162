/*
 * Shows a centered dialog whose body text comes from the "errorContent" argument. Each of its two
 * buttons gets a ContentDialogClickListener bound to this dialog, with index 0 for the left button
 * and 1 for the right. Sizing and background are applied in onStart, once the dialog window
 * exists.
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
import com.evvodex.vixs.databinding.DialogTwoButtonContentBinding;

public class TwoButtonAddContentDialog extends DialogFragment {

    public DialogTwoButtonContentBinding binding;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTwoButtonContentBinding.bind(getLayoutInflater().inflate(R.layout.dialog_two_button_content, null, false));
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
                // Only outside touches are blocked; cancelable is not changed, so the back key
                // follows the dialog's cancelable setting.
                getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments the content text keeps its inflated value, but the buttons are still
        // wired.
        if (bundle != null) {
            String errorContent = bundle.getString("errorContent");
            binding.contentText.setText(errorContent);
        }

        // The two listeners differ only in the index passed with this dialog.
        binding.leftButtonText.setOnClickListener(new ContentDialogClickListener(this, 0));
        binding.rightButtonText.setOnClickListener(new ContentDialogClickListener(this, 1));
    }

    public interface OnConfirmClickListener {

    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction mFragTransaction = fragmentManager.beginTransaction();
        // Adds this dialog in a new transaction and commits it
        mFragTransaction.add(this, tag);
        // Commits with state loss, so showing after the host saved its state does not throw,
        // though the dialog is then not restored.
        mFragTransaction.commitAllowingStateLoss();
    }
}
