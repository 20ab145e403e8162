/*
 * Click listener whose onClick always ends by throwing a NullPointerException through throw null.
 */
package com.evvodex.vixs.bookreader.view;

import android.view.View;

class DialogUtils$5 implements View.OnClickListener {
    DialogUtils$5() {
    }

    @Override
    public final void onClick(View v) {
        throw null;
    }
}
