package app.reader.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.evvodex.vixs.bookreader.page.animation.PageAnimation;
import com.evvodex.vixs.bookreader.page.animation.ScrollPageAnim;

/**
 * Scroll mode: pages move up and down under the finger (SlidePageAnimation handles the touch) and
 * run on to the page turned to when it lets go.
 */
public class ScrollAnimation extends SlidePageAnimation {
    public final Rect srcRect = new Rect();
    public final Rect destRect = new Rect();
    public final Rect nextSrcRect = new Rect();
    public final Rect nextDestRect = new Rect();

    public ScrollAnimation(int w, int h, View view, PageAnimation.AnimationListener listener) {
        super(w, h, view, listener);
    }

    @Override
    public void changePage() {
        Bitmap bitmap = curBitmap;
        curBitmap = nextBitmap;
        nextBitmap = bitmap;
    }

    @Override
    public void drawMoving(Canvas canvas) {
        isRunning = true;
        ScrollPageAnim.drawSlide(canvas, curBitmap, nextBitmap, (int) (touchY - startY),
                direction == PageAnimation.Direction.NEXT, contentWidth, contentHeight,
                srcRect, destRect, nextSrcRect, nextDestRect);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        isRunning = false;
        canvas.drawBitmap(nextBitmap, 0, 0, null);
    }

    /**
     * Runs the scroller on until the page turned to fills the view.
     */
    @Override
    public void stopAnimation() {
        float target = direction == PageAnimation.Direction.NEXT ? startY - contentHeight : startY + contentHeight;
        int dy = (int) (target - touchY);
        int duration = Math.max(1, 400 * Math.abs(dy) / Math.max(1, contentHeight));
        scroller.startScroll((int) touchX, (int) touchY, 0, dy, duration);
    }
}
