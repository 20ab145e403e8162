package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * All three views are final and are assigned only in the constructor.
 */
public final class DialogStateSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView ongoing;

    @NonNull
    public final TextView completed;

    /**
     * ongoing comes before completed. Both are TextView, so reversing them still compiles and
     * exchanges the two fields.
     */
    public DialogStateSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView ongoing,
            @NonNull TextView completed
    ) {
        this.rootView = rootView;
        this.ongoing = ongoing;
        this.completed = completed;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
