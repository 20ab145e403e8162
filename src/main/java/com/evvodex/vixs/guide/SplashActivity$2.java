/*
 * Bridges UserSignManager callbacks to SplashActivity. Only the calendar-loaded callback acts: it
 * turns today's sign-in entry into a badge on the task tab through setTabBadge, and the other
 * callbacks do nothing. The listener keeps the activity given to its constructor and reads string
 * resources through SplashActivity's static context accessors.
 */
package com.evvodex.vixs.guide;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.SignListEntity;
import com.evvodex.vixs.utils.UserSignManager;

/**
 * Updates the task tab badge from the sign-in data
 */
class SignResultListener implements UserSignManager.SignResultListener {
    public final SplashActivity activity;
    public SignResultListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onSignSuccess(int day, int coupon, String message) {
    }

    @Override
    public void onSigning() {
    }

    @Override
    public void onSignHidden() {
    }

    @Override
    public void onSignCalendarLoaded(SignListEntity signListEntity) {
        // Status 0 shows a badge and any other status hides it with empty text. The day entry is
        // looked up by using getNum() as an index into the sign data list.
        if (signListEntity.getSignDay().getStatus() == 0) {
            // Get the current selected entity for later reference
            SignListEntity.SignDataEntity currentDayData = signListEntity.getSignData().get(signListEntity.getSignDay().getNum());
            // Multiple the displayed number
            if (currentDayData.getSign_multiple() > 0) {
                // A positive multiplier scales the coupon before formatting. For example, multiple
                // 2 and coupon "5" put "10" into the tips string. A coupon text that is not an
                // integer makes parseInt throw here.
                String str = String.format(SplashActivity.contextForSignResult(this.activity).getResources().getString(R.string.sign_days_tips2),
                        "" + currentDayData.getSign_multiple() * Integer.parseInt(currentDayData.getSign_coupon()));

                activity.setTabBadge(str, true);
            } else {
                activity.setTabBadge(String.format(SplashActivity.contextForSignText(this.activity).getResources().getString(R.string.sign_days_tips2), currentDayData.getSign_coupon()), true);
            }
        } else {
            activity.setTabBadge("", false);
        }
    }

    @Override
    public void onSignCalendarFailed() {
    }

    @Override
    public void onSignFailed() {
    }

    @Override
    public void onSignStatusUpdated() {
    }
}
