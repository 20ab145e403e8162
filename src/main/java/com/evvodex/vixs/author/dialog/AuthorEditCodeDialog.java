/*
 * Shows a centered box with a code and its name taken from the arguments, plus a cancel and a
 * confirm button. Each button gets an EditCodeClickListener built with this dialog and action
 * number 0 or 1. onStart sizes the window and blocks closing by back press or outside taps, so the
 * two buttons are the controls left to the user.
 */
package com.evvodex.vixs.author.dialog;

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

import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogAuthorEditCodeBinding;

public class AuthorEditCodeDialog extends DialogFragment {

    public DialogAuthorEditCodeBinding binding;

    public EditListener editListener;

    public String name;
    public String code;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and then bound; the window size comes from onStart instead of
        // parent layout params.
        View contentView = inflater.inflate(R.layout.author_edit_code_dialog_content_view, null, false);
        binding = DialogAuthorEditCodeBinding.bind(contentView);
        return binding.getRoot();
    }

    @Override
    public final void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(
                    Context.WINDOW_SERVICE);
            // E.g. a 1080 px wide display gives an 810 px wide window.
            int width = wm.getDefaultDisplay().getWidth();

            // 设置宽度为屏宽3/4
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = width * 3 / 4;
            windowParams.gravity = Gravity.CENTER;
            window.setAttributes(windowParams);
            // 设置背景透明
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // 设置点击边缘不消失
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            this.name = getArguments().getString("name");
            this.code = getArguments().getString("code");
        }

        // Shows the code followed by the name in parentheses, e.g. code X7 and name north give
        // X7(north); without arguments both parts read null.
        binding.codeText.setText(code + "(" + name + ")");

        // Action 0 is wired to cancel and action 1 to confirm; both handlers receive this dialog.
        binding.cancelButton.setOnClickListener(new EditCodeClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new EditCodeClickListener(this, 1));
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added after the host saved its state, at the
        // risk of losing the add on restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Callback type held in editListener for a confirmed edit; it carries no data.
     */
    public interface EditListener {
        void onConfirm();
    }
}
