package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager whose onFocusSearchFailed moves focus by a fixed step through item positions, instead of
 * returning the view that super.onFocusSearchFailed found.
 */
public class FocusGridLayoutManager extends GridLayoutManager {

    public FocusGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public View getFocusedChild() {
        return super.getFocusedChild();
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getChildCount() {
        return super.getChildCount();
    }

    @Override
    public View getChildAt(int i) {
        return super.getChildAt(i);
    }

    @Override
    public int getPosition(View view) {
        return super.getPosition(view);
    }

    @Override
    public int getSpanCount() {
        return super.getSpanCount();
    }


    @Override
    public View onFocusSearchFailed(View focused, int direction, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A null from super.onFocusSearchFailed ends the search. Otherwise nextFocus serves only as that check, and
        // the result comes from v at a computed position.
        View nextFocus = super.onFocusSearchFailed(focused, direction, recycler, state);
        if (nextFocus == null) {
            return null;
        }

        int position = getPosition(focused);
        int offset;
        // In a vertical grid LEFT/RIGHT step by 1 and UP/DOWN by space; a horizontal grid swaps
        // the axes. Example: space 3, position 4, FOCUS_DOWN gives findViewByPosition(7).
        int space = getSpanCount();
        if (getOrientation() == LinearLayoutManager.VERTICAL) {
            offset = 0;
            if (direction == View.FOCUS_LEFT) {
                offset = -1;
            } else if (direction == View.FOCUS_UP) {
                offset = -space;
            } else if (direction == View.FOCUS_RIGHT) {
                offset = +1;
            } else if (direction == View.FOCUS_DOWN) {
                offset = +space;
            }

        } else if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            offset = 0;
            if (direction == View.FOCUS_LEFT) {
                offset = -space;
            } else if (direction == View.FOCUS_UP) {
                offset = -1;
            } else if (direction == View.FOCUS_RIGHT) {
                offset = +space;
            } else if (direction == View.FOCUS_DOWN) {
                offset = +1;
            }

        } else {
            offset = 0;
        }

        // A step of one that would leave the row stays put. Example: space 3, position 5, RIGHT
        // gives column 2, newColumn 3, so findViewByPosition(5). Other directions leave offset 0 and return
        // findViewByPosition(position).
        if (Math.abs(offset) == 1) {
            int column = position % space;
            int newColumn = column + offset;
            if (newColumn < 0 || newColumn >= space) {
                return findViewByPosition(position);
            }
        } else {
            int newPos = position + offset;
            if (newPos < 0 || newPos >= getItemCount()) {
                return findViewByPosition(position);
            }
        }
        return findViewByPosition(position + offset);
    }
}
