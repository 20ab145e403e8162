package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

/**
 * Stand-in for the page indicator (com.zhpan.indicator.IndicatorView), which is not served here:
 * draws one rounded slider a page, the current one wider and in the checked colour.
 */
public class IndicatorView extends View {

    private IndicatorOptions mOptions;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOptions = new IndicatorOptions(context.getResources().getDisplayMetrics().density);
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        mOptions = options;
        requestLayout();
        invalidate();
    }

    public IndicatorOptions getIndicatorOptions() {
        return mOptions;
    }

    public void setPageSize(int pageSize) {
        mOptions.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        mOptions.currentPosition = position;
        invalidate();
    }

    private float sliderHeight() {
        return mOptions.sliderHeight > 0 ? mOptions.sliderHeight : mOptions.normalSliderWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = mOptions.pageSize;
        float width = n <= 0 ? 0 : (n - 1) * (mOptions.normalSliderWidth + mOptions.sliderGap) + mOptions.checkedSliderWidth;
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(sliderHeight()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = sliderHeight();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < mOptions.pageSize; i++) {
            boolean checked = i == mOptions.currentPosition;
            float width = checked ? mOptions.checkedSliderWidth : mOptions.normalSliderWidth;
            mPaint.setColor(checked ? mOptions.checkedSliderColor : mOptions.normalSliderColor);
            mRect.set(left, top, left + width, top + height);
            canvas.drawRoundRect(mRect, height / 2, height / 2, mPaint);
            left += width + mOptions.sliderGap;
        }
    }
}
