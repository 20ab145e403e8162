/*
 * Runnable that, when run, closes the soft keyboard for the editText in the given bill-list
 * activity's binding, using KeyboardHelper.closeKeyboard.
 */
package com.evvodex.vixs.author.activity;

import com.evvodex.vixs.databinding.ActivityAuthorBillListBinding;
import com.evvodex.vixs.utils.KeyboardHelper;

public final class KeyboardShowRunnable implements Runnable {
    public final AuthorBillListActivity owner;

    public KeyboardShowRunnable(AuthorBillListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        KeyboardHelper.closeKeyboard(((ActivityAuthorBillListBinding) owner.viewBinding).editText);
    }
}
