/*
 * Shrinks a line of text so it fits the view's width, never growing past the size it was inflated
 * with. Whenever the text or width changes, adjustTextSize measures the text with a private copy
 * of the view's paint at the original size and, if it is too wide, binary-searches down toward
 * minTextSize.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvodex.vixs.R;

public class AutoScaleTextView extends AppCompatTextView {

    public final float originalTextSize;

    public final Paint measurePaint = new Paint();

    public float minTextSize;

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.autoResizeTextViewStyle);

        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.AutoScaleTextView, R.attr.autoResizeTextViewStyle, 0);
        // Falls back to 10 pixels when the attribute is absent.
        minTextSize = a.getDimension(R.styleable.AutoScaleTextView_minTextSize, 10);

        a.recycle();

        // Captured once after styling, this is the upper bound for every search.
        originalTextSize = getTextSize();
    }

    public final void adjustTextSize(int maxWidth, String text) {
        // Before layout the width is 0, so calls made during construction return here.
        if (maxWidth <= 0 || text == null || text.length() == 0) {
            return;
        }

        int availableWidth = maxWidth - getPaddingLeft() - getPaddingRight();

        Paint paint = measurePaint;
        paint.set(getPaint());
        paint.setTextSize(originalTextSize);

        float textWidth = paint.measureText(text);
        if (textWidth <= availableWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            return;
        }

        // Binary search for the largest font size that fits
        float low = minTextSize;
        float high = originalTextSize;
        float bestSize = minTextSize;

        // Example: a range of 10 to 40 halves until the bounds are under 0.5px apart, about six
        // measurements; if even minTextSize is too wide, bestSize stays at minTextSize.
        while (high - low > 0.5f) {
            float mid = (low + high) / 2;
            paint.setTextSize(mid);
            float width = paint.measureText(text);
            // The text must be strictly narrower than the available space to count as fitting.
            if (width < availableWidth) {
                low = mid;
                bestSize = mid;
            } else {
                high = mid;
            }
        }

        setTextSize(TypedValue.COMPLEX_UNIT_PX, bestSize);
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        adjustTextSize(getWidth(), text.toString());
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            adjustTextSize(w, getText().toString());
        }
    }

    public void setMinTextSize(float size) {
        minTextSize = size;
    }
}
