/*
 * View subclass meant to draw a circular progress indicator. setPercent does not store its
 * argument; it only schedules a redraw.
 */
package com.evvodex.vixs.widget;

import android.graphics.Canvas;
import android.view.View;

public class MyCircleProgress extends View {

    protected MyCircleProgress() {
        super(null);
    }

    public void setPercent(int progress) {
        // postInvalidate posts the redraw request, so setPercent may be called from a thread other
        // than the UI thread.
        this.postInvalidate();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        throw null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        throw null;
    }

}
