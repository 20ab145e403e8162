/*
 * Gives a view rounded corners and an optional border. The view forwards its size to onSizeChanged
 * and wraps its own drawing between preDraw and drawPath. The setters change the radii or the
 * stroke and, through changed(), rebuild the shape and invalidate the view. One Path, built from
 * the size and the eight radii, serves as the clip, while the border path is built again on each
 * draw.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds a view's corners and draws a border around them: preDraw clips the canvas to the rounded
 * shape before the view draws, drawPath restores it and strokes the border on top.
 */
public class RoundHelper {
    private View view;
    /**
     * Two values per corner (x and y radius), in the order top-left, top-right, bottom-right,
     * bottom-left that Path.addRoundRect reads; all zero gives square corners.
     */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float strokeWidth;
    private int strokeColor = Color.TRANSPARENT;
    /**
     * Zero until onSizeChanged runs, so before the first size change the clip path is an empty
     * rectangle.
     */
    private int width;
    private int height;

    public void init(Context context, AttributeSet attrs, View view) {
        this.view = view;
        // Stroke style outlines the border path instead of filling it.
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void onSizeChanged(int w, int h) {
        width = w;
        height = h;
        updatePath();
    }

    private void updatePath() {
        clipPath.reset();
        rect.set(0, 0, width, height);
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
    }

    private void changed() {
        updatePath();
        if (view != null) view.invalidate();
    }

    /**
     * Must be paired with drawPath in the same draw pass, whose restore undoes the save made here.
     */
    public void preDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
    }

    public void drawPath(Canvas canvas) {
        // Restores first, so the border itself is not clipped by the rounded shape.
        canvas.restore();
        if (strokeWidth > 0) {
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            // The border rectangle is inset by half the stroke so the stroke stays inside the
            // view; width 4 on a 100x50 view strokes the rectangle (2,2)-(98,48), covering 0 to 4
            // at each edge.
            float half = strokeWidth / 2;
            Path border = new Path();
            rect.set(half, half, width - half, height - half);
            border.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.drawPath(border, strokePaint);
        }
    }

    private void corner(int index, float radius) {
        // Corner 2 (bottom-right), for example, sets radii[4] and radii[5].
        radii[index * 2] = radius;
        radii[index * 2 + 1] = radius;
    }

    public void setRadius(float radius) {
        setRadius(radius, radius, radius, radius);
    }

    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        corner(0, topLeft);
        corner(1, topRight);
        corner(2, bottomRight);
        corner(3, bottomLeft);
        changed();
    }

    public void setRadiusLeft(float radius) {
        corner(0, radius);
        corner(3, radius);
        changed();
    }

    public void setRadiusRight(float radius) {
        corner(1, radius);
        corner(2, radius);
        changed();
    }

    public void setRadiusTop(float radius) {
        corner(0, radius);
        corner(1, radius);
        changed();
    }

    public void setRadiusBottom(float radius) {
        corner(2, radius);
        corner(3, radius);
        changed();
    }

    public void setRadiusTopLeft(float radius) {
        corner(0, radius);
        changed();
    }

    public void setRadiusTopRight(float radius) {
        corner(1, radius);
        changed();
    }

    public void setRadiusBottomRight(float radius) {
        corner(2, radius);
        changed();
    }

    public void setRadiusBottomLeft(float radius) {
        corner(3, radius);
        changed();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        changed();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        changed();
    }

    public void setStrokeWidthColor(float width, int color) {
        strokeWidth = width;
        strokeColor = color;
        changed();
    }
}
