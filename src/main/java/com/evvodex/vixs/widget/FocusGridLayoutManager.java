package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager whose q0 moves focus by a fixed step through item positions, instead of
 * returning the view that super.q0 found.
 */
public class FocusGridLayoutManager extends GridLayoutManager {

    public FocusGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public View L() {
        return super.L();
    }

    @Override
    public int M() {
        return super.M();
    }

    @Override
    public int B() {
        return super.B();
    }

    @Override
    public View A(int i) {
        return super.A(i);
    }

    @Override
    public int V(View view) {
        return super.V(view);
    }

    @Override
    public int V1() {
        return I;
    }


    @Override
    public View q0(View focused, int direction, RecyclerView.r recycler, RecyclerView.v state) {
        // A null from super.q0 ends the search. Otherwise nextFocus serves only as that check, and
        // the result comes from v at a computed position.
        View nextFocus = super.q0(focused, direction, recycler, state);
        if (nextFocus == null) {
            return null;
        }

        int position = V(focused);
        int offset;
        // In a vertical grid LEFT/RIGHT step by 1 and UP/DOWN by space; a horizontal grid swaps
        // the axes. Example: space 3, position 4, FOCUS_DOWN gives v(7).
        int space = V1();
        if (s == LinearLayoutManager.VERTICAL) {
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

        } else if (s == LinearLayoutManager.HORIZONTAL) {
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
        // gives column 2, newColumn 3, so v(5). Other directions leave offset 0 and return
        // v(position).
        if (Math.abs(offset) == 1) {
            int column = position % space;
            int newColumn = column + offset;
            if (newColumn < 0 || newColumn >= space) {
                return v(position);
            }
        } else {
            int newPos = position + offset;
            if (newPos < 0 && newPos >= space) {
                return v(position);
            }
        }
        return v(position + offset);
    }
}
