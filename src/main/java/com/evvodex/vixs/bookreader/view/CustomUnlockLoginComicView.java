/*
 * Custom LinearLayout for the unlock prompt in the comic reader, holding the price, the balance
 * check result and the callback for unlock actions. onFinishInflate attaches an
 * UnlockLoginClickListener to the inflated unlock button. refreshUnlockState recomputes enoughCoin
 * from the current user's coin and coupon balances against coinPrice.
 */
package com.evvodex.vixs.bookreader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evvodex.common.utils.convert.NumberUtil;
import com.evvodex.vixs.R;
import com.evvodex.vixs.login.entity.UserEntity;
import com.evvodex.vixs.utils.UserUtils;

import app.reader.popup.UnlockLoginClickListener;

@SuppressWarnings("unused")
public class CustomUnlockLoginComicView extends LinearLayout {
    /**
     * Receives the action codes from the unlock button; callers assign it directly.
     */
    public Callback listener;
    /**
     * Only refreshUnlockState sets this field, so it keeps its old value until that method is
     * called again after a price or balance change.
     */
    public boolean enoughCoin;
    /**
     * Has to be set before refreshUnlockState; left at 0.0, any current user whose balances sum to
     * zero or more passes.
     */
    public double coinPrice;

    private void getUserInfo() {
        UserEntity entity = UserUtils.getCurrentUser();
        if (entity != null) {
            NumberUtil.formatNumber(entity.getMoney_coin());
            NumberUtil.formatNumber(entity.getMoney_coupon());
        }
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    protected CustomUnlockLoginComicView() {
        super(null);
    }

    public CustomUnlockLoginComicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The unlock button is the view's child in the reader's layout; a tap sends the listener 0, 1 or 2.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.unlockButton).setOnClickListener(new UnlockLoginClickListener(this));
    }

    /**
     * Rereads the user's balance: coins and coupons together must cover coinPrice.
     */
    public void refreshUnlockState() {
        getUserInfo();
        UserEntity entity = UserUtils.getCurrentUser();
        // False when no user is signed in; otherwise, for example, coins 3 plus coupons 2.5
        // against a price of 6 gives 5.5 < 6, so false.
        enoughCoin = entity != null && d.a0.AppHelper.parseDouble(entity.getMoney_coin(), 0.0) + d.a0.AppHelper.parseDouble(entity.getMoney_coupon(), 0.0) >= coinPrice;
    }

    /**
     * Contract for the action codes the unlock button sends to listener.
     */
    public interface Callback {
        void onUnlockAction(int actionType);
    }
}
