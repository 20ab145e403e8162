package com.evvodex.vixs.bookreader.page.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

/**
 * Base for page-turn animations. It holds the screen and content geometry, the touch points and a
 * Scroller, and subclasses supply the bitmaps, drawing and touch handling.
 */
public abstract class PageAnimation {

    /**
     * NONE, NEXT and PRE are horizontal and UP and DOWN are vertical, so isHorizontal tells
     * callers which axis a direction moves on.
     */
    public enum Direction {
        // 水平方向
        NONE(true), NEXT(true), PRE(true),

        // 垂直方向
        UP(false), DOWN(false);

        public final boolean isHorizontal;

        Direction(boolean isHorizontal) {
            this.isHorizontal = isHorizontal;
        }
    }




    public View view;
    public int screenWidth;
    public int screenHeight;
    public int extraHeight;
    public int marginWidth;
    public int marginHeight;
    public AnimationListener listener;

    public Scroller scroller;
    public float touchX;
    public float touchY;//滑动时按压点Y
    public float startX = 0; //按下时的 X
    public float startY = 0; //按下时的 Y
    public float lastTouchY = 0;
    public Direction direction = Direction.NONE;
    public int contentWidth, contentHeight;

    public boolean isRunning = false;

    public PageAnimation(int w, int h, int marginWidth, int marginHeight,
                         int extraHeight, View view, AnimationListener listener) {
        this.view = view;
        this.screenWidth = w;
        this.screenHeight = h;
        this.extraHeight=extraHeight;
        this.marginWidth = marginWidth;
        this.marginHeight = marginHeight;
        // Content area is the screen minus both margins and, for height, extraHeight. For example,
        // 1080x1920 with margins 40/50 and extra 100 gives 1000x1720. Nothing clamps it, so large
        // margins make it negative.
        this.contentWidth = screenWidth - marginWidth * 2;
        this.contentHeight = screenHeight - marginHeight * 2-extraHeight;
        this.listener = listener;

        // The linear interpolator keeps the page moving at a constant speed for the whole scroll.
        scroller = new Scroller(view.getContext(), new LinearInterpolator());
    }

    /**
     * The page view's own animations: no margins, and the view hands its page change listener in
     * after construction.
     */
    public PageAnimation(View view, int w, int h) {
        this(w, h, 0, 0, 0, view, null);
    }



    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setStartPoint(float x, float y) {
        this.startX = x;
        this.startY = y;
        // lastTouchY is reset to the press point so the first move measures its delta from where
        // the finger went down.
        this.lastTouchY = y;
    }

    public void setTouchPoint(float x, float y) {
        // lastTouchY must take the old touchY before it is overwritten. Swapping these lines would
        // make it equal the new y.
        this.lastTouchY = touchY;
        this.touchX = x;
        this.touchY = y;
    }

    public abstract Bitmap getNextBitmap();

    public abstract Bitmap getCurrentBitmap();

    public abstract void drawPage(Canvas canvas);

    public abstract boolean onTouchEvent(MotionEvent event);

    public abstract void startAnimation();

    public abstract void stopAnimation();

    /**
     * Swaps the two page bitmaps at the start of a turn, so the page shown so far stays in the
     * current bitmap and the page turned to is drawn into the next one.
     */
    public abstract void changePage();

    public interface AnimationListener {
    }

    /**
     * hasPrev and hasNext move the reader to that page and draw it into the next bitmap, and
     * answer false when there is none; pageCancel moves it back when a turn is let go.
     */
    public interface OnPageChangeListener extends AnimationListener {
        boolean hasPrev();

        boolean hasNext();

        void pageCancel();
    }


}
