package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.RefreshRecyclerView;

/**
 * Binding for the chapter list layout. It holds a RelativeLayout root and one RefreshRecyclerView.
 */
public final class FragmentChapterListBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * 章节列表
     */
    @NonNull
    public final RefreshRecyclerView chapterList;

    public FragmentChapterListBinding(@NonNull RelativeLayout rootLayout,
            @NonNull RefreshRecyclerView chapterList) {
        this.rootLayout = rootLayout;
        this.chapterList = chapterList;
    }

    /**
     * Returns rootLayout. The list is exposed separately as chapterList.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
