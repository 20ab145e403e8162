package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

/**
 * Binding for one genres page. It holds both a plain RecyclerView and a RefreshRecyclerView.
 */
public final class FragmentGenresItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * 刷新列表
     */
    @NonNull
    public final RefreshRecyclerView refreshList;

    @NonNull
    public final TextView titleText;

    /**
     * rootLayout and linearLayout are both LinearLayout. Swapping them still compiles but changes
     * what getRoot returns.
     */
    public FragmentGenresItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout,
            @NonNull RefreshRecyclerView refreshList, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.refreshList = refreshList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
