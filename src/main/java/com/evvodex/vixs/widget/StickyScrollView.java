package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view of the author page layout (activity_author_simple, ActivityAuthorSimpleBinding),
 * inside its SmartRefreshLayout. It scrolls its content as NestedScrollView does, so the refresh
 * layout can follow its nested scrolling.
 */
public class StickyScrollView extends NestedScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
