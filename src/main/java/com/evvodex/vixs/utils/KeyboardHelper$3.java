/*
 * Runnable posted by openKeyboard: it focuses the EditText, moves the cursor past its last
 * character, then asks InputMethodManager to show the soft keyboard.
 */
package com.evvodex.vixs.utils;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class KeyboardHelper$3 implements Runnable {
    public final EditText editText;

    public KeyboardHelper$3(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        // 请求焦点
        this.editText.requestFocus();
        // 设置光标到eidt的末端
        this.editText.setSelection(this.editText.getText().toString().length());
        // 获取InputMethodManager服务
        InputMethodManager imm = (InputMethodManager) this.editText.getContext().getSystemService("input_method");
        // 显示软键盘
        imm.showSoftInput(this.editText, InputMethodManager.SHOW_FORCED);
    }
}
