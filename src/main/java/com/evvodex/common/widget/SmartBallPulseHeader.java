/*
 * Supplies a pull-to-refresh header for a RefreshLayout that shows a looping animation only while
 * a refresh is pending or running. The constructor loads the animation from the lotties folder,
 * starts it looping and hides it. onStateChanged then switches its visibility as the layout's
 * state moves, onStartAnimator restarts looping playback each time a refresh animation begins, and
 * onFinish stops it. The other callbacks are left empty, so dragging progress has no visual
 * effect.
 */
package com.evvodex.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 刷新Header
 */
public class SmartBallPulseHeader extends LinearLayout implements RefreshHeader {
    public final BookFlipOver loadingView;

    public SmartBallPulseHeader(Context context) {
        super(context, null, 0);
        setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        loadingView = new BookFlipOver(context);
        loadingView.setImageAssetsFolder("lotties/");
        loadingView.setAnimation("lotties/refresh_loading.json");
        // A repeat count of -1 is set again in onStartAnimator, so restarting there keeps the same looping setup
        // as here.
        loadingView.setRepeatCount(-1);
        // Playback starts here even though the view is hidden on the next line, so the animation
        // is already running when onStateChanged first makes it visible.
        loadingView.playAnimation();

        loadingView.setVisibility(View.GONE);
        addView(loadingView, SmartUtil.dp2px(60.0F), SmartUtil.dp2px(30.0F));
        // A 60dp minimum height with 10dp padding above and below leaves 40dp of content, enough
        // for the 30dp-high animation view.
        setMinimumHeight(SmartUtil.dp2px(60.0F));
        setPadding(0, SmartUtil.dp2px(10.0F), 0, SmartUtil.dp2px(10.0F));
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public final void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only these three states show the animation: past the release threshold, just released,
        // and refreshing. Every other state, such as an idle or still-pulling header, falls to the
        // default and hides it.
        switch (newState) {
            case Refreshing:
            case ReleaseToRefresh:
            case RefreshReleased:
                // 刷新中
                loadingView.setVisibility(View.VISIBLE);
                break;
            default:
                loadingView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public final int onFinish(@NonNull RefreshLayout refreshLayout, boolean isSuccess) {
        loadingView.cancelAnimation();
        // The layout takes this as the delay in milliseconds before the header closes; the
        // animation is already cancelled, so it stays still for that time.
        return 500;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @Override
    public final void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public final void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public final void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        loadingView.setRepeatCount(-1);
        loadingView.playAnimation();
    }

    @Override
    public final boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
