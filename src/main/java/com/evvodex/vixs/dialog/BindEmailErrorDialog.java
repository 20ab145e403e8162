/*
 * Shows a centered error message whose text comes from the "errorContent" argument. If a non-empty
 * "buttonContent" is also passed, the layout changes: the third text view is hidden, the first
 * text view shows the button label, and the message's size and padding are adjusted. A tap on the
 * first text view goes to a DialogClickListener with index 0. A touch outside does not close the
 * dialog.
 */
package com.evvodex.vixs.dialog;

import android.os.Bundle;
import android.text.TextUtils;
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

import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.databinding.DialogBindingErrorBinding;

public class BindEmailErrorDialog extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }


    public DialogBindingErrorBinding binding;


    @Override
    public void onStart() {
        super.onStart();
        // WRAP_CONTENT in both directions with CENTER gravity sizes the window to its layout.
        // setCanceledOnTouchOutside(false) only blocks taps outside; cancelable is not changed
        // here.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);

            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBindingErrorBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the key is absent, getString returns null and setText(null) leaves the message
            // empty.
            String error = bundle.getString("errorContent");
            binding.secondTextView.setText(error);

            String button = bundle.getString("buttonContent");
            // With no button label the layout keeps its declared views and sizes. Otherwise the
            // message becomes 16 sp, because setTextSize without a unit uses sp. Its padding
            // becomes 20, 14, 14 and 0 dp for left, top, right and bottom, converted by SizeUtil,
            // and the divider's padding is removed.
            if (!TextUtils.isEmpty(button)) {
                binding.thirdTextView.setVisibility(View.GONE);
                binding.firstTextView.setText(button);
                binding.secondTextView.setTextSize(16);
                binding.secondTextView.setPadding(SizeUtil.dp2px(20), SizeUtil.dp2px(14), SizeUtil.dp2px(14), SizeUtil.dp2px(0));
                binding.divider.setPadding(0,0,0,0);
            }
        }

        // The listener is attached even when there are no arguments, so the first text view always
        // responds.
        binding.firstTextView.setOnClickListener(new DialogClickListener(this, 0));
    }
}
