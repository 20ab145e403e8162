package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogScoreBottomNextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvNext;

    /**
     * Takes the root first, then tvNext. Both are stored as given, and getRoot returns the root.
     */
    public DialogScoreBottomNextBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvNext
    ) {
        this.rootView = rootView;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
