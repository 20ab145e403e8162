/*
 * Runnable posted by the login panel's countdown; it calls updateCountdown(false) on its owner,
 * which posts the next Ticker until the promotion ends.
 */
package com.evvodex.vixs.bookreader.view;

public class Ticker implements Runnable {
    public final CustomUnlockLoginView owner;

    public Ticker(CustomUnlockLoginView owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.updateCountdown(false);
    }
}
