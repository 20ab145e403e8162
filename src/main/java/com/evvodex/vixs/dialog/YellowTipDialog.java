/*
 * Centred tip dialog, three quarters of the screen wide, with a transparent window background. Its
 * two text views get YellowTipDialogClickListener objects built with this dialog and the indexes 1
 * and 0. Back press and outside touches cannot close it.
 */
package com.evvodex.vixs.dialog;

import android.content.Context;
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

import com.evvodex.vixs.databinding.DialogYellowTipBinding;

public class YellowTipDialog extends DialogFragment {

    public DialogYellowTipBinding binding;
    public ICall listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With a null parent, the root layout params from the XML are not applied; the width is
        // set on the window in onStart instead.
        binding = DialogYellowTipBinding.inflate(inflater,null,false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        WindowManager wm = (WindowManager) this.getContext().getSystemService(
                Context.WINDOW_SERVICE);
        // getWidth on the default display gives its width in pixels, which is the base for the
        // dialog width below.
        int width = wm.getDefaultDisplay().getWidth();

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The integer maths multiplies before dividing: a 1080 pixel display gives 3240 / 4 = 810.
        // The height keeps whatever value the window already has.
        params.width = width * 3 / 4;
        params.gravity = Gravity.CENTER;

        window.setAttributes(params);

        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Neither back press nor a touch outside closes it: only its two buttons do, each calling
        // its listener as well.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title text carries index 1 and the description carries index 0; the index decides
        // which action the listener class runs.
        binding.tipTitleText.setOnClickListener(new YellowTipDialogClickListener(this, 1));
        binding.tipDescText.setOnClickListener(new YellowTipDialogClickListener(this, 0));
    }

    public interface ICall {
        void onConfirm();
        void cancel();
    }
}
