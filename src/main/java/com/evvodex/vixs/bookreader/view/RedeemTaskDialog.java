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
import com.evvodex.vixs.databinding.DialogRedeemTaskBinding;

/**
 * Yes/no prompt: confirm reports true and close reports false, and both then dismiss. Back and
 * outside touches cannot cancel it.
 */
public class RedeemTaskDialog extends Dialog {

    public DialogRedeemTaskBinding binding;
    public RedeemTaskDialogListener listener;

    public RedeemTaskDialog(@NonNull FragmentActivity context) {
        super(context, 2131951700);
    }


    public interface RedeemTaskDialogListener {
        void onResult(boolean isSwitch);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131493119, null, false);
        // missingId is set before each lookup, so the exception names the first view whose lookup
        // returned null.
        int missingId = 2131298290;
        TextView tvConfirm = (TextView) ViewBindings.findChildViewById(root, 2131298290);
        if (tvConfirm != null) {
            missingId = 2131298291;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, 2131298291);
            if (ivClose != null) {
                missingId = 2131298292;
                // These three lookups only check presence; those views are not kept.
                if ((LinearLayout) ViewBindings.findChildViewById(root, 2131298292) != null) {
                    missingId = 2131298293;
                    if ((RelativeLayout) ViewBindings.findChildViewById(root, 2131298293) != null) {
                        missingId = 2131298294;
                        if ((TextView) ViewBindings.findChildViewById(root, 2131298294) != null) {
                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                            // Only the close button, confirm text and root are kept in the
                            // binding.
                            binding = new DialogRedeemTaskBinding(ivClose, tvConfirm, rootLayout);
                            setContentView(rootLayout);

                            Window window = getWindow();
                            // With both cancel paths off, the two buttons or an explicit dismiss()
                            // are the only ways out.
                            setCanceledOnTouchOutside(false);
                            setCancelable(false);
                            if (window != null) {
                                WindowManager.LayoutParams layoutParams = window.getAttributes();
                                // Fixed 300 dp width converted to pixels, centered.
                                layoutParams.width = SizeUtil.dp2px(300.0F);
                                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                layoutParams.gravity = Gravity.CENTER;
                                window.setAttributes(layoutParams);
                                window.setBackgroundDrawableResource(android.R.color.transparent);
                            }

                            // The listener runs before dismiss(), while the dialog is still
                            // showing; with no listener the tap just closes it.
                            binding.ivClose.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public final void onNoDoubleClick() {
                                    if (listener != null) {
                                        listener.onResult(false);
                                    }
                                    dismiss();
                                }
                            });

                            binding.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
                                @Override
                                public final void onNoDoubleClick() {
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
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
