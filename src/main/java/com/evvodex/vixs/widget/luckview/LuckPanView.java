/*
 * Draws a prize wheel from the data its setters store. onDraw lays out mTypeNum sectors around the
 * centre, coloured by cycling through mColors, with each label further out and each icon further
 * in, over an optional main image. The setters only store values; updateForNewConfig recomputes
 * the sector angle and redraws. The helper classes redraw the wheel during a turn and report the
 * turn's end through onRotationEnd to luckListener.
 */
package com.evvodex.vixs.widget.luckview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * The wheel under LuckView: mTypeNum equal sectors, each filled with its colour and showing its label
 * and icon, sector 0 centred at the top and the rest following clockwise. LuckView turns it through
 * its rotation; after a turn to position p (1-based) the sector at the top is (typeNum - (p - 1)) mod
 * typeNum.
 */
public class LuckPanView extends View {
    public int circleCount = 4;
    public float sectorAngle = 60.0f;
    public float currentAngle = 0.0f;
    public int currentPosition = 0;
    public long durationPerSector = 40;
    public Integer[] mColors;
    public String[] mDeses;
    public List<Bitmap> mIcons;
    public int mHuanImgRes;
    public int mMainImgRes;
    public int mType;
    public int mTypeNum = 6;
    public LuckListener luckListener;
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public LuckPanView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setmColors(Integer[] colors) {
        this.mColors = colors;
    }

    public void setmDeses(String[] deses) {
        this.mDeses = deses;
    }

    public void setmHuanImgRes(Integer res) {
        this.mHuanImgRes = res;
    }

    public void setmIcons(List<Bitmap> icons) {
        this.mIcons = icons;
    }

    public void setmMainImgRes(Integer res) {
        this.mMainImgRes = res;
    }

    public void setmType(int type) {
        this.mType = type;
    }

    public void setmTypeNum(int typeNum) {
        this.mTypeNum = typeNum;
    }

    public void setLuckListener(LuckListener luckListener) {
        this.luckListener = luckListener;
    }

    /** Takes a new sector count: the sector angle follows it, the wheel is back at 0 and redrawn. */
    public void updateForNewConfig() {
        if (mTypeNum > 0) {
            // Guarded so that a count of 0 keeps the previous angle; 8 sectors give 45 degrees.
            sectorAngle = 360.0f / mTypeNum;
        }
        // Also clears any rotation left over from an earlier turn.
        setRotation(0.0f);
        invalidate();
    }

    /** Called when a turn has ended at the given position. */
    public void onRotationEnd(int position) {
        // Without a listener, the end of a turn goes unreported.
        if (luckListener != null) {
            luckListener.onRotationEnd();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        // Nothing is drawn before layout gives a size, or when there is no sector count.
        if (size <= 0 || mTypeNum <= 0) {
            return;
        }
        float radius = size / 2.0f;
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        // 0 means no main image is set; the image is drawn first, under the sector fills.
        if (mMainImgRes != 0) {
            Bitmap main = BitmapFactory.decodeResource(getResources(), mMainImgRes);
            if (main != null) {
                canvas.drawBitmap(main, null, new RectF(cx - radius, cy - radius, cx + radius, cy + radius), null);
            }
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Text size scales with the wheel: a radius of 300 gives 30.
        textPaint.setTextSize(radius / 10);
        for (int i = 0; i < mTypeNum; i++) {
            // Canvas angles run clockwise from 3 o'clock. With 6 sectors, sector 0 starts at -120
            // and sweeps 60 degrees to -60, so it is centred on -90, the top.
            float start = -90 - sectorAngle / 2 + i * sectorAngle;
            if (mColors != null && mColors.length > 0) {
                // Colours repeat when there are fewer colours than sectors: 4 colours on 6 sectors
                // give sectors 4 and 5 colours 0 and 1.
                sectorPaint.setColor(mColors[i % mColors.length]);
                canvas.drawArc(oval, start, sectorAngle, true, sectorPaint);
            }
            // Angle through the middle of the sector, in radians for cos and sin.
            double middle = Math.toRadians(start + sectorAngle / 2);
            if (mDeses != null && i < mDeses.length && mDeses[i] != null) {
                float r = radius * 0.75f;
                // Labels sit on the middle line at three quarters of the radius, so sector 0's
                // label lands straight above the centre.
                canvas.drawText(mDeses[i], cx + (float) (r * Math.cos(middle)), cy + (float) (r * Math.sin(middle)), textPaint);
            }
            if (mIcons != null && i < mIcons.size() && mIcons.get(i) != null) {
                Bitmap icon = mIcons.get(i);
                float r = radius * 0.5f;
                // Icons sit halfway out, shifted by half their size so the computed point is their
                // centre.
                float x = cx + (float) (r * Math.cos(middle)) - icon.getWidth() / 2.0f;
                float y = cy + (float) (r * Math.sin(middle)) - icon.getHeight() / 2.0f;
                canvas.drawBitmap(icon, x, y, null);
            }
        }
    }
}
