package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeTalveTixTitleHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 标题文字
     */
    @NonNull
    public final TextView titleText;

    /**
     * 副标题文字
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextView. Keep this order, since a swap compiles but
     * puts the text in the wrong view.
     */
    public IncludeTalveTixTitleHeaderBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns rootLayout, a ConstraintLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
