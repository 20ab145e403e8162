/*
 * Before the children draw, paints a white rounded rectangle with a blurred shadow layer at each
 * visible child's bounds. The children are then drawn over their own rectangles, so only the
 * shadow edge shows around each one.
 */
package com.evvodex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that draws a soft shadow behind each visible child.
 */
public class ShadowContainer extends FrameLayout {
    public int shadowColor = Color.argb(40, 0, 0, 0);
    public float shadowRadius;
    public float cornerRadius;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShadowContainer(Context context) {
        this(context, null);
    }

    public ShadowContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        shadowRadius = 4 * density;
        cornerRadius = 6 * density;
        setWillNotDraw(false);
        // On older Android versions a shadow layer on shapes draws only in software rendering, so
        // the view uses a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        shadowPaint.setColor(Color.WHITE);
        // The blur and the downward offset both follow shadowRadius. For example, 4 dp gives a 4
        // dp blur shifted 2 dp down.
        shadowPaint.setShadowLayer(shadowRadius, 0, shadowRadius / 2, shadowColor);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Invisible and gone children get no shadow.
            if (child.getVisibility() != VISIBLE) continue;
            rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
