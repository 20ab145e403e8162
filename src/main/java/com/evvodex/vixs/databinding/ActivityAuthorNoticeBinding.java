package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout. The fields are final and are assigned only by the constructor.
 */
public final class ActivityAuthorNoticeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    /**
     * imageView1 and imageView2 share a type. If they are passed in swapped order, the code still
     * compiles and each field binds the other view.
     */
    public ActivityAuthorNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
