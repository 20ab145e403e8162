package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.widget.MyEditText;

/**
 * Holds the views of one layout. The fields are final and are assigned only by the constructor.
 */
public final class ActivityAuthorWithdrawBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    @NonNull
    public final TextView label1;

    @NonNull
    public final MyEditText input1;

    @NonNull
    public final LinearLayout container1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final LinearLayout container2;

    @NonNull
    public final TextView label3;

    /**
     * There are eight positional parameters; label1, label2 and label3 share a type. Passing the
     * labels in the wrong order still compiles but binds the wrong fields. Nulls are not rejected.
     */
    public ActivityAuthorWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ToolBarLayoutBinding toolBarLayout, @NonNull TextView label1, @NonNull MyEditText input1, @NonNull LinearLayout container1, @NonNull TextView label2, @NonNull LinearLayout container2, @NonNull TextView label3) {
        this.rootView = rootView;
        this.toolBarLayout = toolBarLayout;
        this.label1 = label1;
        this.input1 = input1;
        this.container1 = container1;
        this.label2 = label2;
        this.container2 = container2;
        this.label3 = label3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
