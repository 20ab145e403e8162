package com.evvodex.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Wraps a loading dialog: shows it only while its activity is alive, and sets up its window.
 */
public class LoadDialog {
    public final Context context;
    public Dialog dialog;
    public CharSequence message;

    public LoadDialog(Context context, Dialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** Ties the dialog to its activity. */
    public void init() {
        if (dialog != null && context instanceof Activity) {
            dialog.setOwnerActivity((Activity) context);
        }
    }

    /** A wrap-content window with a transparent background. */
    public void initWindow() {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Dims the screen behind the dialog lightly. */
    public void initStyle() {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.3f);
        }
    }

    /** Back and an outside touch close the dialog. */
    public void enableCancel() {
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    public void removeDimAmount() {
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0f);
        }
    }

    public void clearMessage() {
        message = null;
    }

    /** Shows the dialog unless its activity is finishing or gone. */
    public void show() {
        if (dialog == null || dialog.isShowing()) return;
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) return;
        dialog.show();
    }

    public void showLoading() {
        show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
