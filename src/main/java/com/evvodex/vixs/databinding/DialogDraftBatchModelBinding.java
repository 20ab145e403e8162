package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * firstTextView and secondTextView share a type, so swapping them at the call site compiles and
 * swaps their roles.
 */
public final class DialogDraftBatchModelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    /**
     * Stores the three references unchanged. Nothing is checked for null.
     */
    public DialogDraftBatchModelBinding(@NonNull LinearLayout rootLayout,
                              @NonNull TextView firstTextView,
                              @NonNull TextView secondTextView) {
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
