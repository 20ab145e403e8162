/*
 * Plays the redeem dialog's Lottie animation and gives one short vibration, skipping the vibration
 * when the vibrator service is absent or reports no vibrator hardware.
 */
package com.evvodex.vixs.bookreader.view;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import com.evvodex.vixs.utils.VibrationEffectUtil;

/**
 * @noinspection unused
 */
class ReadVipRedeemDialog$1 implements Runnable {

    public final ReadVipRedeemDialog dialog;

    public ReadVipRedeemDialog$1(ReadVipRedeemDialog readVipRedeemDialog) {
        this.dialog = readVipRedeemDialog;
    }

    @Override
    public final void run() {
        ReadVipRedeemDialog dialog = this.dialog;
        dialog.binding.lottieView.playAnimation();
        Vibrator vibrator =
                (Vibrator) dialog.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // API 26 and later take a VibrationEffect from VibrationEffectUtil; older releases
            // fall back to the plain millisecond call, here 200 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffectUtil.createShortVibration());
            } else {
                vibrator.vibrate(200);
            }
        }
    }
}
