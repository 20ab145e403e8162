/*
 * Vertical page turning driven by touch. The first vertical move past the touch slop picks the
 * direction and asks the listener whether a page exists that way. drawScroll then lays both
 * bitmaps out by the vertical offset through drawSlide. On release, stopAnimation runs the
 * scroller to a full screen height past the start. changePage swaps the two bitmaps.
 */
package com.evvodex.vixs.bookreader.page.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Up/down turning: dragging up pushes the page out at the top with the next one following from
 * below, dragging down brings the previous page in from the top. The bitmaps and rects are set by
 * the page view before the first frame.
 */
public class ScrollPageAnim extends VerticalPageAnim {
    /**
     * Set once the finger passes the touch slop vertically; sideways movement alone never starts a
     * drag.
     */
    public boolean dragging;
    /**
     * True when the listener reports no page in the drag's direction. The drag then neither
     * redraws nor animates on release.
     */
    public boolean noMorePage;
    public Rect srcRect, destRect;
    public Rect nextSrcRect, nextDestRect;

    public ScrollPageAnim(View view, int w, int h) {
        super(view, w, h);
    }

    @Override
    public void changePage() {
        Bitmap bitmap = currentBitmap;
        currentBitmap = nextBitmap;
        nextBitmap = bitmap;
    }

    @Override
    public void drawStatic(Canvas canvas) {
        // Drawing the resting page ends the turn; drawScroll sets the flag again.
        isRunning = false;
        canvas.drawBitmap(nextBitmap, 0, 0, null);
    }

    @Override
    public void drawScroll(Canvas canvas) {
        isRunning = true;
        drawSlide(canvas, currentBitmap, nextBitmap, (int) (touchY - startY), direction == Direction.NEXT,
                screenWidth, screenHeight, srcRect, destRect, nextSrcRect, nextDestRect);
    }

    /**
     * Draws the page shown so far moved by offset and the page turned to beside it: below it when
     * turning forward, above it when turning back.
     */
    public static void drawSlide(Canvas canvas, Bitmap current, Bitmap next, int offset, boolean forward,
                                 int width, int height, Rect src, Rect dest, Rect nextSrc, Rect nextDest) {
        if (forward) {
            // Clamped to [-height, 0]. With height 1000 and offset -300, top is -300: rows
            // 300..1000 of the current page fill 0..700, and rows 0..300 of the next page fill
            // 700..1000.
            int top = Math.max(-height, Math.min(0, offset));
            src.set(0, -top, width, height);
            dest.set(0, 0, width, height + top);
            nextSrc.set(0, 0, width, -top);
            nextDest.set(0, height + top, width, height);
        } else {
            // Clamped to [0, height]. With height 1000 and offset 300, the current page's rows
            // 0..700 move down to 300..1000, and the other page's last 300 rows fill 0..300.
            int top = Math.max(0, Math.min(height, offset));
            src.set(0, 0, width, height - top);
            dest.set(0, top, width, height);
            nextSrc.set(0, height - top, width, height);
            nextDest.set(0, 0, width, top);
        }
        canvas.drawBitmap(current, src, dest, null);
        canvas.drawBitmap(next, nextSrc, nextDest, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        setTouchPoint(x, y);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                isAnimating = false;
                dragging = false;
                noMorePage = false;
                setStartPoint(x, y);
                setTouchPoint(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical distance counts. The direction is fixed by the first move past the
                // slop and kept until the next ACTION_DOWN.
                if (!dragging && Math.abs(startY - y) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    OnPageChangeListener pageListener = (OnPageChangeListener) listener;
                    if (y < startY) {
                        setDirection(Direction.NEXT);
                        noMorePage = !pageListener.hasNext();
                    } else {
                        setDirection(Direction.PRE);
                        noMorePage = !pageListener.hasPrev();
                    }
                }
                if (dragging && !noMorePage) {
                    isAnimating = true;
                    view.invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A tap with no drag, or a drag with no page that way, starts no animation; the
                // event is still consumed.
                if (dragging && !noMorePage) {
                    isAnimating = true;
                    stopAnimation();
                    view.invalidate();
                }
                break;
        }
        return true;
    }

    /**
     * Runs the scroller on until the page turned to fills the view.
     */
    @Override
    public void stopAnimation() {
        // For example, a forward turn with startY 800 and height 1000 targets -200.
        float target = direction == Direction.NEXT ? startY - screenHeight : startY + screenHeight;
        int dy = (int) (target - touchY);
        // Duration scales with the distance left, 400 for a whole screen height: 250 px left of
        // 1000 gives 100. Both max(1, ...) keep it positive and avoid dividing by zero.
        int duration = Math.max(1, 400 * Math.abs(dy) / Math.max(1, screenHeight));
        scroller.startScroll((int) touchX, (int) touchY, 0, dy, duration);
    }
}
