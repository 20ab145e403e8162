/*
 * Shows text as a long toast through ToastUtils, which handles threading and empty text.
 */
package com.evvodex.common.utils;

import android.widget.Toast;

import com.evvodex.common.utils.view.ToastUtils;

/**
 * Long toasts.
 */
public class ToastUtil {

    public static void showLong(CharSequence msg) {
        ToastUtils.show(Toast.LENGTH_LONG, msg);
    }
}
