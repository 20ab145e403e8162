package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ClassName : PopCommentMenuBinding
 *
 * @description : 评论菜单
 */
public final class PopCommentMenuBinding implements ViewBinding {

    /**
     * This is the view returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public PopCommentMenuBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout menuLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the same LinearLayout that was passed to the constructor as rootLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
