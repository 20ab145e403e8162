package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

/**
 * Binding for one rack tab page. It holds a RelativeLayout root and one RefreshRecyclerView.
 */
public final class FragmentTabRackItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 列表内容
     */
    @NonNull
    public final RefreshRecyclerView itemList;

    public FragmentTabRackItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RefreshRecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
    }

    /**
     * Returns rootLayout. The list is exposed separately as itemList.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
