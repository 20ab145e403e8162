package com.evvodex.common.interf;

import android.app.Activity;

import com.evvodex.common.widget.LoadDialog;

/**
 * Supplies the loading dialog screens show during requests.
 */
public interface LoadingDialog {
    LoadDialog getLoadingDialog(Activity activity);
}
