/*
 * Dialog that asks for an email address twice and passes it to a caller-supplied listener once
 * both entries pass checks. onCreateView inflates the binding, and onViewCreated then wires the
 * close icon and the confirm button to it. onStart centers and sizes the window each time the
 * dialog starts. show adds the fragment through its own transaction. The caller must set listener
 * before confirm is tapped, or a valid address is validated and then not passed on.
 */
package com.evvodex.vixs.main.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.assist.StringUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogBindEmailBinding;

public class BindEmailDialog extends DialogFragment {
    public DialogBindEmailBinding binding;
    /**
     * Assigned directly by the caller; while null, confirm still runs the checks but delivers
     * nothing.
     */
    public OnBindListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the returned root becomes the dialog's
        // content, and binding stays valid for onViewCreated.
        binding = DialogBindEmailBinding.inflate(getLayoutInflater(), null, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, so styling is skipped when
        // either is missing.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // A transparent window background leaves only the inflated layout visible.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The back key closes the dialog, but a tap outside it does not.
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();

        binding.imageView.setOnClickListener(v -> {
            dismiss();
        });

        binding.textView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                final String firstEmail = binding.firstEditText.getText().toString().trim();
                final String secondEmail = binding.secondEditText.getText().toString().trim();
                if (TextUtils.isEmpty(firstEmail)) {
                    ToastUtils.show(Toast.LENGTH_SHORT, getString(R.string.common_empty_email));
                } else if (!StringUtil.isEmail(firstEmail)) {
                    ToastUtils.show(Toast.LENGTH_SHORT, getString(R.string.user_error_email_format));
                } else if (TextUtils.isEmpty(secondEmail)) {
                    ToastUtils.show(Toast.LENGTH_SHORT, getString(R.string.common_empty_email));
                } else if (!StringUtil.isEmail(secondEmail)) {
                    ToastUtils.show(Toast.LENGTH_SHORT, getString(R.string.user_error_email_format));
                } else if (!firstEmail.equals(secondEmail)) {
                    ToastUtils.show(Toast.LENGTH_SHORT, getString(R.string.user_error_email_difference));
                } else {
                    // The dialog is not dismissed here, so closing it after a confirm is up to the
                    // listener.
                    if (listener != null) {
                        listener.onConfirm(firstEmail);
                    }
                }
            }
        });

    }

    public interface OnBindListener {
        void onConfirm(String email);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Committing with state loss lets show be called after the host has saved its state, at
        // the risk that the added dialog is not restored later.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add the dialog to the manager under the given tag
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
