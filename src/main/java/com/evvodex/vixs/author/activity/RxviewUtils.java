package com.evvodex.vixs.author.activity;

import android.view.View;

/**
 * Keeps a tapped view from taking another tap for a second.
 */
public class RxviewUtils {

    public static void setClickEnabled(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }
}
