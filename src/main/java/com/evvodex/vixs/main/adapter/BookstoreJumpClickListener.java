/*
 * Posts a JumpEvent of type BOOKSTORE on the bus returned by BusManager whenever the attached view
 * is clicked, so a subscriber elsewhere can perform the jump.
 */
package com.evvodex.vixs.main.adapter;

import android.view.View;

import com.evvodex.common.event.BusManager;
import com.evvodex.vixs.main.event.JumpEvent;
import com.evvodex.vixs.main.event.JumpType;

public final class BookstoreJumpClickListener implements View.OnClickListener {
    public final int mode;

    public BookstoreJumpClickListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches post the same event, so every mode value leads to the bookstore jump.
        switch (this.mode) {
            case 0:
                BusManager.getBus().post(new JumpEvent(JumpType.BOOKSTORE));
                return;
            default:
                BusManager.getBus().post(new JumpEvent(JumpType.BOOKSTORE));
                return;
        }
    }
}
