package com.evvodex.vixs.bookreader.page.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Base of the left/right page turns. At rest nextBitmap holds the page shown; when a turn starts
 * the bitmaps are swapped, so currentBitmap keeps the page left and the page turned to is drawn
 * into nextBitmap. isAnimating marks a turn that was let go backwards: the old page comes back.
 */
public abstract class HorizonPageAnim extends PageAnimation {
    public Bitmap currentBitmap;
    public Bitmap nextBitmap;
    public boolean isAnimating = false;
    public boolean isMove = false;
    public boolean noNext = false;

    public HorizonPageAnim(View view, int w, int h) {
        super(view, w, h);
        currentBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        nextBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
    }

    public abstract void drawStatic(Canvas canvas);

    public abstract void drawMove(Canvas canvas);

    @Override
    public void changePage() {
        Bitmap bitmap = currentBitmap;
        currentBitmap = nextBitmap;
        nextBitmap = bitmap;
    }

    @Override
    public void drawPage(Canvas canvas) {
        if (isRunning) {
            drawMove(canvas);
        } else {
            drawStatic(canvas);
            isAnimating = false;
        }
    }

    @Override
    public Bitmap getCurrentBitmap() {
        return nextBitmap;
    }

    @Override
    public Bitmap getNextBitmap() {
        return nextBitmap;
    }

    /**
     * Asks the listener for the page in the turn's direction; false (and noNext) when there is
     * none.
     */
    public final boolean turnTo(Direction turn) {
        setDirection(turn);
        OnPageChangeListener pageListener = (OnPageChangeListener) listener;
        boolean has = turn == Direction.NEXT ? pageListener.hasNext() : pageListener.hasPrev();
        noNext = !has;
        return has;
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
                isRunning = false;
                isMove = false;
                noNext = false;
                isAnimating = false;
                setDirection(Direction.NONE);
                setStartPoint(x, y);
                setTouchPoint(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isMove) {
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    isMove = Math.abs(startX - x) > slop || Math.abs(startY - y) > slop;
                    // The first move past the slop fixes the direction: a finger going right turns
                    // back, going left turns forward.
                    if (isMove && !turnTo(x - startX > 0 ? Direction.PRE : Direction.NEXT)) {
                        return true;
                    }
                }
                if (isMove && !noNext) {
                    isRunning = true;
                    view.invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isMove) {
                    // A tap turns by the half of the page it lands on.
                    if (!turnTo(x < screenWidth / 2 ? Direction.PRE : Direction.NEXT)) {
                        return true;
                    }
                } else if (noNext) {
                    return true;
                } else if (direction == Direction.NEXT ? x > startX : x < startX) {
                    // Let go on the far side of where it started: the turn is taken back.
                    isAnimating = true;
                    ((OnPageChangeListener) listener).pageCancel();
                }
                isRunning = true;
                stopAnimation();
                view.invalidate();
                break;
        }
        return true;
    }

    /**
     * Runs the scroller from the touch point to where the page is fully turned (or back to the
     * start when cancelled).
     */
    @Override
    public void stopAnimation() {
        float target;
        if (isAnimating) {
            target = startX;
        } else if (direction == Direction.NEXT) {
            target = startX - screenWidth;
        } else {
            target = startX + screenWidth;
        }
        int dx = (int) (target - touchX);
        int duration = Math.max(1, 400 * Math.abs(dx) / Math.max(1, screenWidth));
        scroller.startScroll((int) touchX, (int) touchY, dx, 0, duration);
    }

    /**
     * Steps the scroller once a frame; the turn ends when it reaches its end.
     */
    @Override
    public void startAnimation() {
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            setTouchPoint(x, y);
            if (scroller.getFinalX() == x && scroller.getFinalY() == y) {
                isRunning = false;
            }
            view.postInvalidate();
        }
    }
}
