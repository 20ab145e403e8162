package com.evvodex.vixs.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 网格/瀑布布局的条目间距
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Fixed at 3 regardless of the layout manager in use.
     */
    public final int spanCount; //RecyclerView 的列数
    public final int horizontalSpacing; //水平间距
    public final int verticalSpacing; //竖直间距
    public final boolean includeEdge; //是否包括边缘间距
    public final int orientation; //布局方向（水平或垂直）

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing, int deviceWidth) {
        this.spanCount = 3;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        // Always false, so only the non-edge branches below run.
        this.includeEdge = false;
        // Holds the third constructor argument. Only a value equal to
        // StaggeredGridLayoutManager.VERTICAL selects the vertical branch; anything else takes the
        // horizontal one.
        this.orientation = deviceWidth;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Can be RecyclerView.NO_POSITION (-1) for a removed item. Java's % then gives column -1.
        int position = parent.getChildAdapterPosition(view); //item position

        int spacing = verticalSpacing;
        int divider = horizontalSpacing;

        boolean include = includeEdge;
        int count = spanCount;

        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            int column = position % count; // item column

            if (include) {
                outRect.left = divider - column * divider / count; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * divider / count; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < count) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            }else {
                // With divider=30 and three columns, (left, right) per column is (0,20), (10,10),
                // (20,0). Each item loses 20, and every inner gap is 30.
                outRect.left = column * divider / count; // column * ((1f / spanCount) * spacing)
                outRect.right = divider - (column + 1) * divider / count; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // The first row gets no top offset, so spacing appears only between rows.
                if (position >= count) outRect.top = spacing; // item top
            }
        }else { //horizontal
            int column = position % count; // item column

            if (include) {
                outRect.top = spacing - column * spacing / count; // spacing - column * ((1f / spanCount) * spacing)
                outRect.bottom = (column + 1) * spacing / count; // (column + 1) * ((1f / spanCount) * spacing)
                if (position < count) outRect.left = divider; // left edge
                outRect.right = divider; // item right
            }else {
                outRect.top = column * spacing / count; // column * ((1f / spanCount) * spacing)
                outRect.bottom = spacing - (column + 1) * spacing / count; // spacing - (column + 1) * ((1f    / spanCount) * spacing)
                // The first column of items gets no left offset, mirroring the vertical case.
                if (position >= count) outRect.left = divider; // item left
            }
        }
    }
}
