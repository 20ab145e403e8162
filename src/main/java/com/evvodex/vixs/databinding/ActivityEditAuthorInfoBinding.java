package com.evvodex.vixs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

public final class ActivityEditAuthorInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MyEditText editText;

    @NonNull
    public final ToolBarLayoutBinding toolbar;

    /**
     * editText is typed as MyEditText. Arguments follow field order: root, editText, then the
     * toolbar binding.
     */
    public ActivityEditAuthorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MyEditText editText,
            @NonNull ToolBarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
