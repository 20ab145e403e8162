package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

/**
 * Binding for the author work layout. All fields are final and fixed when it is constructed.
 */
public final class FragmentAuthorWorkBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout workLayout;

    @NonNull
    public final TextView titleText;

    /**
     * 作品列表
     */
    @NonNull
    public final RefreshRecyclerView workList;

    /**
     * Keep this argument order. rootLayout and workLayout are both LinearLayout, so swapping them
     * still compiles but changes what getRoot returns.
     */
    public FragmentAuthorWorkBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView image, @NonNull LinearLayout workLayout,    @NonNull TextView titleText,
            @NonNull RefreshRecyclerView workList) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.workLayout = workLayout;
        this.titleText = titleText;
        this.workList = workList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
