/*
 * Runnable that CustomUnlockFreeView posts for each one-second tick; running it calls
 * refreshCountDown(false), which schedules the next tick.
 */
package com.evvodex.vixs.bookreader.view.custom;

public class CountDownTask implements Runnable {
    public final CustomUnlockFreeView owner;

    public CountDownTask(CustomUnlockFreeView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.refreshCountDown(false);
    }
}
