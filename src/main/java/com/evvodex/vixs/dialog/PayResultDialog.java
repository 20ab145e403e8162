/*
 * Shows the result of a payment as a centered dialog that back press and outside touches cannot
 * cancel. The integer "type" and the string extras in the fragment arguments choose its texts, its
 * icon and what its buttons do. onCreateView checks that the required child views exist before
 * binding, onStart sizes the window, and onViewCreated fills the views and sets the click
 * handlers. setHighlightedText colors, bolds and enlarges an amount inside a formatted message.
 * The caller must set the public listener before a click for any callback to fire.
 */
package com.evvodex.vixs.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.utils.DatesUtils;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.DialogPayResultBinding;

public class PayResultDialog extends DialogFragment {

    /**
     * Assigned in onCreateView once every checked view was found; onViewCreated relies on it being
     * set by then.
     */
    public DialogPayResultBinding binding;
    /**
     * Set by the caller; every click handler checks it for null, so without it the confirm and
     * close buttons only dismiss.
     */
    public OnClickListener listener;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the window size is applied separately in onStart.
        View view = getLayoutInflater().inflate(R.layout.dialog_pay_result, null, false);
        // i holds the ID currently being checked, so the exception below can name the first view
        // that was not found.
        int i = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(view, R.id.ivClose);
        if (ivClose != null) {
            i = R.id.payIvIcon;
            ImageView payIvIcon = ViewBindings.findChildViewById(view, R.id.payIvIcon);
            if (payIvIcon != null) {
                i = R.id.linearLayout7;
                LinearLayout linearLayout7 = ViewBindings.findChildViewById(view, R.id.linearLayout7);
                if (linearLayout7 != null) {
                    i = R.id.payLayoutReward;
                    TextView payLayoutReward = ViewBindings.findChildViewById(view, R.id.payLayoutReward);
                    if (payLayoutReward != null) {
                        i = R.id.payTvBonus;
                        TextView payTvBonus = ViewBindings.findChildViewById(view, R.id.payTvBonus);
                        if (payTvBonus != null) {
                            i = R.id.payTvCoin;
                            TextView payTvCoin = ViewBindings.findChildViewById(view, R.id.payTvCoin);
                            if (payTvCoin != null) {
                                i = R.id.payTvContent;
                                TextView payTvContent = ViewBindings.findChildViewById(view, R.id.payTvContent);
                                if (payTvContent != null) {
                                    i = R.id.payTvHelp;
                                    TextView payTvHelp = ViewBindings.findChildViewById(view, R.id.payTvHelp);
                                    if (payTvHelp != null) {
                                        // Binding happens only after every lookup above succeeded;
                                        // the local view references are not kept.
                                        this.binding = DialogPayResultBinding.bind(view);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID left in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Window tuning is skipped if either the dialog or its window is null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // Replaces the default window background with transparent, so only the inflated layout
            // is drawn.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Back press and outside touches do not close the dialog; only the buttons call
            // dismiss.
            getDialog().setCancelable(false);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when "type" is missing, and 0 matches no branch, so it falls into
            // the final else that shows the extra link.
            int type = bundle.getInt("type");
            String coins = bundle.getString("coin");
            String gift = bundle.getString("bonus");
            String itemType = bundle.getString("itemType");
            String vipTime = bundle.getString("vipExpiresTime");

            // Type 1: the close icon is hidden but keeps its space (INVISIBLE, not GONE), and the
            // message depends on itemType.
            if (type == 1) {
                binding.ivClose.setVisibility(View.INVISIBLE);
                // itemType 4, 6 or 7 show an expiry time in place of coin amounts.
                if (itemType.equals("4") || itemType.equals("6") || itemType.equals("7")) {
                    // vipExpiresTime is taken as seconds and multiplied by 1000 for milliseconds,
                    // e.g. "60" becomes 60000 ms before formatting.
                    String endTime = DatesUtils.formatDate(Long.parseLong(vipTime) * 1000L, "dd-MM-yyyy HH:mm");
                    TextView tvRemark = binding.tvMessage;
                    String remark = String.format(getString(R.string.remark_2) + ":%s", endTime);
                    remark = String.format(remark, endTime);
                    SpannableString spannString = new SpannableString(remark);
                    // The span covers only the time text found inside the remark, giving it the
                    // dialog color and a 13dp size.
                    int index = spannString.toString().indexOf(endTime);
                    spannString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pay_result_dialog_color)), index, index + endTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannString.setSpan(new AbsoluteSizeSpan(SizeUtil.dpToPx(13f), false), index, index + endTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 使用 SpannableString 对象设置文本
                    tvRemark.setText(spannString);

                    // An empty or "0" vipExpiresTime hides this line, and the bonus line is always
                    // hidden for these item types.
                    binding.tvMessage.setVisibility(TextUtils.isEmpty(vipTime) || vipTime.equals("0") ? View.GONE : View.VISIBLE);
                    // 充值赠送金币
                    binding.tvBonus.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(coins)) {
                        TextView tvdiamond = binding.tvMessage;
                        String tvTotalCoins = String.format(getString(R.string.tv_total_coins), coins);
                        setHighlightedText(tvdiamond, tvTotalCoins, coins);
                    }

                    // 充值赠送金币
                    if (!TextUtils.isEmpty(gift)) {
                        TextView tvGift = binding.tvBonus;
                        String bonusTips = String.format(getString(R.string.bonus_tips), gift);
                        setHighlightedText(tvGift, bonusTips, gift);
                    }

                    // The coins line is hidden when the string is empty or when
                    // NumberUtil.parseInt(0, ...) yields 0, so "0" shows nothing; the bonus line
                    // follows the same rule.
                    binding.tvMessage.setVisibility(TextUtils.isEmpty(coins) ? View.GONE : NumberUtil.parseInt(0, coins) == 0 ? View.GONE : View.VISIBLE);
                    binding.tvBonus.setVisibility(TextUtils.isEmpty(gift) ? View.GONE : NumberUtil.parseInt(0, gift) == 0 ? View.GONE : View.VISIBLE);
                }
            } else if (type == 4) {
                binding.ivClose.setVisibility(View.INVISIBLE);
                binding.tvTitle.setText(getString(R.string.tv_title_4));

                if (!TextUtils.isEmpty(coins)) {
                    TextView tvdiamond = binding.tvMessage;
                    String tvTotalCoins = String.format(getString(R.string.tv_total_coins), coins);
                    setHighlightedText(tvdiamond, tvTotalCoins, coins);
                }

                // 充值赠送金币
                if (!TextUtils.isEmpty(gift)) {
                    TextView tvGift = binding.tvBonus;
                    String bonusTips = String.format(getString(R.string.bonus_tips), gift);
                    setHighlightedText(tvGift, bonusTips, gift);
                }

                // Unlike type 1, a coins value of "0" still shows here; only the bonus line is
                // hidden on zero.
                binding.tvMessage.setVisibility(TextUtils.isEmpty(coins) ? View.GONE : View.VISIBLE);
                binding.tvBonus.setVisibility(TextUtils.isEmpty(gift) ? View.GONE : NumberUtil.parseInt(0, gift) == 0 ? View.GONE : View.VISIBLE);

            } else {
                // Defaults shared by every remaining type; the branches below may override the
                // title, the button text and the icon.
                binding.tvTitle.setText(getString(R.string.tv_title_3));
                binding.tvConfirm.setText(getString(R.string.tv_confirm_4));
                binding.ivIcon.setImageResource(R.mipmap.ic_iv_icon_2);

                String remark;
                // Type 6 also hides the close icon and uses a different button label.
                if (type == 6) {
                    binding.ivClose.setVisibility(View.INVISIBLE);
                    binding.tvTitle.setText(getString(R.string.tv_title_3));
                    binding.tvConfirm.setText(getString(R.string.tv_confirm_2));
                    remark = getString(R.string.remark);
                } else if (type == 3) {
                    remark = getString(R.string.remark_3);
                } else if (type == 2) {
                    binding.ivIcon.setImageResource(R.mipmap.ic_iv_icon);
                    binding.tvTitle.setText(getString(R.string.tv_title_5));
                    // The button label depends on whether a bonus string was passed.
                    binding.tvConfirm.setText(TextUtils.isEmpty(gift) ? getString(R.string.tv_confirm) : getString(R.string.tv_confirm_2));
                    remark = getString(R.string.remark_4);
                } else {
                    // Type 5 and any unmatched type show the extra link in place of the message;
                    // type 5 also sets its own title and button text.
                    if (type == 5) {
                        binding.tvExtra.setVisibility(View.VISIBLE);
                        binding.tvMessage.setVisibility(View.GONE);
                        binding.tvTitle.setText(getString(R.string.tv_title_3));
                        binding.tvConfirm.setText(getString(R.string.tv_confirm_3));
                    } else {
                        binding.tvExtra.setVisibility(View.VISIBLE);
                        binding.tvMessage.setVisibility(View.GONE);
                    }
                    remark = "";
                }
                // For type 5 and unmatched types remark is empty, so the hidden message view is
                // also cleared.
                binding.tvMessage.setText(remark);
            }

            // The type read from the arguments picks the callback: 1 and 4 report onFinish, 2
            // reports onRetry, and any other value reports onDismiss.
            binding.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public final void onNoDoubleClick() {
                    if (listener != null) {
                        switch (type) {
                            case 1:
                            case 4:
                                listener.onFinish();
                                break;
                            case 2:
                                listener.onRetry();
                                break;
                            default:
                                listener.onDismiss();
                                break;
                        }
                    }
                    // Dismisses even when no listener is set.
                    dismiss();
                }
            });

            // The close icon always reports onDismiss; it is only visible for types other than 1,
            // 4 and 6.
            binding.ivClose.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public final void onNoDoubleClick() {
                    if (listener != null) {
                        listener.onDismiss();
                    }
                    dismiss();
                }
            });

            // Unlike the other two handlers, this one leaves the dialog open.
            binding.tvExtra.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public final void onNoDoubleClick() {
                    if (listener != null) {
                        listener.onExtra();
                    }
                }
            });
        }
    }

    /**
     * Formats text once more with highlight, then marks the first occurrence of highlight; e.g.
     * "You got 100 coins" with "100" gives start 8 and end 11, so only "100" turns colored, bold
     * and 23dp.
     */
    public final void setHighlightedText(TextView textView, String text, String highlight) {
        text = String.format(text, highlight);
        // 创建一个 SpannableString 对象
        SpannableString spannableString = new SpannableString(text);

        // 找到关键字在文本中的位置
        int startIndex = spannableString.toString().indexOf(highlight);
        int endIndex = startIndex + highlight.length();

        // 设置关键字的颜色
        int color = getResources().getColor(R.color.pay_result_dialog_color);
        spannableString.setSpan(new ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置关键字的粗体效果
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置关键字的字体大小
        int fontSize = SizeUtil.dpToPx(23f);
        spannableString.setSpan(new AbsoluteSizeSpan(fontSize, false), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 使用 SpannableString 对象设置文本
        textView.setText(spannableString);
    }

    /**
     * Commits with commitAllowingStateLoss, so showing the dialog after the host has saved its
     * state does not throw.
     */
    @Override
    public final void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Callbacks from the dialog's buttons; onExtra comes only from tvExtra, which is made visible
     * for type 5 and unmatched types.
     */
    public interface OnClickListener {

        void onDismiss();

        // 完成
        void onFinish();

        void onExtra();

        void onRetry();

    }

}
