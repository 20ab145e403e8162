/*
 * A FrameLayout that shows reader pages through a page-turn animation chosen by mode, and sends
 * taps in fixed screen regions to a TouchListener. Size comes first: onSizeChanged records the
 * width and height, builds the animation for the stored mode and asks the BasePageRenderer to
 * prepare its display. Drawing fills the background colour and then lets the animation draw its
 * bitmaps, which the renderer paints through refreshPage and drawNextPage. Turns come back through
 * the PageView$1 listener into hasNextPage, hasPrevPage and pageCancel, which call the renderer.
 */
package com.evvodex.vixs.bookreader.page;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.evvodex.common.log.Logger;
import com.evvodex.common.utils.view.SizeUtil;
import com.evvodex.vixs.bookreader.page.animation.CoverPageAnim;
import com.evvodex.vixs.bookreader.page.animation.NonePageAnim;
import com.evvodex.vixs.bookreader.page.animation.PageAnimation;
import com.evvodex.vixs.bookreader.page.animation.ScrollPageAnim;
import com.evvodex.vixs.bookreader.page.animation.SimulationPageAnim;
import com.evvodex.vixs.bookreader.page.animation.SlidePageAnim;

import app.reader.animation.ScrollAnimation;
import app.reader.page.BasePageRenderer;

public class PageView extends FrameLayout implements GestureDetector.OnGestureListener {

