/*
 * Bottom-anchored VIP offer dialog built from a RechargeEntity and an absolute deadline. onCreate
 * inflates the layout, checks every required child view, builds the binding and sizes the window.
 * It then wires the close and redeem clicks to ReadVipRedeemDialog$3 and $4, fills in the title,
 * intro, tip and price, and starts ReadVipRedeemDialog$2 to count down to endTimeMillis. After 600
 * ms, DelayedVibrateTask posts ReadVipRedeemDialog$1 to play the animation and vibrate. dismiss
 * and the timer share countDownTimer: dismiss cancels and clears it before closing, so no tick or
 * finish runs after the dialog is gone.
 */
package com.evvodex.vixs.bookreader.view;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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

import com.airbnb.lottie.LottieAnimationView;
import com.evvodex.common.log.Logger;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogReadVipRedeemBinding;
import com.evvodex.vixs.main.entity.RechargeEntity;
import com.evvodex.vixs.utils.AssetsUtil;

public class ReadVipRedeemDialog extends Dialog {

    /**
     * Null until onCreate has found every required view. The helper classes read views from it, so
     * they must only run after onCreate has completed.
     */
    public DialogReadVipRedeemBinding binding;
    public final FragmentActivity activity;
    public final RechargeEntity rechargeEntity;
    /**
     * Absolute wall-clock deadline in milliseconds, compared once against System.currentTimeMillis
     * when the countdown is created.
     */
    public final long endTimeMillis;
    /**
     * Optional. While it is null, clicks on the redeem area do nothing.
     */
    public RedeemListener redeemListener;
    /**
     * Assigned by onCreate once the timer has started and cleared by dismiss; null means this
     * dialog has no running countdown to cancel.
     */
    public CountDownTimer countDownTimer;

    /**
     * Only stores its arguments. The views, window and timer are set up in onCreate, which the
     * framework calls when the dialog is first shown.
     */
    public ReadVipRedeemDialog(
            @NonNull FragmentActivity context, RechargeEntity rechargeEntity, long endTimeMillis
    ) {
        super(context, R.style.Dialog_ReadVipRedeemDialog);
        this.activity = context;
        this.rechargeEntity = rechargeEntity;
        this.endTimeMillis = endTimeMillis;
    }

    @Override
    public final void dismiss() {
        // Cancel before closing so the timer can no longer write into views or reach dismiss again
        // through onFinish. Clearing the field makes a later dismiss skip this step.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // super.dismiss is called only while the dialog is showing; any other call is only logged,
        // so repeated dismiss calls are harmless.
        if (isShowing()) {
            super.dismiss();
        } else {
            Logger.e("RedeemDialog dismiss fail");
        }
    }

