package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

/**
 * Binding for the draft list layout. It holds a RelativeLayout root and one RefreshRecyclerView.
 */
public final class FragmentDraftListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 草稿列表
     */
    @NonNull
    public final RefreshRecyclerView draftList;

    public FragmentDraftListBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RefreshRecyclerView draftList) {
        this.rootLayout = rootLayout;
        this.draftList = draftList;
    }

    /**
     * Returns rootLayout. The list is exposed separately as draftList.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
