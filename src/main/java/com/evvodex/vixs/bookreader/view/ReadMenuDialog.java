/*
 * Bottom-docked reading menu dialog with a close icon and three option rows. onCreate inflates the
 * binding, sets it as the content, makes the window full width and as tall as its content at the
 * bottom, and lets outside touches close it. It then attaches one handler per row; each handler
 * calls the matching ReadMenuListen method when a listener is set, then dismisses the dialog.
 */
package com.evvodex.vixs.bookreader.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogReadMenuBinding;

@SuppressWarnings("unused")
public class ReadMenuDialog extends Dialog {
    public DialogReadMenuBinding binding;
    /**
     * May stay null; the option handlers check it before calling.
     */
    public ReadMenuListen listener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogReadMenuBinding.bind(getLayoutInflater().inflate(R.layout.dialog_read_menu, null, false));
        setContentView(binding.getRoot());
        Window window = getWindow();
        setCanceledOnTouchOutside(true);
        // With no window the size and gravity stay at the theme's defaults, but the click handlers
        // are still attached.
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
        binding.ivClose.setOnClickListener(new ReadMenuDialog$1(this));
        binding.layoutSecond.setOnClickListener(new ReadMenuDialog$2(this));
        binding.layoutThird.setOnClickListener(new ReadMenuDialog$3(this));
        binding.layoutFourth.setOnClickListener(new ReadMenuDialog$4(this));
    }

    public ReadMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * One method per option row; the close icon has no method and only dismisses.
     */
    public interface ReadMenuListen {
        void onSecondOptionSelected();

        void onThirdOptionSelected();

        void onFourthOptionSelected();
    }
}
