/*
 * Centred coin-package offer dialog for a RechargeEntity. onCreate checks every required child
 * view, binds the layout and sizes a 330 dp window. It then wires the close and redeem clicks to
 * RedeemDialog$2 and $3, fills in the coin count, gift, bonus percent and price using Poppins
 * fonts, and starts RedeemDialog$1 as a 30-second countdown. dismiss shares countDownTimer with
 * that timer: it cancels and clears it before closing, so no tick runs on a closed dialog.
 */
package com.evvodex.vixs.bookreader.view;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogRedeemBinding;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.utils.AssetsUtil;

public class RedeemDialog extends Dialog {

    /**
     * Null until onCreate succeeds; RedeemDialog$1 writes into its tvCountdown on every tick.
     */
    public DialogRedeemBinding binding;
    public final FragmentActivity activity;
    /**
     * May be null. In that case onCreate stops right after wiring the clicks.
     */
    public final RechargeEntity rechargeEntity;
    /**
     * Optional. While it is null, redeem clicks do nothing.
     */
    public RedeemListener redeemListener;
    /**
     * Non-null only between a successful onCreate and the next dismiss.
     */
    public CountDownTimer countDownTimer;

    /**
     * Stores its arguments only. Views and the timer are created in onCreate, on the first show.
     */
    public RedeemDialog(
            @NonNull FragmentActivity context, RechargeEntity rechargeEntity
    ) {
        super(context, R.style.Dialog_RedeemTaskDialog);
        this.activity = context;
        this.rechargeEntity = rechargeEntity;
    }

    @Override
    public final void dismiss() {
        // Stopping the timer first means neither onTick nor onFinish can fire after this; clearing
        // the field makes a second call skip the cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // super.dismiss runs only while the dialog is showing; any other call just logs an error.
        if (isShowing()) {
            super.dismiss();
        } else {
            Logger.e("RedeemDialog dismiss fail");
        }
    }

