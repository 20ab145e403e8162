/*
 * Draws three small dots that bounce up and down on a staggered, repeating cycle, as a footer
 * shown while more content loads. The constructor records a start time and sets started.
 * dispatchDraw works out each dot's phase from the time elapsed since then and, while started
 * holds, asks for another redraw, so the animation keeps running as long as the view draws. The
 * shared paint is recolored for each dot on every frame, so colors decides what is shown, not the
 * paint's initial color.
 */
package com.evvodex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 球脉冲样式加载更多脚步
 */
public class BallPulseFooter extends RelativeLayout {
    public final Paint paint;
    /**
     * Dot colors, picked by dot index modulo the array length; with fewer than three entries the
     * colors repeat across the dots.
     */
    public int[] colors = new int[]{0xFF30B399, 0xFFFF4600, 0xFF142DCC};
    public boolean mManualNormalColor;
    public boolean mManualAnimationColor;
    public long startTime = 0;
    public boolean started = false;
    public final float spacing;

    public final AccelerateDecelerateInterpolator interpolator;

    public BallPulseFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        //初始化变量
        interpolator = new AccelerateDecelerateInterpolator();
        this.setMinimumHeight(SmartUtil.dp2px(60));

        //初始化画笔
        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        //初始化数值
        spacing = SmartUtil.dp2px(2);

        //开始动画
        if (!started) {
            this.invalidate();
            started = true;
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {

        int width = getWidth();
        int height = getHeight();
        // Geometry follows the shorter side. For example, a 300x180 px view with 4 px spacing
        // gives radius 172, circleSpacing about 24.6, circleRadius about 49.1 and a dot radius
        // (circleSpacing / 3) of about 8.2.
        float radius = Math.min(width, height) - 2 * spacing;
        float circleSpacing = radius / 7;
        float circleRadius = circleSpacing * 2;
        // Starts one step left of center so that dots 0, 1 and 2, each circleRadius + spacing
        // apart, are centered on the middle dot.
        float x = width / 2f - (circleRadius + spacing);
        float y = height / 2f;
        long currentTimeMillis = System.currentTimeMillis();
        for (int i = 0; i < 3; i++) {
            // Each dot lags the one before it by another 120 ms, and its fraction stays 0 until
            // that delay has passed. After that a 750 ms cycle repeats: for example, dot 1 at 1000
            // ms elapsed has duration 760, so its fraction is 10/750.
            long duration = currentTimeMillis - startTime - 120 * (i + 1);
            float fraction = duration > 0 ? (duration % 750) / 750f : 0;
            float scale = interpolator.getInterpolation(fraction);
            canvas.save();
            float translateX = x + circleRadius * i + spacing * i;
            // The dot sits 8 px above center at scale 0 and about 2.5 px above just below 0.5. At
            // 0.5 it jumps to 2.4 px below and reaches 8 px below at scale 1, then returns to the
            // top when the cycle wraps.
            if (scale < 0.5) {
                canvas.translate(translateX, y - (1 - scale * 2 * 0.7f) * 8f);
            } else {
                canvas.translate(translateX, y + (scale * 2 * 0.7f - 0.4f) * 8f);
            }
            paint.setColor(colors[i % colors.length]);
            canvas.drawCircle(0, 0, circleSpacing / (float) 3, paint);
            canvas.restore();
        }

        // Children are drawn after the dots, so they appear on top of them.
        super.dispatchDraw(canvas);
        if (started) {
            // Schedules the next frame, which is what keeps the dots moving.
            postInvalidate();
        }
    }

    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // With two or more colors, colors is replaced by the first one alone, so all three dots
        // share it. The flag is set and cleared within the same call.
        if (!mManualAnimationColor && colors.length > 1) {
            this.colors = new int[]{colors[0]};
            mManualAnimationColor = true;
            if (started) {
                paint.setColor(this.colors[0]);
            }
            mManualAnimationColor = false;
        }
        // The paint color is changed only if started is false, and the constructor always sets it
        // to true. With one color, the paint would take 0x99ffffff composited over that color.
        if (!mManualNormalColor) {
            if (colors.length > 1) {
                mManualNormalColor = true;
                if (!started) {
                    paint.setColor(colors[1]);
                }
            } else if (colors.length > 0) {
                mManualNormalColor = true;
                if (!started) {
                    paint.setColor(ColorUtils.compositeColors(0x99ffffff, colors[0]));
                }
            }
            mManualNormalColor = false;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
