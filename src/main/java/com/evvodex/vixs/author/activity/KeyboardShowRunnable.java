package com.evvodex.vixs.author.activity;

import com.evvodex.vixs.utils.KeyboardHelper;

/**
 * Runnable that hides the keyboard for the bill list screen's editText.
 */
public final class KeyboardShowRunnable implements Runnable {
    public final AuthorBillListActivity$4 owner;

    public KeyboardShowRunnable(AuthorBillListActivity$4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        KeyboardHelper.closeKeyboard(owner.activity.viewBinding.editText);
    }
}
