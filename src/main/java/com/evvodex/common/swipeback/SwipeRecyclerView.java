/*
 * A RecyclerView that records, from each over-scroll callback, whether horizontal or vertical
 * scrolling hit its limit. It resets both records when a touch gesture ends. The public fields let
 * other code check whether the list sits at an edge during the current gesture.
 */
package com.evvodex.common.swipeback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.log.Logger;

public class SwipeRecyclerView extends RecyclerView implements SwipeBack.ISwip {

    public boolean clampedY;
    public boolean clampedX;

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 用该方法判断是否滚动到底部和顶部
     */
    @Override
    public final void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.clampedX = clampedX;
        this.clampedY = clampedY;
        Logger.c("childIsScroll  = onOverScrolled  clampedX=" + clampedX + "  clampedY=" + clampedY);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Cleared on ACTION_UP only, before the normal touch handling runs, so the next
                // gesture starts with no edge recorded.
                if (clampedY) {
                    clampedY = false;
                }
                if (clampedX) {
                    clampedX = false;
                }

        }
        return super.onTouchEvent(event);
    }

}
