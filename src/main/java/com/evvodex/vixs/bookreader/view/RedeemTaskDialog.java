/*
 * Centred confirm-or-close prompt. onCreate checks five child views, builds
 * DialogRedeemTaskBinding from the close icon, the confirm text and the root, and sizes a 300 dp
 * window. The close icon reports false and the confirm text reports true through
 * RedeemTaskDialogListener, and each then dismisses the dialog. Because the dialog cannot be
 * cancelled, a user can close it only through one of these two reporting clicks.
 */
package com.evvodex.vixs.bookreader.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogRedeemTaskBinding;

public class RedeemTaskDialog extends Dialog {

    public DialogRedeemTaskBinding binding;
    /**
     * Optional. Set it before the user clicks, or the result is lost and the dialog simply closes.
     */
    public RedeemTaskDialogListener listener;

    public RedeemTaskDialog(@NonNull FragmentActivity context) {
        super(context, R.style.Dialog_RedeemTaskDialog);
    }


    public interface RedeemTaskDialogListener {
        /**
         * isSwitch is true when the confirm text was clicked and false when the close icon was
         * clicked.
         */
        void onResult(boolean isSwitch);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.dialog_redeem_task, null, false);
        // missingId is set before each lookup, so a null result leads to an exception naming that
        // id.
        int missingId = R.id.textView66;
        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(root, R.id.textView66);
        if (tvConfirm != null) {
            missingId = R.id.iconView;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, R.id.iconView);
            if (ivClose != null) {
                missingId = R.id.view_07f4;
                // These three views are only checked for presence and are not kept in the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.view_07f4) != null) {
                    missingId = R.id.view_07f5;
                    if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.view_07f5) != null) {
                        missingId = R.id.view_07f6;
                        if ((TextView) ViewBindings.findChildViewById(root, R.id.view_07f6) != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            // The arguments are positional and must follow the binding
                            // constructor's order: icon, confirm text, then the root, which must
                            // be a ConstraintLayout or the cast above fails.
                            binding = new DialogRedeemTaskBinding(ivClose, tvConfirm, rootLayout);
                            setContentView(rootLayout);

                            Window window = getWindow();
                            setCanceledOnTouchOutside(false);
                            // Back presses and outside taps are disabled, so the listener is never
                            // skipped by an unreported cancel from the user.
                            setCancelable(false);
                            if (window != null) {
                                WindowManager.LayoutParams layoutParams = window.getAttributes();
                                // Fixed width of 300 dp converted to pixels, centred; the height
                                // wraps the content.
                                layoutParams.width = SizeUtil.dp2px(300.0F);
                                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                layoutParams.gravity = Gravity.CENTER;
                                window.setAttributes(layoutParams);
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }

                            binding.ivClose.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public final void onNoDoubleClick() {
                                    // The listener runs before dismiss, so it still sees the
                                    // dialog open. A null listener only skips the report.
                                    if (listener != null) {
                                        listener.onResult(false);
                                    }
                                    dismiss();
                                }
                            });

                            binding.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public final void onNoDoubleClick() {
                                    // Same order as the close handler, but it reports true.
                                    if (listener != null) {
                                        listener.onResult(true);
                                    }
                                    dismiss();
                                }
                            });
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
