/*
 * Runnable that posts ReadVipRedeemDialog$1 to the dialog's lottieView, so the animation and
 * vibration start through that view's message queue.
 */
package com.evvodex.vixs.bookreader.view;

/**
 * @noinspection unused
 */
public final class DelayedVibrateTask implements Runnable {
    public final ReadVipRedeemDialog dialog;

    public DelayedVibrateTask(ReadVipRedeemDialog vipRedeemDialog) {
        this.dialog = vipRedeemDialog;
    }

    @Override
    public final void run() {
        dialog.binding.lottieView.post(new ReadVipRedeemDialog$1(dialog));
    }
}
