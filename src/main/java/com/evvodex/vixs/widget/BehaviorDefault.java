/*
 * Slides a CoordinatorLayout child off the bottom edge when content is dragged upward, and slides
 * it back when the drag reverses. onStartNestedScroll measures the slide distance once and accepts
 * only vertical scrolls. onNestedPreScroll then picks hide or show from the touch delta. Both
 * animate translationY for 500 ms and update the shared animating flag and the child's visibility.
 */
package com.evvodex.vixs.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class BehaviorDefault extends CoordinatorLayout.Behavior<View> {

    /**
     * True while a hide or show animation runs, and it keeps scroll events from starting another
     * one.
     */
    public boolean animating;
    public static final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();
    /**
     * Distance from the child's top to the parent's bottom; for example, a parent 1920px tall with
     * the child at y 1776 gives 144, enough to move the child fully off screen. It is measured
     * only while the value is still 0.
     */
    public float translationOffset;

    public BehaviorDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        if (child.getVisibility() == View.VISIBLE && translationOffset == 0) {
            translationOffset = coordinatorLayout.getHeight() - child.getY();
        }
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Only finger-driven scrolls act, not fling continuation. A dy above 30 hides a visible
        // child, a dy below 30 shows an invisible one, and exactly 30 does neither.
        if (type == ViewCompat.TYPE_TOUCH) {
            if (dy > 30 && !this.animating && child.getVisibility() == View.VISIBLE) {
                hide(child);
            } else if (dy < 30 && !this.animating && child.getVisibility() == View.INVISIBLE) {
                show(child);
            }
        }
    }

    public final void hide(final View view) {
        ViewPropertyAnimator animator = view.animate().translationY(translationOffset).setInterpolator(interpolator).setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The child becomes INVISIBLE only after sliding out, which is the state the show
                // branch looks for.
                view.setVisibility(View.INVISIBLE);
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled hide reverses into show, so the child is not left part-way off
                // screen.
                show(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public final void show(final View view) {
        ViewPropertyAnimator animator = view.animate().translationY(0).setInterpolator(interpolator).setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                hide(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

}