    /**
     * Size in pixels, 0 until the first onSizeChanged; setPageMode builds nothing while either is
     * 0.
     */
    public int viewWidth, viewHeight;
    /**
     * Off until setCanClick(true); while false, onTouchEvent returns false and the events go back
     * to the parent.
     */
    public boolean canClick = false;
    /**
     * Painted over the whole canvas before the animation draws, so it shows wherever the animation
     * draws nothing.
     */
    public int bgColor;
    /**
     * Last mode given to setPageMode; onSizeChanged applies it again so the animation matches the
     * new size.
     */
    public int pageMode;
    /**
     * Replaced on each setPageMode call made while the view has a size.
     */
    public PageAnimation pageAnim;
    public TouchListener touchListener;
    /**
     * Tap regions built lazily by onSingleTapUp; onSizeChanged resets only topRightRect and
     * centerRect, since topLeftRect uses fixed dp sizes.
     */
    public RectF topLeftRect;
    public RectF topRightRect;
    public RectF centerRect;
    /**
     * Set only through setCustomChildView, which removes the old child before adding the new one.
     */
    public View customChildView;
    // The renderer that lays out and draws the pages; the reader sets it before the first layout.
    public BasePageRenderer pageLoader;
    // Set by the first onSizeChanged: from then on the animation and its bitmaps exist.
    public boolean laidOut = false;
    /**
     * Built with this view as listener; of the callbacks, only onSingleTapUp can report a gesture
     * as handled.
     */
    public GestureDetector gestureDetector;
    /**
     * Handed to each animation, so its hasPrev, hasNext and pageCancel calls land back in this
     * view.
     */
    public PageView$1 pageChangeListener = new PageView$1(this);

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, this);
    }

    @Override
    public final void computeScroll() {
        super.computeScroll();
        // pageAnim stays null until the view has a non-zero size, so computeScroll and dispatchDraw
        // skip it until then.
        if (pageAnim != null) {
            pageAnim.startAnimation();
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // super.dispatchDraw is not called, so this view's children are not drawn through this
        // method.
        canvas.drawColor(bgColor);
        if (pageAnim != null) {
            pageAnim.drawPage(canvas);
        }
    }

    public Bitmap getBgBitmap() {
        if (pageAnim == null) {
            return null;
        }
        // Null until a size has built the animation.
        return pageAnim.getCurrentBitmap();
    }

    public int getBgColor() {
        return bgColor;
    }

    public View getCustomChildView() {
        return customChildView;
    }

    public Bitmap getDrawingBitmap() {
        if (pageAnim == null) {
            return null;
        }
        // refreshPage and drawNextPage paint into this bitmap; it is null before the animation
        // exists.
        return pageAnim.getNextBitmap();
    }

    public PageAnimation getPageAnim() {
        return pageAnim;
    }

    public int getPageMode() {
        return pageMode;
    }

    /**
     * Reads the system dimen "status_bar_height"; getIdentifier returns 0 when it is not found,
     * and the result stays 0.
     */
    public static int getStatusBarHeight() {
        int result = 0;
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Left unhandled so that the move and up events of a drag reach pageAnim in onTouchEvent.
        return false;
    }

    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public final void onLongPress(MotionEvent arg0) {

    }

    @Override
    public final boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {

    }

    /**
     * Regions are tested in order: top-left, top-right, then center, and the first match wins.
     * Each rect is built on first use and cached until the view size changes.
     */
    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        if (topLeftRect == null) {
            // The top-left area is 30dp wide and 25dp tall, made taller by the status bar height
            // when the view fits system windows.
            int w = SizeUtil.dp2px(30);
            int h = SizeUtil.dp2px(25);
            int top = getFitsSystemWindows() ? getStatusBarHeight() : 0;
            topLeftRect = new RectF(0, 0, w, h + top);
        }
        if (topLeftRect.contains(x, y)) {
            if (touchListener != null) {
                touchListener.onTopLeftClick();
            }
            return true;
        }
        if (topRightRect == null) {
            // The rightmost 120dp strip: the left edge is viewWidth minus 120dp and the right edge
            // is viewWidth.
            int left = viewWidth - SizeUtil.dp2px(120);
            int top = getFitsSystemWindows() ? getStatusBarHeight() : 0;
            topRightRect = new RectF(left, 0, viewWidth, SizeUtil.dp2px(25) + top);
        }
        if (topRightRect.contains(x, y)) {
            if (touchListener != null) {
                touchListener.onTopRightClick();
            }
            return true;
        }

        if (centerRect == null) {
            int w = viewWidth;
            int h = viewHeight;
            // The middle three fifths of the width, from one eighth of the height to the bottom: a
            // 1080x1920 view gives x 216 to 864 and y 240 to 1920.
            centerRect = new RectF(w * 1 / 5f, h * 1 / 8f, w * 4 / 5f, h * 8 / 8f);
        }
        if (!centerRect.contains(x, y)) {
            // A tap outside every region is consumed only if the listener returns true; otherwise
            // it goes on to the animation as part of a turn.
            return touchListener != null && touchListener.onOutsideClick();
        }
        if (touchListener != null) {
            touchListener.onCenterClick();
        }
        // Taps in any of the three regions are consumed even when no listener is set.
        return true;
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Cleared so that onSingleTapUp rebuilds them from the new width and height.
        topRightRect = null;
        centerRect = null;
        // Rebuilds the animation at the new size, which also calls onPageModeChanged when a
        // listener is set.
        setPageMode(pageMode);
        laidOut = true;
        if (pageLoader != null) {
            pageLoader.prepareDisplay(w, h);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (canClick) {
            // A tap on one of the regions goes to the touch listener; drags and the other taps
            // turn the page through the animation.
            if (gestureDetector.onTouchEvent(event)) {
                // A tap consumed by onSingleTapUp never reaches the animation.
                return true;
            }
            if (pageAnim != null) {
                pageAnim.onTouchEvent(event);
            }
            // Each event is consumed while clicks are enabled, even before an animation exists.
            return true;
        }
        return false;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public void setCustomChildView(View childView) {
        // Passing null only removes the current child, leaving customChildView null.
        if (customChildView != null) {
            Logger.debug("custom ----移除 --- customChild = " + customChildView.hashCode());
            removeView(customChildView);
        }
        if (childView != null) {
            Logger.debug("custom ----添加 --- childView = " + childView.hashCode());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // The child fills the view; Gravity.BOTTOM places it only if it measures smaller than
            // the parent.
            layoutParams.gravity = Gravity.BOTTOM;
            childView.setLayoutParams(layoutParams);
            addView(childView);
        }
        this.customChildView = childView;
    }

    /**
     * The mode is always stored, but the animation is built only once the view has a size. Mode 1
     * is scroll, 2 slide, 3 cover, 4 none, 5 scroll up/down page by page, and any other value falls to
     * the simulation animation.
     */
    public void setPageMode(int pageMode) {
        this.pageMode = pageMode;
        // Without a size the mode is only recorded and the listener is not told; onSizeChanged
        // calls back here later.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        switch (pageMode) {
            case 1:
                // The scroll animation gets the listener through its constructor as well as
                // through the assignment after the switch.
                pageAnim = new ScrollAnimation(viewWidth, viewHeight, this, pageChangeListener);
                break;
            case 2: {
                SlidePageAnim anim = new SlidePageAnim(this, viewWidth, viewHeight);
                int width = anim.screenWidth;
                int height = anim.screenHeight;
                // Each rect starts as the full page, such as 0,0,1080,1920, from the animation's
                // own screenWidth and screenHeight.
                anim.currentSrcRect = new Rect(0, 0, width, height);
                anim.currentDstRect = new Rect(0, 0, width, height);
                anim.nextSrcRect = new Rect(0, 0, width, height);
                anim.nextDstRect = new Rect(0, 0, width, height);
                pageAnim = anim;
                break;
            }
            case 3: {
                CoverPageAnim anim = new CoverPageAnim(this, viewWidth, viewHeight);
                int width = anim.screenWidth;
                int height = anim.screenHeight;
                anim.srcRect = new Rect(0, 0, width, height);
                anim.destRect = new Rect(0, 0, width, height);
                int[] shadowColors = {1711276032, 0};
                anim.shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, shadowColors);
                // Type 0 is GradientDrawable.LINEAR_GRADIENT, the same type given to each shadow
                // drawable below.
                anim.shadowDrawable.setGradientType(0);
                pageAnim = anim;
                break;
            }
            case 4:
                pageAnim = new NonePageAnim(this, viewWidth, viewHeight);
                break;
            case 5: {
                ScrollPageAnim anim = new ScrollPageAnim(this, viewWidth, viewHeight);
                int height = anim.screenHeight;
                int width = anim.screenWidth;
                anim.dragging = false;
                try {
                    // RGB_565 stores two bytes per pixel and no alpha, so each full-page bitmap
                    // takes width*height*2 bytes, about 4MB at 1080x1920.
                    Bitmap.Config config = Bitmap.Config.RGB_565;
                    anim.currentBitmap = Bitmap.createBitmap(width, height, config);
                    anim.nextBitmap = Bitmap.createBitmap(width, height, config);
                } catch (Exception e) {
                    anim.currentBitmap.recycle();
                    Bitmap.Config config = Bitmap.Config.RGB_565;
                    anim.currentBitmap = Bitmap.createBitmap(width, height, config);
                    anim.nextBitmap.recycle();
                    anim.nextBitmap = Bitmap.createBitmap(width, height, config);
                    e.printStackTrace();
                }
                anim.srcRect = new Rect(0, 0, width, height);
                anim.destRect = new Rect(0, 0, width, height);
                anim.nextSrcRect = new Rect(0, 0, width, height);
                anim.nextDestRect = new Rect(0, 0, width, height);
                pageAnim = anim;
                break;
            }
            default: {
                SimulationPageAnim anim = new SimulationPageAnim(this, viewWidth, viewHeight);
                anim.cornerX = 1;
                anim.cornerY = 1;
                // Two sets of start, control, vertex and end points, each starting at (0,0) as a
                // new PointF does.
                anim.startPoint1 = new PointF();
                anim.controlPoint1 = new PointF();
                anim.vertexPoint1 = new PointF();
                anim.endPoint1 = new PointF();
                anim.startPoint2 = new PointF();
                anim.controlPoint2 = new PointF();
                anim.vertexPoint2 = new PointF();
                anim.endPoint2 = new PointF();
                anim.matrixValues = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
                anim.frontPath = new Path();
                anim.backPath = new Path();
                // The page diagonal: hypot(1080, 1920) is about 2203 pixels.
                anim.diagonal = (float) Math.hypot(anim.screenWidth, anim.screenHeight);
                anim.fillPaint = new Paint();
                anim.fillPaint.setStyle(Paint.Style.FILL);
                int[] backShadowColors = {3290170, 1298228332};
                GradientDrawable.Orientation rightToLeft = GradientDrawable.Orientation.RIGHT_LEFT;
                // Each colour array serves a right-to-left and a left-to-right drawable, so one
                // gradient can be drawn toward either side.
                anim.backShadowRL = new GradientDrawable(rightToLeft, backShadowColors);
                anim.backShadowRL.setGradientType(0);
                GradientDrawable.Orientation leftToRight = GradientDrawable.Orientation.LEFT_RIGHT;
                anim.backShadowLR = new GradientDrawable(leftToRight, backShadowColors);
                anim.backShadowLR.setGradientType(0);
                anim.folderShadowColors = new int[]{-432917446, 6382700};
                anim.folderShadowRL = new GradientDrawable(rightToLeft, anim.folderShadowColors);
                anim.folderShadowRL.setGradientType(0);
                anim.folderShadowLR = new GradientDrawable(leftToRight, anim.folderShadowColors);
                anim.folderShadowLR.setGradientType(0);
                anim.frontShadowColors = new int[]{858928186, 6382700};
                anim.frontShadowLR = new GradientDrawable(leftToRight, anim.frontShadowColors);
                anim.frontShadowLR.setGradientType(0);
                anim.frontShadowRL = new GradientDrawable(rightToLeft, anim.frontShadowColors);
                anim.frontShadowRL.setGradientType(0);
                anim.frontShadowTB = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, anim.frontShadowColors);
                anim.frontShadowTB.setGradientType(0);
                anim.frontShadowBT = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, anim.frontShadowColors);
                anim.frontShadowBT.setGradientType(0);
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.set(new float[]{1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
                anim.colorFilter = new ColorMatrixColorFilter(colorMatrix);
                anim.matrix = new Matrix();
                anim.touchX = 0.01F;
                anim.touchY = 0.01F;
                pageAnim = anim;
            }
        }

        // Whichever branch ran, the new animation reports turns through pageChangeListener.
        pageAnim.listener = pageChangeListener;

        if (touchListener != null) {
            // Also fired by the rebuild that onSizeChanged triggers after a resize.
            touchListener.onPageModeChanged();
        }
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Redraws the page the renderer is on into the bitmap shown; isUpdate repaints only the header
     * and footer. Nothing is drawn before the first layout, which draws the page itself.
     */
    public void refreshPage(boolean isUpdate) {
        if (!laidOut || pageLoader == null) {
            return;
        }
        pageLoader.drawPage(getDrawingBitmap(), isUpdate);
    }

    /**
     * Keeps the page shown so far as the current bitmap and draws the page the renderer has moved
     * to into the next one, which the animation turns to.
     */
    public void drawNextPage() {
        if (!laidOut || pageLoader == null) {
            return;
        }
        // changePage runs before getDrawingBitmap is read, so the renderer paints into whichever
        // bitmap the animation offers after its change.
        pageAnim.changePage();
        pageLoader.drawPage(getDrawingBitmap(), false);
    }

    /**
     * Stops a turn in progress and shows the renderer's page again.
     */
    public void reloadPage() {
        // abortAnimation leaves the scroller at its final position, and isRunning is cleared
        // before the page is redrawn.
        if (pageAnim != null && !pageAnim.scroller.isFinished()) {
            pageAnim.scroller.abortAnimation();
        }
        if (pageAnim != null) {
            pageAnim.isRunning = false;
        }
        refreshPage(false);
    }

    public void redraw() {
        // invalidate leads to dispatchDraw, which repaints the background and the animation's
        // bitmaps.
        invalidate();
    }

    /**
     * Lays the custom child out over the whole view, so a click on it lands where it is drawn.
     */
    public void layoutCustomChild() {
        if (customChildView != null && laidOut) {
            // EXACTLY specs force the child to viewWidth by viewHeight, whatever its own layout
            // params say.
            customChildView.measure(MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY));
            customChildView.layout(0, 0, viewWidth, viewHeight);
        }
    }

    /**
     * Moves the renderer to the next page and draws it for the turn; false when there is none.
     */
    public boolean hasNextPage() {
        return pageLoader != null && pageLoader.next();
    }

    public boolean hasPrevPage() {
        // False without a renderer; otherwise whatever its prev returns.
        return pageLoader != null && pageLoader.prev();
    }

    public void pageCancel() {
        // Passes a cancelled turn on to the renderer and does nothing before one is set.
        if (pageLoader != null) {
            pageLoader.pageCancel();
        }
    }

    /**
     * Callbacks for the tap regions and for mode changes; onOutsideClick's result decides whether
     * an outside tap is consumed or reaches the animation.
     */
    public interface TouchListener {

        void onPageModeChanged();

        void onTopLeftClick();

        void onTopRightClick();

        boolean onOutsideClick();

        void onCenterClick();
    }
}
