/*
 * Spaces the items of a two-column grid: each gets half of space on its left and right and
 * bottomSpace below. The outer side of each column is zeroed, so space shows only between the
 * columns.
 */
package com.evvodex.vixs.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TwoColumnSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount = 2; //RecyclerView 的列数
    public final int space; //間距
    public final int bottomSpace; //底部间距

    public TwoColumnSpaceItemDecoration(int space, int bottomSpace) {
        this.space = space;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State    state) {
        // These are integer halves, so an odd space such as 9 gives 4 per side and a gap of 8.
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = bottomSpace;
        //讲RecyclerView item多余的空白掐掉
        if (parent.getChildLayoutPosition(view) % spanCount == 0) { //每行第一个
            outRect.left = 0;
        }
        if ((parent.getChildLayoutPosition(view) + 1) % spanCount == 0) {//每行最后一个
            outRect.right = 0;
        }
    }
}
