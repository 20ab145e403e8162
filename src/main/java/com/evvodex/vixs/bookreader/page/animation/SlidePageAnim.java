/*
 * Draws a horizontal slide page turn. drawStatic paints one whole page. drawMove splits the screen
 * at the finger so a slice of one bitmap slides over the other, using four source and destination
 * rectangles that it edits in place each frame.
 */
package com.evvodex.vixs.bookreader.page.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class SlidePageAnim extends HorizonPageAnim {
    /**
     * drawMove dereferences these rectangles and writes only one edge of each, so they must be
     * assigned before the first move frame; their other edges keep whatever they already held.
     */
    public Rect currentSrcRect, currentDstRect;
    public Rect nextSrcRect, nextDstRect;

    public SlidePageAnim(View view, int w, int h) {
        super(view, w, h);
    }

    @Override
    public final void drawStatic(Canvas canvas) {
        if (isAnimating) {
            nextBitmap = currentBitmap.copy(Bitmap.Config.RGB_565, true);
            canvas.drawBitmap(currentBitmap, 0, 0, null);
        } else {
            canvas.drawBitmap(nextBitmap, 0, 0, null);
        }
    }

    @Override
    public final void drawMove(Canvas canvas) {

        switch (direction) {
            case NEXT: {
                // With screenWidth 1080, startX 900 and touchX 600, distanceX is 780. The current
                // page's source then starts at x 300 and its destination ends at 780, while the
                // next page's source ends at 300 and its destination starts at 780. A drag to the
                // right of startX is capped at the full width.
                int distanceX = (int) (screenWidth - startX + touchX);
                if (distanceX > screenWidth) {
                    distanceX = screenWidth;
                }
                currentSrcRect.left = screenWidth - distanceX;
                currentDstRect.right = distanceX;
                nextSrcRect.right = screenWidth - distanceX;
                nextDstRect.left = distanceX;
                canvas.drawBitmap(nextBitmap, nextSrcRect, nextDstRect, null);
                canvas.drawBitmap(currentBitmap, currentSrcRect, currentDstRect, null);
                break;
            }
            default: {
                // A drag to the left of startX clamps to 0 and moves startX to the finger, so
                // later frames measure from that point.
                int distance = (int) (touchX - startX);
                if (distance < 0) {
                    distance = 0;
                    startX = touchX;
                }
                currentSrcRect.left = screenWidth - distance;
                currentDstRect.right = distance;
                nextSrcRect.right = screenWidth - distance;
                nextDstRect.left = distance;
                canvas.drawBitmap(currentBitmap, nextSrcRect, nextDstRect, null);
                canvas.drawBitmap(nextBitmap, currentSrcRect, currentDstRect, null);
                break;
            }
        }
    }
}
