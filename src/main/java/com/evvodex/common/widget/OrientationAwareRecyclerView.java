package com.evvodex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that takes a drag only when it runs along its own scroll direction, so a
 * cross-direction drag stays with the parent (for example a pager around a vertical list).
 */
public class OrientationAwareRecyclerView extends RecyclerView {
    private final int touchSlop;
    private float startX;
    private float startY;

    public OrientationAwareRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = e.getX();
                startY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - startX);
                float dy = Math.abs(e.getY() - startY);
                LayoutManager lm = getLayoutManager();
                boolean vertical = lm == null || lm.canScrollVertically();
                if (Math.max(dx, dy) > touchSlop && (vertical ? dx > dy : dy > dx)) {
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }
}
