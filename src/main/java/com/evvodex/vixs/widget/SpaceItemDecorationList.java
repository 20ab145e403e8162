/*
 * Gives every RecyclerView item zero offsets on all four sides, whatever its position, so items
 * sit flush against each other and against the list edges.
 */
package com.evvodex.vixs.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecorationList extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,  RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = 0;
        outRect.top = 0;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.bottom = 0;
        }
    }
}
