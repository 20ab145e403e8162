/*
 * A ConstraintLayout that, while noClick is set through setNoClick, consumes every touch event
 * before the layout or its children can handle it.
 */
package com.evvodex.vixs.widget;

import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class EnableConstraintLayout extends ConstraintLayout {

    public boolean noClick;

    protected EnableConstraintLayout() {
        super(null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true marks the event as handled, so the gesture goes no further.
        if (noClick) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setNoClick(boolean noClick) {
        this.noClick = noClick;
    }
}
