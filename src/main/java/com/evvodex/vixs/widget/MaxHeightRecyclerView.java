/*
 * RecyclerView that measures its height against a maxHeight styleable attribute instead of the
 * parent's height spec.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.vixs.R;

/*
     maxHeight 设置maxHeight后，RecyclerView的高度不会超过maxHeight
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public final int maxHeight;

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.MaxHeightRecyclerView);
        // A default of 0 means no cap. match_parent (-1) and wrap_content (-2) also fail the
        // positive check and leave the spec unchanged.
        maxHeight = obtainStyledAttributes.getLayoutDimension(0, 0);
        obtainStyledAttributes.recycle();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int limitedHeightSpec;
        if (maxHeight > 0) {
            // The AT_MOST spec lets the list shrink to fit its items while never growing past
            // maxHeight. The parent's own spec is discarded in this case.
            limitedHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else {
            limitedHeightSpec = heightSpec;
        }

        super.onMeasure(widthSpec, limitedHeightSpec);
    }
}
