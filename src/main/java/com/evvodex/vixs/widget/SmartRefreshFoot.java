/*
 * Provides a load-more footer for SmartRefreshLayout that switches among three frames of its
 * inflated layout: a loading frame, a content layout and an end frame. At most one of them is
 * visible at a time. noMoreData, set through setNoMoreData, steers the state: onStartAnimator
 * shows the content layout only while more data may come. onFinish shows the end frame or nothing
 * on success, and the loading frame on failure. The other footer callbacks do nothing.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.LayoutRefreshfootBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import org.jetbrains.annotations.NotNull;

public class SmartRefreshFoot extends LinearLayout implements RefreshFooter {
    public final Context context;
    public boolean noMoreData = false;
    public final LayoutRefreshfootBinding binding;

    public SmartRefreshFoot(Context context) {
        super(context);
        this.context = context;
        // The layout is inflated without attaching and then added, so the binding wraps its own
        // root view; all three frames start hidden.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_refreshfoot, this, false);
        addView(view);
        binding = LayoutRefreshfootBinding.bind(view);

        binding.loadingFrame.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.endFrame.setVisibility(View.GONE);
    }

    /**
     * @param kernel       RefreshKernel 刷新内核（用于执行下拉和高度变化）
     * @param height       HeaderHeight 头部标准高度（用于计算手指拖动的下拉距离，由于还有’阻尼效果‘所以并不等于手指拖动距离）
     * @param extendHeight MaxDragHeight 最大拉伸高度
     */
    @Override
    public final void onInitialized(@NonNull @NotNull RefreshKernel kernel,
                              int height, int extendHeight) {

    }

    /**
     * @param isDragging      isDragging
     * @param percent         下拉的百分比 值 = offset / footerHeight
     * @param offset          下拉的像素偏移量
     * @param footerHeight    HeaderHeight 顶部标准高度（代表offset刚好是footerHeight的时候）
     * @param extendHeight    MaxDragHeight 最大拉伸高度
     */
    @Override
    public final void onMoving(boolean isDragging, float percent, int offset,
                                 int footerHeight, int extendHeight) {

    }

    /**
     * 是否支持水平方向拖动
     *
     * @return true 支持，false 不支持
     */
    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    /**
     * oldState 改变之前的状态
     * newState 改变之后的状态 newState一般用于区分上拉与下拉（RefreshState.PullUpToLoad RefreshState.PullDownToRefresh）
     */
    @Override
    public final void onStateChanged(@NonNull @NotNull RefreshLayout refreshLayout, @NonNull @NotNull RefreshState oldState, @NonNull @NotNull RefreshState newState) {
    }

    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        // The flag is stored so that later onStartAnimator and onFinish calls keep the end frame
        // instead of showing the content layout.
        this.noMoreData = noMoreData;
        if (noMoreData) {
            binding.loadingFrame.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.endFrame.setVisibility(View.VISIBLE);
        } else {
            binding.loadingFrame.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.endFrame.setVisibility(View.GONE);
        }
        // Echoes the requested flag back to the layout.
        return noMoreData;
    }

    @NonNull
    @NotNull
    @Override
    public View getView() {
        // The footer is its own view, so the layout places this LinearLayout directly.
        return this;
    }

    @NonNull
    @NotNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // FixedFront keeps the footer fixed in front of the content rather than moving with the
        // drag.
        return SpinnerStyle.FixedFront;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    /**
     * 还有更多数据时显示内容布局
     */
    @Override
    public final void onStartAnimator(@NonNull @NotNull RefreshLayout refreshLayout, int offset, int height) {
        // When no more data is expected, the end frame shown by setNoMoreData stays as it is.
        if (!noMoreData) {
            binding.loadingFrame.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.endFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onReleased(@NonNull RefreshLayout refreshLayout, int offset, int height) {
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public final void onHorizontalDrag(float percent, int offset, int height) {
    }

    @Override
    public final int onFinish(@NonNull @NotNull RefreshLayout refreshLayout, boolean success) {
        // A failed load shows the loading frame whatever noMoreData says.
        if (success) {
            if (!noMoreData) {
                binding.loadingFrame.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.endFrame.setVisibility(View.GONE);
            } else {
                binding.loadingFrame.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.endFrame.setVisibility(View.VISIBLE);
            }
        } else {
            binding.loadingFrame.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.endFrame.setVisibility(View.GONE);
        }
        // The returned 0 is the delay in milliseconds the layout waits before retracting the
        // footer.
        return 0;
    }
}
