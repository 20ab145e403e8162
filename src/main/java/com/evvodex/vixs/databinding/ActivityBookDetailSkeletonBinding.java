package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Also held by ActivityBookDetail2Binding as skeletonLayout; its LinearLayout root wraps
 * skeletonList.
 */
public final class ActivityBookDetailSkeletonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout skeletonList;

    public ActivityBookDetailSkeletonBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout skeletonList) {
        this.rootView = rootView;
        this.skeletonList = skeletonList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
