package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final, so the bound views cannot be replaced after construction.
 */
public final class DialogScoreBottomEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etEdit;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCommit;

    /**
     * tvCancel and tvCommit are both TextView and positional; swapping them compiles but crosses
     * the cancel and commit views.
     */
    public DialogScoreBottomEditBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText etEdit,
            @NonNull TextView tvCancel,
            @NonNull TextView tvCommit
    ) {
        this.rootView = rootView;
        this.etEdit = etEdit;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
