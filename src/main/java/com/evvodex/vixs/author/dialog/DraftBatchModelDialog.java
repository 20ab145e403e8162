/*
 * Shows a full-width dialog anchored to the bottom of the screen with two choices, and reports
 * which one was tapped to a listener the caller assigns. The caller sets the public listener and
 * then calls show; onCreate applies the style, onCreateView inflates the binding, onStart
 * positions and sizes the window, and onViewCreated wires the two taps. Each tap fires the
 * callback, if a listener is set, and then dismisses the dialog.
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
import com.evvodex.vixs.databinding.DialogDraftBatchModelBinding;

public class DraftBatchModelDialog extends DialogFragment {

    public DialogDraftBatchModelBinding binding;
    /**
     * Assigned by the caller before showing; when it is null, a tap only dismisses the dialog.
     */
    public Listener        listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here because setStyle only takes effect if it is called before the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_DraftBatchModelDialog);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        // The title feature must be requested before the dialog's content is set, so it is done
        // while the view is being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogDraftBatchModelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window    window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width, only as tall as its content, and with a transparent background so the
            // layout's own shape shows.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = R.style.DialogAnimation2;
            window.setAttributes(params);
            getDialog().getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);

            StatusBarUtil.hideNavigation(window);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getArguments();

        // The second text view reports option 1 and the first reports option 2, so callers must
        // map the numbers, not the view order.
        binding.secondTextView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                dismiss();
            }
        });
        binding.firstTextView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (listener != null) {
                    listener.onOptionSelected(2);
                }
                dismiss();
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commit();
    }

    public interface Listener {
        void onOptionSelected(int option);
    }
}
