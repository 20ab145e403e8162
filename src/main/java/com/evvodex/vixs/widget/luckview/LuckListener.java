/*
 * Declares a one-method callback that LuckView stores and also hands to its LuckPanView.
 */
package com.evvodex.vixs.widget.luckview;

public interface LuckListener {
    void onRotationEnd();
}
