/*
 * Implements the keyboard visibility listener interface, adding no methods or state.
 */
package com.evvodex.vixs.bookreader.activity;

import com.evvodex.vixs.utils.KeyboardHelper;

class ReportErrorKeyboardListener implements KeyboardHelper.OnKeyboardVisibilityChangedListener {
    public ReportErrorKeyboardListener() {
    }
}
