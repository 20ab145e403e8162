/*
 * Shows a dismissible tip banner for one task list entry, sliding it up into view and back down
 * out of view. setData keeps the entry and slides the banner in only when the entry is shown and
 * not done; otherwise clearData slides it out and drops the entry. The stored entry gates
 * everything: setAnimationShow does nothing while it is null, and the watch button forwards it
 * only if it still passes the same checks. setScroll, fed scroll positions by the host, hides or
 * shows the banner after 300 units of travel.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.databinding.LayoutTaskAdsTipsBinding;
import com.evvodex.vixs.main.entity.TaskListEntity;

public class TaskAdsTipsLayout extends LinearLayout {

    private final Context mContext;
    private LayoutTaskAdsTipsBinding binding;
    public TaskListEntity taskListEntity;
    private AdsTipsListener adsTipsListener;

    /**
     * scrollOffset is the running total of all scroll deltas. lastScrollOffset is that total at the last
     * show or hide.
     */
    public int lastScrollOffset = 0;
    public int scrollOffset = 0;

    public TaskAdsTipsLayout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TaskAdsTipsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TaskAdsTipsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public TaskAdsTipsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }

    public void setAdsTipsListener(AdsTipsListener adsTipsListener) {
        this.adsTipsListener = adsTipsListener;
    }

    private void init() {
        binding = LayoutTaskAdsTipsBinding.inflate(LayoutInflater.from(mContext), this, true);

        binding.adsTipsClose.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (adsTipsListener != null) {
                    adsTipsListener.close();
                }
            }
        });

        binding.adsTipsWatch.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (taskListEntity == null) {
                    return;
                }
                if (taskListEntity.getIs_show() != 0 && taskListEntity.getHas_do() == 0) {
                    if (adsTipsListener != null) {
                        adsTipsListener.go(taskListEntity);
                    }
                }

            }
        });
    }

    public void setData(TaskListEntity entity) {
        if (entity == null || entity.getIs_show() == 0 || entity.getHas_do() == 1) {
            clearData();
            return;
        }
        taskListEntity = entity;
        binding.adsTipsTitle.setText(entity.getSub_title());
        binding.adsTipsWatch.setText(getResources().getString(R.string.去完成));
        binding.adsTipsWatch.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        binding.adsTipsWatch.setBackgroundResource(R.drawable.btn_task_do2);

        setAnimationShow(true);
    }

    /**
     * The slide-out runs before the entry is nulled because setAnimationShow returns early once
     * the entry is null, which would leave the banner on screen.
     */
    public void clearData() {
        setAnimationShow(false);
        taskListEntity = null;
    }

    public void setAnimationShow(boolean isShow) {
        if (taskListEntity == null) return;
        if (isShow) {
            // These guards skip showing an already visible banner or hiding one that is not
            // visible, so repeated calls do not restart the slide.
            if (getVisibility() == VISIBLE) return;
            setVisibility(VISIBLE);
        } else {
            if (getVisibility() != VISIBLE) return;
        }
        // Y moves from 1 to 0 of the view's own height when showing, rising from just below its
        // place, and from 0 to 1 when hiding.
        Animation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                (isShow ? 1 : 0), Animation.RELATIVE_TO_SELF,
                (isShow ? 0 : 1));
        translate.setDuration(400);
        translate.setFillAfter(false);
        startAnimation(translate);
        // Visibility switches to GONE as soon as the hide animation starts, not when it ends.
        if (!isShow) setVisibility(GONE);
    }

    public void setScroll(int scrollY, int oldScrollY) {
        scrollOffset += (scrollY - oldScrollY);
        // Example: from 0, deltas summing to 320 hide the banner and set lastScrollOffset to 320;
        // scrolling back to 10 gives -310 and shows it again. The baseline moves even when
        // setAnimationShow returned early.
        if ((scrollOffset - lastScrollOffset) > 300) {
            setAnimationShow(false);
            lastScrollOffset = scrollOffset;
        } else if ((scrollOffset - lastScrollOffset) < -300) {
            setAnimationShow(true);
            lastScrollOffset = scrollOffset;
        }
    }

    public interface AdsTipsListener {

        void go(TaskListEntity taskListEntity);

        void close();
    }
}
