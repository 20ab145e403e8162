package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

/**
 * Holds the views of one layout. The fields are final and are assigned only by the constructor.
 */
public final class ActivityAuthorBillListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RefreshRecyclerView refreshRecyclerView;

    @NonNull
    public final ToolBarLayoutBinding toolBarLayout;

    public ActivityAuthorBillListBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull RelativeLayout relativeLayout, @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull ToolBarLayoutBinding toolBarLayout) {
        this.rootView = rootView;
        this.editText = editText;
        this.relativeLayout = relativeLayout;
        this.refreshRecyclerView = refreshRecyclerView;
        this.toolBarLayout = toolBarLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
