package com.evvodex.vixs.bookreader.page.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The turned page slides over the other one with a shadow at its edge: forward the current page
 * leaves to the left over the next, back the previous page comes in from the left. The rects and
 * the shadow are set by the page view before the first frame.
 */
public class CoverPageAnim extends HorizonPageAnim {
    public Rect srcRect, destRect;
    public GradientDrawable shadowDrawable;

    public CoverPageAnim(View view, int w, int h) {
        super(view, w, h);
    }

    @Override
    public void drawStatic(Canvas canvas) {
        if (isAnimating) {
            nextBitmap = currentBitmap.copy(Bitmap.Config.RGB_565, true);
            canvas.drawBitmap(currentBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(nextBitmap, 0, 0, null);
        }
    }

    @Override
    public void drawMove(Canvas canvas) {
        int offset = (int) (touchX - startX);
        Bitmap under;
        Bitmap over;
        int left;
        if (direction == Direction.NEXT) {
            // The current page moves left from 0, never right of its place.
            left = Math.min(0, offset);
            under = nextBitmap;
            over = currentBitmap;
        } else {
            // The previous page comes in from -width, never past 0.
            left = Math.min(0, Math.max(0, offset) - screenWidth);
            under = currentBitmap;
            over = nextBitmap;
        }
        canvas.drawBitmap(under, 0, 0, null);
        srcRect.left = -left;
        destRect.right = screenWidth + left;
        canvas.drawBitmap(over, srcRect, destRect, null);
        if (destRect.right < screenWidth) {
            shadowDrawable.setBounds(destRect.right, 0, destRect.right + 30, screenHeight);
            shadowDrawable.draw(canvas);
        }
    }
}
