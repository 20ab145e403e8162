package com.evvodex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PelnoTixRecyclerView extends OrientationAwareRecyclerView {
    public ViewParent parentView;

    public PelnoTixRecyclerView(@NonNull Context context, @Nullable AttributeSet atts) {
        super(context, atts);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Moving locks paging on the enclosing NoScrollViewPager, and UP or CANCEL unlocks it, so
        // a drag here does not also turn pages.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                event.getX();
                event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                setParentNoScroll(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                setParentNoScroll(false);
                break;
            case MotionEvent.ACTION_UP:
                setParentNoScroll(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    // Walks up the parent chain until a NoScrollViewPager is reached
    public final void setParentNoScroll(boolean isParentNoSrView) {
        // Each call starts from this view's own parent; parentView holds the ancestor that the
        // walk stopped at, or null when there is none.
        parentView = getParent();
        while (parentView != null && !(parentView instanceof NoScrollViewPager)) {
            parentView = parentView.getParent();
        }
        if (parentView instanceof NoScrollViewPager) {
            ((NoScrollViewPager) parentView).setNoScroll(isParentNoSrView);
        }

    }
}
