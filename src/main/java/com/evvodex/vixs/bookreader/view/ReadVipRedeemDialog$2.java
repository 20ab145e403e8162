/*
 * Countdown timer for ReadVipRedeemDialog that fires once per second, writes the time left as
 * HH:MM:SS into tvCountdown, and dismisses the dialog when the time runs out.
 */
package com.evvodex.vixs.bookreader.view;

import android.os.CountDownTimer;

/**
 * @noinspection unused
 */
class ReadVipRedeemDialog$2 extends CountDownTimer {

    public final ReadVipRedeemDialog dialog;

    public ReadVipRedeemDialog$2(ReadVipRedeemDialog dialog, long millisInFuture) {
        super(millisInFuture, 1000);
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Whole seconds by truncation. For example, 3725999 ms gives 3725 s, which is 1 h, 2 min
        // and 5 s, shown as 01:02:05. Hours are not capped, so 100 h or more shows three digits.
        long seconds = millisUntilFinished / 1000;
        int hours = (int) (seconds / 3600);
        int minutes = (int) (seconds % 3600 / 60);
        int remainingSeconds = (int) (seconds % 60);
        String hourString = (hours < 10) ? "0" + hours : String.valueOf(hours);
        String minuteString = (minutes < 10) ? "0" + minutes : String.valueOf(minutes);
        String secondString = (remainingSeconds < 10) ? "0" + remainingSeconds : String.valueOf(remainingSeconds);
        String timeEnd = hourString + ":" + minuteString + ":" + secondString;
        dialog.binding.tvCountdown.setText(timeEnd);
    }
}
