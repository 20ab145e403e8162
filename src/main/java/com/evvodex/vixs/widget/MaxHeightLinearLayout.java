/*
 * LinearLayout whose height can be capped by the maxHeight styleable attribute.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvodex.vixs.R;

public class MaxHeightLinearLayout extends LinearLayout {

    public final int maxHeight;

    public MaxHeightLinearLayout(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.MaxHeightLinearLayout);
        // Read as a layout dimension with a default of 0. Zero, match_parent (-1) and wrap_content
        // (-2) all fail the positive check, so those leave the parent's spec unchanged.
        maxHeight = obtainStyledAttributes.getLayoutDimension(0, 0);
        obtainStyledAttributes.recycle();

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec;
        if (maxHeight > 0) {
            // The parent's height spec is replaced entirely, so the parent's own limit is not
            // applied. With maxHeight at 400px inside a 300px parent, the layout may still measure
            // up to 400px.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else {
            heightSpec = heightMeasureSpec;
        }

        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
