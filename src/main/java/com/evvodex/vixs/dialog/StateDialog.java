/*
 * Shows a full-width sheet at the bottom of the screen with two state choices. A tap on either
 * choice goes to a DialogActionRunnable built with this dialog and a fixed code. The second text
 * posts code 7 and the first posts code 8, each 300 ms after the tap, on the tapped view. The
 * listener field and its onStateSelected callback are public for the caller to set, and nothing in
 * this class calls it directly.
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
import com.evvodex.vixs.databinding.DialogStateSelectBinding;

public class StateDialog extends DialogFragment {

    public DialogStateSelectBinding binding;

    public StateDialog.OnClickListener listener;

    public interface OnClickListener {
        void onStateSelected(int type, String str);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogStateSelectBinding.bind(getLayoutInflater().inflate(R.layout.dialog_state_select, null, false));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog has been created, which is why sizing happens
        // here and not in onCreateView; the cancel flags keep the dialog's defaults.
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                Window window = getDialog().getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.windowAnimations = R.style.DialogBottomAnimal;
                window.setAttributes(attributes);
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                StatusBarUtil.hideNavigation(window);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.secondStateText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // postDelayed queues the action on the view's message queue, so it runs on the
                // main thread 300 ms after the tap.
                binding.secondStateText.postDelayed(new DialogActionRunnable(StateDialog.this, 7), 300);
            }
        });

        binding.firstStateText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                // Same delayed dispatch as the second choice, but with code 8.
                binding.firstStateText.postDelayed(new DialogActionRunnable(StateDialog.this, 8), 300);
            }
        });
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
