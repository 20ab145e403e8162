/*
 * Click listener that cancels the held dialog; cancel, unlike a plain dismiss, also fires any
 * cancel listener set on that dialog before closing it.
 */
package com.evvodex.vixs.bookreader.view;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * @noinspection unused
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