    /**
     * Called with the dialog's entity when the redeem area is clicked.
     */
    public interface RedeemListener {
        void onRedeem(RechargeEntity rechargeEntity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.dialog_redeem, null, false);
        // missingId always holds the id of the lookup just attempted, so the final exception names
        // the view that was not found.
        int missingId = R.id.redeemBonus;
        TextView tvGift = (TextView) ViewBindings.findChildViewById(root, R.id.redeemBonus);
        if (tvGift != null) {
            missingId = R.id.redeemBonusTip;
            TextView tvGiftLabel = (TextView) ViewBindings.findChildViewById(root, R.id.redeemBonusTip);
            if (tvGiftLabel != null) {
                missingId = R.id.redeemClose;
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, R.id.redeemClose);
                if (ivClose != null) {
                    missingId = R.id.redeemCoin;
                    TextView tvCoin = (TextView) ViewBindings.findChildViewById(root, R.id.redeemCoin);
                    if (tvCoin != null) {
                        missingId = R.id.redeemCoinTip;
                        TextView tvCoinLabel = (TextView) ViewBindings.findChildViewById(root, R.id.redeemCoinTip);
                        if (tvCoinLabel != null) {
                            missingId = R.id.view_07e9;
                            // This LinearLayout is only checked for presence; nothing keeps a
                            // reference to it.
                            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.view_07e9) != null) {
                                missingId = R.id.tvCountdown;
                                TextView tvCountdown = (TextView) ViewBindings.findChildViewById(root, R.id.tvCountdown);
                                if (tvCountdown != null) {
                                    missingId = R.id.redeemCountdown;
                                    TextView tvBonusPercent = (TextView) ViewBindings.findChildViewById(root, R.id.redeemCountdown);
                                    if (tvBonusPercent != null) {
                                        missingId = R.id.redeemCountdownTv;
                                        RelativeLayout rlRedeem = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.redeemCountdownTv);
                                        if (rlRedeem != null) {
                                            missingId = R.id.redeemPay;
                                            TextView tvPrice = (TextView) ViewBindings.findChildViewById(root, R.id.redeemPay);
                                            if (tvPrice != null) {
                                                missingId = R.id.redeemPayTv;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.redeemPayTv);
                                                if (tvTitle != null) {
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    // The references found above are not passed on. The
                                                    // binding comes from DialogRedeemBinding.bind on the
                                                    // same ConstraintLayout root, so the root must be of
                                                    // that type.
                                                    binding = DialogRedeemBinding.bind(rootLayout);
                                                    setContentView(rootLayout);

                                                    Window window = getWindow();
                                                    setCanceledOnTouchOutside(false);
                                                    // Back presses and outside taps are ignored, so the
                                                    // user can leave only through the close button or
                                                    // wait for the countdown to end.
                                                    setCancelable(false);
                                                    if (window != null) {
                                                        WindowManager.LayoutParams layoutParams = window.getAttributes();
                                                        // Fixed width of 330 dp, converted to pixels by
                                                        // SizeUtil and centred; the height follows the
                                                        // content.
                                                        layoutParams.width = SizeUtil.dp2px(330.0F);
                                                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                                        layoutParams.gravity = Gravity.CENTER;
                                                        window.setAttributes(layoutParams);
                                                        window.setBackgroundDrawableResource(android.R.color.transparent);
                                                    }

                                                    // 关闭
                                                    binding.ivClose.setOnClickListener(new RedeemDialog$2(this));

                                                    // 兑换
                                                    binding.rlRedeem.setOnClickListener(new RedeemDialog$3(this));

                                                    // Without an entity, dismiss is called and no text,
                                                    // font or timer is set up. The two click listeners
                                                    // set above remain.
                                                    if (rechargeEntity == null) {
                                                        dismiss();
                                                        return;
                                                    }

                                                    // 界面刷新
                                                    binding.tvTitle.setTypeface(AssetsUtil.getPoppinsSemiBoldTypeface(activity));

                                                    // Bonus percent is gift divided by coin, truncated.
                                                    // For example, gift 500 and coin 2000 give 0.25,
                                                    // shown as +25%; gift 1 and coin 3 give +33%. With a
                                                    // coin value of zero, double division yields
                                                    // Infinity or NaN, which the int cast turns into
                                                    // Integer.MAX_VALUE or 0.
                                                    double radio = Double.valueOf(rechargeEntity.getGift()) / Double.valueOf(rechargeEntity.getCoin());
                                                    int dis = (int) (radio * 100);
                                                    binding.tvBonusPercent.setText("+" + dis + "%");
                                                    // Each createFromAsset call builds a new Typeface
                                                    // from the asset file; nothing is cached between
                                                    // these calls.
                                                    binding.tvBonusPercent.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/Poppins-SemiBold.ttf"));

                                                    // The coin and gift values are shown exactly as the
                                                    // entity returns them, without formatting.
                                                    binding.tvCoin.setText(rechargeEntity.getCoin());
                                                    binding.tvCoin.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/Poppins-SemiBold.ttf"));
                                                    binding.tvCoinLabel.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/Poppins-Medium.ttf"));

                                                    binding.tvGift.setText(rechargeEntity.getGift());
                                                    binding.tvGift.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/Poppins-SemiBold.ttf"));
                                                    binding.tvGiftLabel.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/Poppins-Medium.ttf"));

                                                    binding.tvCountdown.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/Poppins-Medium.ttf"));

                                                    // A non-empty store price takes priority. Otherwise
                                                    // the currency symbol and local amount are joined
                                                    // with a space.
                                                    if (TextUtils.isEmpty(rechargeEntity.getStore_price())) {
                                                        binding.tvPrice.setText(rechargeEntity.getSymbol() + " " + rechargeEntity.getMoney_local());
                                                    } else {
                                                        binding.tvPrice.setText(rechargeEntity.getStore_price());
                                                    }

                                                    // 倒计时
                                                    countDownTimer = new RedeemDialog$1(this).start();
                                                    // Setup has finished. Only the paths where some view
                                                    // is missing fall through to the exception below.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the full resource name of the view that was not found.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

}
