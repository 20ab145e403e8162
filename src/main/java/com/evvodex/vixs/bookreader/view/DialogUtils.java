/*
 * Static helpers that build and show AlertDialogs in the Alert style from inflated layouts: a
 * login prompt, a one-button message box and a notice about remaining ad views. Each method
 * inflates its layout, wires the buttons to close the dialog it just created, then shows it;
 * nothing is kept after the call returns. The message box resizes its window after showing, and
 * the ad-views notice reports its close through NoAdTimesCallback.
 */
package com.evvodex.vixs.bookreader.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.login.LoginActivity;

public class DialogUtils {

    /**
     * Does nothing for a null context; otherwise the login text opens LoginActivity from that
     * context and then cancels the dialog.
     */
    public static void showLoginDialog(final Context context) {
        if (context != null) {
            final View view = View.inflate(context, R.layout.layout_tip_option, null);
            final AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Alert);
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            TextView tv_login = view.findViewById(R.id.tv_login);
            tv_login.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    dialog.cancel();
                }
            });
            dialog.show();
        }
    }

    /**
     * Unlike showLoginDialog this has no null check, so context must be non-null.
     */
    public static void showMessageDialog(Context context, String message) {
        View layout_comfirm = View.inflate(context, R.layout.layout_comfirm, null);
        TextView tv_content = layout_comfirm.findViewById(R.id.tv_content);
        tv_content.setText(message);
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Alert);
        dialogBuilder.setView(layout_comfirm);
        final AlertDialog dialog = dialogBuilder.create();
        TextView tv_enter = layout_comfirm.findViewById(R.id.tv_enter);
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // Window attributes are changed after show() so they apply to the window that show() has
        // already set up.
        dialog.show();

        //按屏幕宽度设置dialog的宽度
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int windowWidth = manager.getDefaultDisplay().getWidth();
        Window window = dialog.getWindow();
        android.view.WindowManager.LayoutParams attributes = window.getAttributes();
        // Multiplies before dividing: a 1081-pixel-wide screen gives 3243 / 4 = 810 pixels.
        attributes.width = windowWidth * 3 / 4;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    public static void showNoAdTimesDialog(Activity context, int noAdTimes, NoAdTimesCallback callback) {
        View layout_comfirm = View.inflate(context, R.layout.dialog_view_ad, null);
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.Alert);
        dialogBuilder.setView(layout_comfirm);
        // Back press cannot close it, so the button below is the only way out.
        dialogBuilder.setCancelable(false);
        final AlertDialog dialog = dialogBuilder.create();
        String str = context.getResources().getString(R.string.dialog_ads_notadstimes);
        // The string resource must hold a format specifier that accepts an int, e.g. the remaining
        // count 3.
        String format = String.format(str, noAdTimes);
        TextView tvBlockTips = layout_comfirm.findViewById(R.id.blockTips);
        tvBlockTips.setText(format);

        layout_comfirm.findViewById(R.id.view_007c).setOnClickListener(new DialogCancelListener(dialog));
        // A view holds one click listener, so this one replaces the listener set on the line
        // above; it dismisses the dialog first and then calls callback if one was given.
        layout_comfirm.findViewById(R.id.view_007c).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public final void onNoDoubleClick() {
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        dialog.show();
    }

    public interface Callback {
    }

    /**
     * Called once the ad-views dialog has been dismissed from its button.
     */
    public interface NoAdTimesCallback {
        void onCancel();
    }
}
