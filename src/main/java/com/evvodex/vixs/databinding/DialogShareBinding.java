package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogShareBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final IncludeShareLayoutBinding include;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvTitle is passed before include, the reverse of field order. include is a nested binding,
     * not a view.
     */
    public DialogShareBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull IncludeShareLayoutBinding include
    ) {
        this.rootView = rootView;
        this.include = include;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
