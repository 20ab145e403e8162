/*
 * Draws the image with its four corners cut to quarter-ellipse curves. Each draw renders the
 * normal view into a new offscreen bitmap. It then erases a wedge at each corner and copies the
 * result onto the real canvas.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {

    /**
     * Corner radii start in dp; the constructor converts them to whole pixels, so 5 at density
     * 2.75 gives 13.
     */
    public int radiusX = 5;
    public int radiusY = 5;
    public Paint cornerPaint;
    public Paint bitmapPaint;

    public RoundImageView(Context context, AttributeSet attrs){
        super(context, attrs, 0);
        //dp->px
        float density = context.getResources().getDisplayMetrics().density;
        radiusX = (int) (radiusX * density);
        radiusY = (int) (radiusY * density);
        cornerPaint = new Paint();
        cornerPaint.setColor(0xFFFFFFFF);
        cornerPaint.setAntiAlias(true);
        // DST_OUT clears the bitmap wherever a shape is painted, using only the shape's alpha, so
        // the opaque colour makes the erase complete.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        bitmapPaint = new Paint();
        // A null mode means plain source-over when the finished bitmap is copied to the canvas.
        bitmapPaint.setXfermode(null);
    }

    @Override
    public void draw(Canvas canvas) {
        // An ARGB bitmap keeps the alpha channel, so the erased corners stay transparent on the
        // real canvas.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        super.draw(bitmapCanvas);
        //左上角
        Path topLeft = new Path();
        topLeft.moveTo(0, radiusY);// 此点为多边形的起点
        topLeft.lineTo(0, 0);
        topLeft.lineTo(radiusX, 0);
        // This arc sweeps from (radiusX, 0) back to (0, radiusY), so the closed wedge is the area
        // between the square corner and the curve.
        topLeft.arcTo(new RectF(0, 0, radiusX * 2, radiusY * 2), -90, -90);
        topLeft.close();// 使这些点构成封闭的多边形
        bitmapCanvas.drawPath(topLeft, cornerPaint);
        //右上角
        Path topRight = new Path();
        topRight.moveTo(getWidth(), radiusY);
        topRight.lineTo(getWidth(), 0);
        topRight.lineTo(getWidth() - radiusX, 0);
        topRight.arcTo(new RectF(getWidth() - radiusX * 2, 0, getWidth(), radiusY * 2), -90, 90);
        topRight.close();
        bitmapCanvas.drawPath(topRight, cornerPaint);
        //左下角
        Path bottomLeft = new Path();
        bottomLeft.moveTo(0, getHeight() - radiusY);
        bottomLeft.lineTo(0, getHeight());
        bottomLeft.lineTo(radiusX, getHeight());
        bottomLeft.arcTo(new RectF(0, getHeight() - radiusY * 2, radiusX * 2, getHeight()), 90, 90);
        bottomLeft.close();
        bitmapCanvas.drawPath(bottomLeft, cornerPaint);
        //右下角
        Path bottomRight = new Path();
        bottomRight.moveTo(getWidth() - radiusX, getHeight());
        bottomRight.lineTo(getWidth(), getHeight());
        bottomRight.lineTo(getWidth(), getHeight() - radiusY);
        bottomRight.arcTo(new RectF(getWidth() - radiusX * 2, getHeight() - radiusY * 2, getWidth(), getHeight()), 0, 90);
        bottomRight.close();
        bitmapCanvas.drawPath(bottomRight, cornerPaint);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // A new bitmap is made on every draw and freed right after it is copied.
        bitmap.recycle();
    }
}
