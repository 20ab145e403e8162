/*
 * Draws a 1 px circle outline centered on the view's bottom-right corner, so only the quarter that
 * falls inside the bounds can show.
 */
package com.evvodex.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evvodex.common.R;

public class CircleSmallView extends View {

    public CircleSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //创建画笔
        Paint mPaint = new Paint();
        mPaint.setColor(getResources().getColor(R.color.de_shallow_yellow_99));
        mPaint.setStyle(Paint.Style.FILL);//填充
        mPaint.setStrokeWidth(1);//设置画笔宽度
        // These calls override the earlier style and color, so the circle is stroked in
        // de_background rather than filled.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(getResources().getColor(R.color.de_background));

        canvas.drawCircle(getWidth(), getHeight(), 1, mPaint);
    }
}
