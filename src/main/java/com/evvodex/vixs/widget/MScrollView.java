/*
 * ScrollView that calls one optional listener after every change of scroll position. onScroll
 * passes no offsets, so a listener reads the position from the view itself.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MScrollView extends ScrollView {


    protected MScrollView() {
        super(null);
    }

    public MScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnScrollListener scrollListener;

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // No listener is required; the scroll is handled normally either way.
        if (this.scrollListener != null) {
            this.scrollListener.onScroll();
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public interface OnScrollListener {
        void onScroll();
    }
}
