/*
 * Drives a vertical slide page turn from touch input and a Scroller, and chooses which subclass
 * drawing path runs on each frame. onTouchEvent resets the gesture state on down and waits until
 * the finger has moved past the system touch slop. On the first counted move it asks the listener,
 * which must also be an OnPageChangeListener, whether a previous or next page exists. Moves set
 * isAnimating so drawPage calls drawMoving. On release it calls stopAnimation, and startAnimation
 * then steps the scroller until its final point, which switches drawPage back to drawStatic.
 */
package app.reader.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evvodex.vixs.bookreader.page.animation.PageAnimation;

/**
 * 上下滑动翻页动画的基类。
 */
public abstract class SlidePageAnimation extends PageAnimation {
    public Bitmap curBitmap;//绘制当前页
    public Bitmap nextBitmap;//绘制下一页

    public boolean isMoving = false;
    /**
     * Zero means no move has been taken in this gesture yet, so the direction is picked only once
     * per gesture.
     */
    public int lastY = 0;//移动时上一个点的位置
    public boolean isScrolling = false;//判断是否是在移动着的
    public boolean isNextDirection = false;//判断是向哪里滑动
    /**
     * Set when the first move finds no page in that direction, which keeps ACTION_UP from starting
     * an animation.
     */
    public boolean isNoMorePage = false;//判断是否已没有可翻的页
    public boolean isAnimating = false;


    public SlidePageAnimation(int w, int h, View view, PageAnimation.AnimationListener listener) {
        super(w, h, 0, 0, 0, view, listener);
        try {
            // RGB_565 uses two bytes per pixel, so each buffer takes contentWidth × contentHeight
            // × 2 bytes; for example, 1080 × 1920 comes to about 4 MB.
            curBitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.RGB_565);
            nextBitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.RGB_565);
        } catch (Exception e) {
            curBitmap.recycle();
            curBitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.RGB_565);
            nextBitmap.recycle();
            nextBitmap = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.RGB_565);
            e.printStackTrace();
        }
    }

    @Override
    public void drawPage(Canvas canvas) {
        if (isAnimating) {
            drawMoving(canvas);
        } else {
            drawStatic(canvas);
        }
    }

    /**
     * 绘制移动的动画
     *
     * @param canvas：画布
     */
    public abstract void drawMoving(Canvas canvas);

    /**
     * 绘制静止的动画
     *
     * @param canvas：画布
     */
    public abstract void drawStatic(Canvas canvas);

    /**
     * 获取当前的Bitmap
     */
    @Override
    public Bitmap getCurrentBitmap() {
        return nextBitmap;
    }

    /**
     * 获取下一个Bitmap
     */
    @Override
    public Bitmap getNextBitmap() {
        return nextBitmap;
    }

    /**
     * 处理滑动事件
     *
     * @param event：事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX(), y = (int) event.getY();
        setTouchPoint(x, y);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = 0;
                isScrolling = false;
                isNoMorePage = false;
                isNextDirection = false;
                isAnimating = false;
                setStartPoint(x, y);
                // A touch during a running scroll stops it and moves the touch point to the
                // scroller's final position, so the page lands where the scroll was heading.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    isAnimating = false;
                    setTouchPoint(scroller.getFinalX(), scroller.getFinalY());
                    view.postInvalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isScrolling) {
                    // Once the vertical distance from the start point exceeds the scaled touch
                    // slop, this stays true until the next ACTION_DOWN.
                    isScrolling = Math.abs(startY - y) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                }
                if (isScrolling) {
                    // Only the first move past the slop decides the direction. A finger moving
                    // down (for example startY 500, y 620) means the previous page, and any other
                    // move means the next page.
                    if (lastY == 0) {
                        if (y - startY > 0) {//上一页
                            isNextDirection = false;
                            boolean hasPre = ((PageAnimation.OnPageChangeListener) listener).hasPrev();
                            direction = PageAnimation.Direction.PRE;
                            if (!hasPre) {
                                isNoMorePage = true;
                                // Returning here leaves isAnimating and isMoving false, and later
                                // moves return again the same way, so nothing moves for the rest
                                // of the gesture.
                                return true;
                            }
                        } else {
                            isNextDirection = true;
                            boolean hasNext = ((PageAnimation.OnPageChangeListener) listener).hasNext();
                            direction = PageAnimation.Direction.NEXT;
                            if (!hasNext) {
                                isNoMorePage = true;
                                return true;
                            }
                        }
                    }
                    lastY = y;
                    isAnimating = true;
                    isMoving = true;//是否在移动
                    view.invalidate();
                }

                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isMoving) {
                    isMoving = false;
                    if (!isScrolling) {
                        // With screenHeight 1920, a y of 700 chooses the previous page and a y of
                        // 1200 chooses the next; if no page exists that way, handling ends without
                        // animating.
                        if (y < screenHeight / 2) {//上
                            isNextDirection = false;
                        } else {
                            isNextDirection = true;//下
                        }
                        if (isNextDirection) {
                            boolean hasNext = ((PageAnimation.OnPageChangeListener) listener).hasNext();
                            direction = PageAnimation.Direction.NEXT;
                            if (!hasNext) return true;
                        } else {//pre
                            boolean hasPre = ((PageAnimation.OnPageChangeListener) listener).hasPrev();
                            direction = PageAnimation.Direction.PRE;
                            if (!hasPre) return true;
                        }
                    }
                    if (!isNoMorePage) {
                        isAnimating = true;
                        stopAnimation();
                        view.invalidate();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 根据Scroller计算当前位置并刷新视图
     */
    @Override
    public void startAnimation() {
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            setTouchPoint(x, y);
            // Reaching the final point on both axes clears isAnimating, so the next drawPage uses
            // drawStatic; postInvalidate still runs to draw that last frame.
            if (scroller.getFinalX() == x && scroller.getFinalY() == y) {
                isAnimating = false;
            }
            view.postInvalidate();
        }
    }

}
