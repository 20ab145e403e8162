/*
 * Builds a full-width coin unlock panel that shows the required and available coin counts and sets
 * its action button text from login state and balance. The counts come from the public
 * requiredCoins and availableCoins fields, which default to 0 and are read only by updateViews.
 * The constructor calls updateViews once, so later changes to the counts need another updateViews
 * call. Unlike the login panel, hasEnoughCoin here reports false when there is no user and
 * compares against the undiscounted chapter price.
 */
package com.evvodex.vixs.bookreader.view;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.evvodex.vixs.bookreader.page.bean.BookChapterBean;
import com.evvodex.vixs.login.entity.UserEntity;

import d.a0.AppUtils;
import app.reader.popup.WaitViewClickListener;
import app.ui.binding.LinearButtonBinding2;
import app.user.session.UserManager;

import com.evvodex.vixs.R;

/**
 * 金币解锁view
 */
public class CustomUnlockWaitView extends LinearLayout {

    public LinearButtonBinding2 binding;
    public WaitListener listener;

    public BookChapterBean chapter;
    public boolean nightMode;
    public int availableCoins;
    public int requiredCoins;

    public CustomUnlockWaitView(Context context, BookChapterBean chapter, boolean nightMode) {
        super(context);

        this.chapter = chapter;
        this.nightMode = nightMode;
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.layout_member_warning, this, false);
        addView(contentView);
        LinearLayout rootLayout = (LinearLayout) contentView;
        // Lookups go through requireView, so a missing ID fails construction with a
        // NullPointerException.
        binding = new LinearButtonBinding2(rootLayout,
                requireView(contentView, R.id.action_button),
                rootLayout,
                requireView(contentView, com.evvodex.vixs.R.id.firstLabel),
                requireView(contentView, R.id.hint_message));
        // The panel spans the full screen width and matches its parent's height.
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.getScreenWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
        updateViews();
        this.binding.actionButton.setOnClickListener(new WaitViewClickListener(this));
    }

    // 查找必需的子view，缺失时抛出异常
    private static <T extends View> T requireView(View root, int id) {
        T child = root.findViewById(id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    public final boolean hasEnoughCoin() {
        boolean enoughCoin = false;
        UserEntity userInfo = UserManager.getCurrentUser();
        // With no current user, the result stays false. With a user, coin and coupon are parsed
        // with a 0.0 fallback and summed, so "30" and "5" cover a 35-coin chapter; chapter must
        // then be non-null.
        if (userInfo != null) {
            double moneyCoin = AppUtils.parseDouble(userInfo.getMoney_coin(), 0.0);
            double moneyCoupon = AppUtils.parseDouble(userInfo.getMoney_coupon(), 0.0);
            double userCoin = moneyCoin + moneyCoupon;
            enoughCoin = (userCoin >= chapter.getCoin());
        }
        return enoughCoin;
    }

    public void setNightMode(boolean modeNight) {
        nightMode = modeNight;
        binding.contentRow.setSelected(modeNight);
    }

    public final void updateViews() {
        binding.contentRow.setSelected(nightMode);

        String template = getContext().getString(R.string.chapter_gold_available);
        // replaceFirst fills the template's placeholders in order, required first and then
        // available, so with 20 and 5 the message shows 20 before 5, both colored.
        String messageWithAmountRequired = template.replaceFirst("%s",
                "<font color='#00C3A9'>" + requiredCoins +"</font>");
        String messageWithAmountAvail = messageWithAmountRequired.replaceFirst("%s",
                "<font color='#00C3A9'>" + availableCoins + "</font>");
        binding.messageText.setText(Html.fromHtml(messageWithAmountAvail));

        if (!UserManager.isLoggedIn()) {
            this.binding.actionButton.setText(R.string.not_login);
        } else if (!hasEnoughCoin()) {
            this.binding.actionButton.setText(R.string.read_error_no_enough_gold);
        } else {
            this.binding.actionButton.setText(com.evvodex.vixs.R.plurals.action_button);
        }
        // The click listener is attached again on every refresh, replacing the one set before.
        this.binding.actionButton.setOnClickListener(new WaitViewClickListener(this));
    }

    public interface WaitListener {
        void onWaitFinished(int status);
    }
}
