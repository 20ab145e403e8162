/*
 * Gives every RecyclerView item fixed spacing on each side, or in mode 2 zero spacing except a
 * left margin on the first item and a right margin on the last. getItemOffsets applies the four
 * stored margins first and then, in mode 2 only, overrides one side by adapter position.
 */
package com.evvodex.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int top;
    public final int left;
    public final int bottom;
    public final int right;

    /**
     * Stays 0 from the first two constructors, so only the three-argument constructor turns on the
     * first/last override.
     */
    public int mode;// 模式 2 单独模式
    public int firstItemPosition;// 第一个item位置
    public int lastItemPosition;// 最后一个item位置
    public int firstItemLeft;// 第一个item的left
    public int lastItemRight;// 最后一个item的right

    public SpaceItemDecoration(int all) {
        top = left = bottom = right = all;
    }

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    // 特殊需求
    public SpaceItemDecoration(int lastItemPosition, int firstItemLeft, int lastItemRight) {
        top = left = bottom = right = 0;
        this.firstItemLeft = firstItemLeft;
        this.lastItemRight = lastItemRight;
        mode = 2;
        this.firstItemPosition = 0;
        this.lastItemPosition = lastItemPosition;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = this.left;
        outRect.top = this.top;
        outRect.right = this.right;
        outRect.bottom = this.bottom;
        if (mode == 2) {
            // Example: SpaceItemDecoration(4, 16, 24) gives item 0 a left of 16, item 4 a right of
            // 24, and all other items 0. If lastItemPosition is 0, the first branch matches and
            // the right margin is not applied.
            if (parent.getChildAdapterPosition(view) == firstItemPosition) {
                outRect.left = firstItemLeft;
            } else if (parent.getChildAdapterPosition(view) == lastItemPosition) {
                outRect.right = lastItemRight;
            }
        }
    }
}