    /**
     * Receives the entity this dialog was built with when the redeem area is clicked.
     */
    public interface RedeemListener {
        void onRedeem(RechargeEntity rechargeEntity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's own layout params are not applied; the window's
        // width, height and position are set explicitly further down.
        View root = getLayoutInflater().inflate(R.layout.dialog_read_vip_redeem, null, false);
        // missingId is set before each lookup, so if that lookup returns null, the exception at
        // the end names exactly the view that was not found.
        int missingId = R.id.redeemClose;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, R.id.redeemClose);
        if (ivClose != null) {
            missingId = R.id.view_07e9;
            // This LinearLayout, and the ones looked up by the ids tvCountdown and view_07f9, are
            // only tested for presence and are not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.view_07e9) != null) {
                missingId = R.id.redeemContent;
                TextView tvIntro = (TextView) ViewBindings.findChildViewById(root, R.id.redeemContent);
                if (tvIntro != null) {
                    missingId = R.id.tvCountdown;
                    if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.tvCountdown) != null) {
                        missingId = R.id.redeemContentTv;
                        TextView tvCountdown = (TextView) ViewBindings.findChildViewById(root, R.id.redeemContentTv);
                        if (tvCountdown != null) {
                            missingId = R.id.lottieView;
                            LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottieView);
                            if (lottieView != null) {
                                missingId = R.id.redeemCountdownTv;
                                RelativeLayout rlRedeem = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.redeemCountdownTv);
                                if (rlRedeem != null) {
                                    missingId = R.id.redeemLottie;
                                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(root, R.id.redeemLottie);
                                    if (tvPrice != null) {
                                        missingId = R.id.redeemPayTv;
                                        TextView tvTip = (TextView) ViewBindings.findChildViewById(root, R.id.redeemPayTv);
                                        if (tvTip != null) {
                                            missingId = R.id.redeemPayPrice;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, R.id.redeemPayPrice);
                                            if (tvTitle != null) {
                                                missingId = R.id.view_07f9;
                                                if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.view_07f9) != null) {
                                                    missingId = R.id.redeemTips;
                                                    View dividerFirst = ViewBindings.findChildViewById(root, R.id.redeemTips);
                                                    if (dividerFirst != null) {
                                                        missingId = R.id.redeemTitle;
                                                        View dividerSecond = ViewBindings.findChildViewById(root, R.id.redeemTitle);
                                                        if (dividerSecond != null) {
                                                            // The inflated root must be a ConstraintLayout; any
                                                            // other root type fails this cast with a
                                                            // ClassCastException.
                                                            ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                            // The views are passed by position, so their order
                                                            // here must match the parameter order of the
                                                            // DialogReadVipRedeemBinding constructor.
                                                            binding = new DialogReadVipRedeemBinding(rootLayout, ivClose,
                                                                    tvIntro, tvCountdown, lottieView, rlRedeem, tvPrice,
                                                                    tvTip, tvTitle, dividerFirst, dividerSecond);
                                                            setContentView(rootLayout);

                                                            Window window = getWindow();
                                                            // Back presses and outside taps never close the
                                                            // dialog. Within this class, only the close button
                                                            // or the end of the countdown dismisses it.
                                                            setCanceledOnTouchOutside(false);
                                                            setCancelable(false);
                                                            if (window != null) {
                                                                View rootView = window.getDecorView();
                                                                WindowManager.LayoutParams layoutParams = window.getAttributes();
                                                                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                                                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                                                // Full width, height set by content, anchored to the
                                                                // bottom edge. With BOTTOM gravity, a positive y
                                                                // lifts the window up from that edge.
                                                                layoutParams.gravity = Gravity.BOTTOM;

                                                                // 计算屏幕高度的3分之1并向上偏移
                                                                Rect displayFrame = new Rect();
                                                                rootView.getWindowVisibleDisplayFrame(displayFrame);
                                                                int screenHeight = displayFrame.height();
                                                                // Integer arithmetic. For example, a visible frame
                                                                // 2100 px tall gives 2100 / 3 - 100 = 600 px of
                                                                // lift. A frame shorter than 300 px gives a negative
                                                                // y.
                                                                int offsetY = screenHeight / 3 - 100;
                                                                layoutParams.y = offsetY;
                                                                window.setAttributes(layoutParams);
                                                                // The window background is made transparent so that
                                                                // only the layout's own background draws.
                                                                window.setBackgroundDrawableResource(android.R.color.transparent);

                                                                // This Handler is tied to the Looper of the thread
                                                                // running onCreate. The animation and vibration
                                                                // therefore start 600 ms later, and they are
                                                                // scheduled only when a window exists.
                                                                final Handler handler = new Handler();
                                                                handler.postDelayed(new DelayedVibrateTask(this), 600);
                                                            }

                                                            // 关闭
                                                            binding.ivClose.setOnClickListener(new ReadVipRedeemDialog$3(this));

                                                            // 兑换
                                                            binding.rlRedeem.setOnClickListener(new ReadVipRedeemDialog$4(this));

                                                            // Without an entity there is nothing to show, so
                                                            // dismiss is called and setup stops before any text
                                                            // is filled in or a timer is created. The click
                                                            // listeners set above stay attached.
                                                            if (rechargeEntity == null) {
                                                                dismiss();
                                                                return;
                                                            }

                                                            binding.tvTitle.setTypeface(AssetsUtil.getPoppinsSemiBoldTypeface(activity));
                                                            // getVip_info must not return null, because both the
                                                            // title and the intro are read from it without a
                                                            // check.
                                                            binding.tvTitle.setText(rechargeEntity.getVip_info().getVipTitle());
                                                            // The tip text joins two string resources with a
                                                            // comma and no space.
                                                            binding.tvTip.setText(getContext().getResources().getString(R.string.tv_tip)
                                                                    + "," + getContext().getResources().getString(R.string.on_create_text));

                                                            String storePrice;
                                                            // A non-empty store price takes priority. Otherwise
                                                            // the symbol and the local amount are joined with
                                                            // one space; for example, $ and 4.99 give "$ 4.99".
                                                            if (TextUtils.isEmpty(rechargeEntity.getStore_price())) {
                                                                storePrice = rechargeEntity.getSymbol() + " " + rechargeEntity.getMoney_local();
                                                            } else {
                                                                storePrice = rechargeEntity.getStore_price();
                                                            }

                                                            binding.tvIntro.setText(rechargeEntity.getVip_info().getVipIntro());

                                                            // The tag is dereferenced directly, so it must not
                                                            // be null. The tags week, month and year append a
                                                            // slash and a period word from resources; any other
                                                            // tag shows the bare price.
                                                            if (rechargeEntity.getVip_tag().equals("week")) {
                                                                String weekTip = "/" + getContext().getResources().getString(R.string.bind_data_text);
                                                                binding.tvPrice.setText(storePrice + weekTip);
                                                            } else if (rechargeEntity.getVip_tag().equals("month")) {
                                                                String monthTip = "/" + getContext().getResources().getString(R.string.bind_data_text_4);
                                                                binding.tvPrice.setText(storePrice + monthTip);
                                                            } else if (rechargeEntity.getVip_tag().equals("year")) {
                                                                String yearTip = "/" + getContext().getResources().getString(R.string.bind_data_text_2);
                                                                binding.tvPrice.setText(storePrice + yearTip);
                                                            } else {
                                                                binding.tvPrice.setText(storePrice);
                                                            }

                                                            // 倒计时
                                                            long countdownTime = endTimeMillis - System.currentTimeMillis();
                                                            // The time left is measured once, here; for example,
                                                            // a deadline 90 s away gives about 90000 ms. start
                                                            // returns the timer itself, so the field holds the
                                                            // running instance that dismiss cancels.
                                                            countDownTimer = new ReadVipRedeemDialog$2(this, countdownTime).start();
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
            }
        }
        // Reached only when one of the lookups returned null. The message carries the full
        // resource name of the id held in missingId at that point.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

}
