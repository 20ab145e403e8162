package com.evvodex.vixs.bookreader.page.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * No turning motion: the page changes at once when the finger lets go.
 */
public class NonePageAnim extends HorizonPageAnim {

    public NonePageAnim(View view, int w, int h) {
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
        // While the finger is down the page shown so far stays.
        canvas.drawBitmap(currentBitmap, 0, 0, null);
    }

    @Override
    public void stopAnimation() {
        isRunning = false;
    }
}
