package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.databinding.LayoutRefreshRecyclerBinding;

public final class ActivityDebugSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LayoutRefreshRecyclerBinding listLayout;

    @NonNull
    public final TextView debugText;

    /**
     * listLayout is a binding from the common module, not this package; debugText comes last in
     * both field and argument order.
     */
    public ActivityDebugSelectBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutRefreshRecyclerBinding listLayout, @NonNull TextView debugText) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.debugText = debugText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
