/*
 * Checkbox listener that saves each new checked state as a boolean under the key READ_AUTO_UNLOCK
 * through SPUtils.
 */
package com.evvodex.vixs.bookreader.view;

import android.widget.CompoundButton;

import com.evvodex.common.utils.SPUtils;

class CustomUnlockLoginComicView$1 implements CompoundButton.OnCheckedChangeListener {
    CustomUnlockLoginComicView$1() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtils.putBoolean("READ_AUTO_UNLOCK", isChecked);
    }
}
