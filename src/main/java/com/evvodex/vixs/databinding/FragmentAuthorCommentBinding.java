package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

/**
 * Binding for the author comment layout. Every field is final and set once, so inflating the
 * layout again needs a new binding.
 */
public final class FragmentAuthorCommentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText commentInput;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * 评论列表
     */
    @NonNull
    public final RefreshRecyclerView commentList;

    public FragmentAuthorCommentBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText commentInput, @NonNull RelativeLayout contentLayout,
            @NonNull RefreshRecyclerView commentList) {
        this.rootLayout = rootLayout;
        this.commentInput = commentInput;
        this.contentLayout = contentLayout;
        this.commentList = commentList;
    }

    /**
     * Returns rootLayout, the outermost view and first constructor argument.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
