/*
 * Fixed 30-second countdown for RedeemDialog. Each one-second tick formats the time left as
 * HH:MM:SS and inserts it into the tv_countdown string resource with String.format; when time runs
 * out, the timer dismisses the dialog.
 */
package com.evvodex.vixs.bookreader.view;

import android.os.CountDownTimer;
import com.evvodex.vixs.R;

/**
 * @noinspection unused
 */
class RedeemDialog$1 extends CountDownTimer {

    public final RedeemDialog dialog;

    public RedeemDialog$1(RedeemDialog dialog) {
        // 30000 ms in total at 1000 ms intervals. The length does not depend on any input.
        super(1000 * 30, 1000);
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Truncating division: 29999 ms left gives 29 s, which is 0 h, 0 min and 29 s, shown as
        // 00:00:29.
        long seconds = millisUntilFinished / 1000;
        int hours = (int) (seconds / 3600);
        int minutes = (int) (seconds % 3600 / 60);
        int remainingSeconds = (int) (seconds % 60);
        String hourString = (hours < 10) ? "0" + hours : String.valueOf(hours);
        String minuteString = (minutes < 10) ? "0" + minutes : String.valueOf(minutes);
        String secondString = (remainingSeconds < 10) ? "0" + remainingSeconds : String.valueOf(remainingSeconds);
        String timeEnd = hourString + ":" + minuteString + ":" + secondString;
        RedeemDialog dialog = this.dialog;
        dialog.binding.tvCountdown.setText(String.format(dialog.activity.getResources().getString(R.string.tv_countdown), timeEnd));
    }
}
