/*
 * Builds a chapter payment panel anchored to the bottom of the screen and keeps its price,
 * balance, login state and promotion countdown up to date. The constructor inflates the layout,
 * binds the required child views and hooks the checkbox and action button to listener objects that
 * receive this view. updateStatus shows the balance that hasEnoughCoin caches in balance, and
 * prices the chapter through getRealCost, which applies the book's promotion discount once
 * bookDetail has been set. showPromotion starts a once-per-second loop: a posted Ticker calls
 * updateCountdown(false), which calls scheduleTick to post the next Ticker until promotionEnded is
 * set.
 */
package com.evvodex.vixs.bookreader.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.evvodex.vixs.bookdetail.entity.BookDetailEntity;
import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.login.entity.UserEntity;

import d.a0.AppUtils;
import com.evvodex.common.log.Logger;
import app.reader.popup.UnlockLoginCheckListener;
import app.reader.popup.UnlockLoginTouchListener;
import app.ui.binding.ChapterPaymentBinding;
import app.user.session.UserManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.evvodex.vixs.R;

/**
 * 阅读解锁view
 */
public class CustomUnlockLoginView extends LinearLayout {

    /**
     * Holds the bound child views and stays null until the constructor builds it, which
     * setVisibility and updateCountdown check for.
     */
    public ChapterPaymentBinding binding;
    /**
     * Receives elapsed-time reports from updateCountdown, and -1 when the promotion runs out.
     */
    public UnlockCallback listener;

    public BookDetailEntity bookDetail;
    public BookChapterBean chapter;

    public boolean nightMode;
    /**
     * Set once the countdown reaches zero; it stops the Ticker chain from rescheduling.
     */
    public boolean promotionEnded;
    /**
     * Sum of the coin and coupon balances, refreshed only by hasEnoughCoin and shown truncated to
     * an int by updateStatus.
     */
    public double balance;
    /**
     * Reference time in milliseconds for the countdown; both the remaining promotion time and the
     * elapsed time sent to the listener are measured from it.
     */
    public long startTime;
    /**
     * Slide-in animation that every setVisibility call replays on contentLayout.
     */
    public Animation animation;

    public CustomUnlockLoginView(Context context, BookChapterBean chapter, boolean nightMode) {
        super(context);

        this.chapter = chapter;
        this.nightMode = nightMode;
        animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);

