/*
 * Runs a scroller-driven vertical page animation. startAnimation passes each scroller step to
 * setTouchPoint and requests a redraw, and drawPage sends that redraw to the subclass's scroll or
 * static drawing.
 */
package com.evvodex.vixs.bookreader.page.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Frames go to drawScroll while isAnimating is set and to drawStatic otherwise. startAnimation
 * clears the flag when the scroller reaches its end.
 */
public abstract class VerticalPageAnim extends PageAnimation {
    public Bitmap currentBitmap;
    public Bitmap nextBitmap;
    /**
     * Set outside this class; startAnimation only ever clears it.
     */
    public boolean isAnimating = false;

    public VerticalPageAnim(View view, int w, int h) {
        super(view, w, h);
    }

    public abstract void drawStatic(Canvas canvas);

    public abstract void drawScroll(Canvas canvas);

    @Override
    public final void drawPage(Canvas canvas) {
        if (isAnimating) {
            drawScroll(canvas);
        } else {
            drawStatic(canvas);
        }
    }

    @Override
    public final Bitmap getCurrentBitmap() {
        // Returns nextBitmap, the same object that getNextBitmap returns.
        return nextBitmap;
    }

    @Override
    public final Bitmap getNextBitmap() {
        return nextBitmap;
    }

    @Override
    public final void startAnimation() {
        // computeScrollOffset advances the scroller and returns false once it has finished, so no
        // touch point is set and no redraw is posted after the end.
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();

            setTouchPoint(x, y);

            if (scroller.getFinalX() == x && scroller.getFinalY() == y) {
                isAnimating = false;
            }

            view.postInvalidate();
        }
    }
}
