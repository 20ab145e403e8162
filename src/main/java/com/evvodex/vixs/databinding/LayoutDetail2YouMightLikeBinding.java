package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.common.swipeback.SwipeRecyclerView;

/**
 * titleHeader is a nested binding, so its views are reached through it rather than through this
 * class.
 */
public final class LayoutDetail2YouMightLikeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final IncludeTalveTixTitleHeaderBinding titleHeader;
    @NonNull
    public final SwipeRecyclerView recyclerView;

    public LayoutDetail2YouMightLikeBinding(@NonNull LinearLayout rootView, @NonNull IncludeTalveTixTitleHeaderBinding titleHeader, @NonNull SwipeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleHeader = titleHeader;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