        // Inflated without attaching so it can be added explicitly; the cast below requires the
        // layout's root to be a LinearLayout.
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.layout_chapter_payment, this, false);
        addView(contentView);
        LinearLayout rootLayout = (LinearLayout) contentView;
        // Each lookup goes through requireView, so a layout missing any of these IDs fails here
        // with a NullPointerException instead of later.
        binding = new ChapterPaymentBinding(rootLayout,
                requireView(contentView, R.id.action_button),
                requireView(contentView, R.id.checkbox),
                requireView(contentView, com.evvodex.vixs.R.id.linearLayout1),
                requireView(contentView, com.evvodex.vixs.R.id.view_0339),
                requireView(contentView, com.evvodex.vixs.R.id.linearLayout2),
                requireView(contentView, com.evvodex.vixs.R.id.linearLayout3),
                rootLayout,
                requireView(contentView, com.evvodex.vixs.R.id.firstLabel),
                requireView(contentView, com.evvodex.vixs.R.id.view_0630),
                requireView(contentView, R.id.balance_available),
                requireView(contentView, R.id.cost_available),
                requireView(contentView, com.evvodex.vixs.R.id.view_0639),
                requireView(contentView, com.evvodex.vixs.R.id.appCompatTextView1),
                requireView(contentView, com.evvodex.vixs.R.id.textView6),
                requireView(contentView, com.evvodex.vixs.R.id.textView7),
                requireView(contentView, com.evvodex.vixs.R.id.view_066f),
                requireView(contentView, com.evvodex.vixs.R.id.textView8),
                requireView(contentView, R.id.hint_message),
                requireView(contentView, com.evvodex.vixs.R.id.novelAddNameLayout));

        // Spans the full screen width and sits at the bottom of this view, with its height
        // wrapping its content.
        LayoutParams layoutParams = new LayoutParams(AppUtils.getScreenWidth(), LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        binding.contentLayout.setLayoutParams(layoutParams);
        // The selected state carries night mode to the panel; setModeNight changes it later.
        binding.contentLayout.setSelected(nightMode);

        binding.autoUnlockBox.setOnCheckedChangeListener(new UnlockLoginCheckListener(this));
        binding.actionButton.setOnClickListener(new UnlockLoginTouchListener(this));
    }

    // 查找必需的子view，缺失时抛出异常
    private static <T extends View> T requireView(View root, int id) {
        T child = root.findViewById(id);
        if (child == null) {
            // The full resource name, in package:type/entry form, makes the missing ID readable in
            // the exception message.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    public void setBookDetail(BookDetailEntity bookDetail) {
        this.bookDetail = bookDetail;
    }

    public void setModeNight(boolean modeNight) {
        nightMode = modeNight;
        binding.contentLayout.setSelected(modeNight);
    }

    // 用户或章节未知时视为余额充足
    public final boolean hasEnoughCoin() {
        // The balance is coin plus coupon, and each string is parsed with 0.0 as fallback, so an
        // unparsable value counts as zero; coin "30" and coupon "5" give 35, enough for a real
        // cost of 12. The sum is cached in balance for updateStatus.
        UserEntity userInfo = UserManager.getCurrentUser();
        if (userInfo != null && chapter != null) {
            double moneyCoin = AppUtils.parseDouble(userInfo.getMoney_coin(), 0.0);
            double moneyCoupon = AppUtils.parseDouble(userInfo.getMoney_coupon(), 0.0);
            balance = moneyCoin + moneyCoupon;
            return balance >= getRealCost();
        }
        return true;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Returns early until the constructor has assigned both animation and binding; after that
        // the slide-in plays on every call, including when hiding.
        if (binding == null || animation == null) return;
        binding.contentLayout.startAnimation(animation);
    }

    @SuppressLint("SetTextI18n")
    public final void updateStatus() {
        //更新自动解锁状态
        binding.autoUnlockBox.setChecked(AppUtils.getBoolean("READ_AUTO_UNLOCK", false));

        Logger.INSTANCE.debug("refresh unlockstatus = " + chapter);
        if (chapter != null) {
            // Called for its side effect of refreshing balance before the balance text is written
            // below.
            hasEnoughCoin();
            // 设置cost/balance文本
            if (chapter.getIs_free() == 3) {
                binding.costLabel.setText(R.string.vip_free);
            } else {
                binding.costLabel.setText(R.string.value_coin);
            }

            if (chapter.getIs_free() == 3) {
                binding.balanceLabel.setText(R.string.payment_have_balance);
            } else {
                binding.balanceLabel.setText(R.string.payment_have_balance);
            }
        }

        // 设置actionButton文本
        if (!UserManager.isLoggedIn()) {
            // A logged-out user gets the not-login button text and a colored sign-in prompt in
            // place of the balance.
            binding.actionButton.setText(R.string.not_login);
            binding.balanceText.setText(Html.fromHtml("<font color='#00C3A9'>" +
                    getContext().getString(R.string.sign_in) +
                    "</font>"));
        } else if (!hasEnoughCoin()) {
            // hasEnoughCoin runs again here, so the balance is re-read from the current user.
            binding.actionButton.setText(R.string.read_error_no_enough_gold);
        } else {
            binding.actionButton.setText(R.string.read_unlock_now);
        }

        // With a positive promotion discount, the discounted price is shown and the full chapter
        // price appears struck through beside it; 13 coins at discount 80 shows 11 and a
        // struck-out 13.
        if (bookDetail != null && bookDetail.getPromotion_discount() > 0) {
            binding.originalCostText.setVisibility(VISIBLE);
            binding.costText.setText(Html.fromHtml(getContext()
                    .getString(R.string.value_gold)
                    .replace("%s", "<font color='#00C3A9'>" +
                            getRealCost() + "</font>")));
            binding.originalCostText.setText(Html.fromHtml("<s>" +
                    getContext().getString(R.string.value_gold)
                            .replace("%s", "<font color='#00C3A9'>" +
                      chapter.getCoin() + "</font>") + "</s>"));
            if (UserManager.isLoggedIn()) {
                // balance is cast to int, so 35.7 shows as 35.
                binding.balanceText.setText(((int)balance) + "");
            }
        } else {
            // Without a promotion, the struck-through price is hidden and cleared, and costText
            // shows the plain rounded chapter price.
            binding.originalCostText.setVisibility(GONE);
            binding.originalCostText.setText("");
            binding.costText.setText(Html.fromHtml(getContext().getString(R.string.value_gold)
                    .replace("%s", "<font color='#00C3A9'>" + getRealCost() + "</font>")));
            if (UserManager.isLoggedIn()) {
                binding.balanceText.setText(((int)balance) + "");
            }
        }

        // The top-up bonus badge appears only when the balance falls short and the chapter carries
        // a positive recharge discount; a value of 10 shows "+10%".
        if (!hasEnoughCoin() && chapter.getRecharge_top_discount() > 0) {
            binding.rechargeDiscountText.setVisibility(VISIBLE);
            binding.rechargeDiscountText.setText("+" + chapter.getRecharge_top_discount() + "%");
        } else {
            binding.rechargeDiscountText.setVisibility(GONE);
        }
    }

    /**
     * Treats promotion_discount as the percentage of the price still charged and rounds up: 13
     * coins at 80 gives 13×80/100 = 10.4, charged as 11. Without a promotion, the chapter price is
     * rounded to the nearest whole coin. It reads chapter, so a chapter must be set.
     */
    private long getRealCost() {
        if (bookDetail != null && bookDetail.getPromotion_discount() > 0) {
            BigDecimal realCost = new BigDecimal(chapter.getCoin())
                    .multiply(new BigDecimal(bookDetail.getPromotion_discount()))
                    .divide(new BigDecimal(100), 0, RoundingMode.CEILING);
            return realCost.longValue();
        } else {
            return Math.round(chapter.getCoin());
        }
    }

    /**
     * Computes exactly the same value as getRealCost.
     */
    private long getPreCost() {
        if (bookDetail != null && bookDetail.getPromotion_discount() > 0) {
            BigDecimal realCost = new BigDecimal(chapter.getCoin())
                    .multiply(new BigDecimal(bookDetail.getPromotion_discount()))
                    .divide(new BigDecimal(100), 0, RoundingMode.CEILING);
            return realCost.longValue();
        } else {
            return Math.round(chapter.getCoin());
        }
    }

    /**
     * Shows the promotion views with the saved share, 100 minus promotion_discount, so a discount
     * of 80 reads as 20%. It then refreshes the countdown at once and posts the first Ticker one
     * second later; without a promotion, both views are hidden and no tick is posted.
     */
    public final void showPromotion() {
        if (bookDetail != null && bookDetail.getPromotion_discount() > 0) {
            binding.promotionLayout.setVisibility(VISIBLE);
            binding.discountText.setVisibility(VISIBLE);
            String discount = (100 - bookDetail.getPromotion_discount()) + "%";

            Spanned spanned = Html.fromHtml(getContext()
                    .getString(R.string.payment_promotion_discount)
                    .replace("%s", "<font color='#FF7119'>" + discount + "</font>"));
            binding.discountText.setText(spanned);

            System.currentTimeMillis();

            updateCountdown(true);
            binding.contentLayout.postDelayed(new Ticker(this), 1000);
        } else {
            binding.promotionLayout.setVisibility(GONE);
            binding.discountText.setVisibility(GONE);
        }
    }

    /**
     * Refreshes the countdown with first set to true, which does not reschedule, and posts one
     * Ticker after a second; that Ticker's updateCountdown(false) calls back here, so each second
     * produces two refreshes.
     */
    public final void scheduleTick() {
        System.currentTimeMillis();
        updateCountdown(true);
        binding.contentLayout.postDelayed(new Ticker(this), 1000);
    }

    /**
     * The first flag only decides rescheduling: true refreshes once, while false continues the
     * loop unless the promotion has ended.
     */
    public final void updateCountdown(boolean first) {
        if (binding == null) return;

        if (bookDetail != null) {
            // Remaining time is promotion_rest_time in seconds, converted to ms, minus the time
            // elapsed since startTime; 3600 s with 1500 ms elapsed leaves 3,598,500 ms.
            long countdown = bookDetail.getPromotion_rest_time()*1000L -
                    (System.currentTimeMillis() - startTime);
            String remainTimeFormat = AppUtils.formatCountdown(getContext(), countdown);
            binding.countdownText.setText(remainTimeFormat);

            // On expiry the listener gets -1 and the discount is cleared, so updateStatus shows
            // full prices again. showPromotion then hides the promotion views because the discount
            // is now zero, and promotionEnded stops further ticks.
            if (countdown <= 0) {
                // -1 signals the end of the promotion.
                this.listener.onCountDown(-1L);
                bookDetail.setPromotion_discount(0);
                promotionEnded = true;
                updateStatus();
                showPromotion();
            }
            // postInvalidate schedules a redraw of the root view on the UI thread.
            this.binding.rootView.postInvalidate();
        }

        if (this.listener != null) {
            // Even after an expiry report, the listener still receives the elapsed milliseconds
            // since startTime on each call.
            long timeDiff = System.currentTimeMillis() - startTime;
            this.listener.onCountDown(timeDiff);
        }

        // Only calls from Ticker pass first as false, so only they keep the chain going.
        if ((!first && !this.promotionEnded)) {
            scheduleTick();
        }
    }

    /**
     * Callback from the panel to its host; onCountDown gets elapsed milliseconds, or -1 when the
     * promotion ends.
     */
    public interface UnlockCallback {
        void onAction(int mode);

        void onCountDown(long time);
    }
}
