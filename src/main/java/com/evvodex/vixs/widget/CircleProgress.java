/*
 * Draws a pie-style progress indicator: an outlined circle with a filled wedge that grows
 * clockwise from the top as percent rises. onMeasure caches the width and centre point, onDraw
 * uses them, and setPercent stores the value and requests a redraw.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {

    /**
     * Read as a percentage: 25 sweeps 90 degrees and 100 sweeps the full circle.
     */
    public float percent;
    public int viewWidth, centerY, centerX;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected CircleProgress() {
        super(null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(centerX, centerY, centerX, paint);
        // The style switches to FILL for the wedge and back to STROKE afterwards, so the next
        // frame's circle is drawn as an outline again.
        paint.setStyle(Paint.Style.FILL);
        // The bounds form a square as wide as the view, centred vertically; 270 degrees is the top
        // in Android's angle convention.
        canvas.drawArc(new RectF(0, centerY - centerX, viewWidth, centerY + centerX), 270, percent * 360 / 100, true, paint);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * postInvalidate lets this be called from a thread other than the UI thread.
     */
    public void setPercent(float percent) {
        this.percent = percent;
        postInvalidate();
    }
}
