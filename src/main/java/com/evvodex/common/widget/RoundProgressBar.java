/*
 * Draws a progress ring: a full circle in roundColor, then an arc in progressColor for the share
 * progress/max of 360 degrees. The setters clamp their values and redraw through postInvalidate,
 * so they can be called off the UI thread. Assigning the public fields directly skips both the
 * clamping and the redraw.
 */
package com.evvodex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max.
 */
public class RoundProgressBar extends View {
    public int max = 100;
    public int progress = 0;
    public int roundColor = Color.LTGRAY;
    public int progressColor = Color.RED;
    public float roundWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundWidth = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
    }

    public synchronized void setMax(int max) {
        // Keeps max at least 1, so the sweep's division in onDraw never has a zero divisor.
        this.max = Math.max(1, max);
        postInvalidate();
    }

    public synchronized void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        postInvalidate();
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = roundWidth / 2;
        // Insets the oval by half the stroke width, because the stroke is centred on the oval's
        // edge and would otherwise be clipped at the view bounds.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(progressColor);
        // Starts at -90 degrees, which is the top, and sweeps clockwise. For example, progress 25
        // of max 100 sweeps 90 degrees, to the three o'clock position.
        canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
    }
}
