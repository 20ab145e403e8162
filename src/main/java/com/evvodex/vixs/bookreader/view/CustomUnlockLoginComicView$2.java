/*
 * Click listener whose onClick always ends by throwing a NullPointerException through throw null.
 */
package com.evvodex.vixs.bookreader.view;

import android.view.View;

class CustomUnlockLoginComicView$2 implements View.OnClickListener {
    CustomUnlockLoginComicView$2() {
    }

    @Override
    public final void onClick(View v) {
        throw null;
    }
}
