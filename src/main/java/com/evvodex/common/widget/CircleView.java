/*
 * Crops the image to a centered circle and rings it with a white border. onDraw renders the normal
 * image into an offscreen bitmap, masks it with a filled circle using DST_IN, draws the result and
 * then strokes the border. Two full-size bitmaps are allocated on every draw.
 */
package com.evvodex.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleView extends AppCompatImageView {

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        // Radius is half the shorter side; for example, a 200x120 view gives 60.
        int radius = height > width ? width / 2 : height / 2;
        Paint paint = new Paint();
        // 设置抗锯齿
        paint.setAntiAlias(true);

        // 得到一个全透明的32位图(用于绘制上层区域)
        Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);

        // 将原图绘制到全透明bitmap中
        Bitmap srcBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas srcCanvas = new Canvas(srcBitmap);
        super.onDraw(srcCanvas);

        // 绘制需要显示的部分（圆）
        maskCanvas.drawCircle(width / 2, height / 2, radius, paint);

        // 设置相交处将变成透明区域
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // 绘制显示的部分
        srcCanvas.drawBitmap(maskBitmap, 0, 0, paint);
        // Clears the transfer mode so the final draw onto the view's canvas composites normally.
        paint.setXfermode(null);
        // 绘制原图
        canvas.drawBitmap(srcBitmap, 0, 0, paint);
        Paint borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(5);
        // A 5 px stroke straddles its path, so at radius - 2 it covers roughly radius - 4.5 to
        // radius + 0.5, mostly over the image's edge.
        borderPaint.setColor(Color.WHITE);
        // 绘制白色圆形边框
        canvas.drawCircle(width / 2, height / 2, radius - 2, borderPaint);
    }
}
