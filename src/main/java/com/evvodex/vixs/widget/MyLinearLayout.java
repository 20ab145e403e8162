/*
 * LinearLayout that passes every touch event to a GestureDetector before normal dispatch, without
 * consuming anything, so children still receive all touches. It also holds an ICallback set
 * through setCallback.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MyLinearLayout extends LinearLayout {
    public final GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Touch slop in pixels for this view's context, scaled for the display's density.
            int configSlop = ViewConfiguration.get(MyLinearLayout.this.getContext()).getScaledTouchSlop();
            // e1.getX() minus e2.getX() is how far the finger travelled to the left.
            if (e1.getX() - e2.getX() < configSlop) {
                Math.abs(velocityX);
            }

            // Returning false reports the fling as not handled; touch dispatch is unaffected
            // either way.
            return false;
        }
    });
    public MyLinearLayout.ICallback callback;

    public MyLinearLayout(Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        // The detector's result is ignored, so the superclass alone decides whether the event is
        // consumed.
        return super.dispatchTouchEvent(event);
    }

    public void setCallback(MyLinearLayout.ICallback iCallback) {
        callback = iCallback;
    }

    public interface ICallback {
        void onSwipe();
    }
}
