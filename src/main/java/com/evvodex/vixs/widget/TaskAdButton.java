/*
 * Renders a tappable ad-entry button in one of three visible looks, or hides it, based on two
 * optional entities a caller attaches: a task wall entry and a sign video entry. Callers set
 * either or both entities and then call show(), which picks the type, restyles the background and
 * both labels, and stores the type. Taps are debounced through OnNoDoubleClickListener and report
 * whatever type the last show() chose, so type stays NOTHING until show() runs.
 */
package com.evvodex.vixs.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.TaskInfoEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.TaskStarmobiInfo;
import com.google.gson.Gson;

public class TaskAdButton extends ConstraintLayout {

    /**
     * Type codes reported to the click listener: show() picks WALL when the task wall entry is
     * usable, AD when only the video entry is, HAD_DO when neither is usable but at least one is
     * set, and NOTHING when both are null.
     */
    public static final int WALL = 0;
    public static final int AD = 1;
    public static final int NOTHING = 2;
    public static final int HAD_DO = 3;

    private int type = NOTHING;
    private OnAdViewClickListener clickListener;

    private TextView tvAdBonus;
    private TextView tvAdClickText;

    private TaskListEntity taskWallEntity;
    private TaskInfoEntity signVideoEntity;

    public TaskAdButton(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public TaskAdButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TaskAdButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public int getType() {
        return type;
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        View view = View.inflate(context, R.layout.layout_task_ad_button, this);

        tvAdBonus = view.findViewById(R.id.tv_ad_bonus);
        tvAdClickText = view.findViewById(R.id.tv_ad_click_text);

        // The listener field is read at tap time, so setOnAdViewClickListener may be called before
        // or after inflation; with no listener a tap does nothing.
        setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                if (clickListener != null) {
                    clickListener.onAdViewClick(type);
                }
            }
        });
    }

    public void setAdBonusText(String adBonusText) {
        tvAdBonus.setText(adBonusText);
    }

    public void setAdClickText(String adClickText) {
        tvAdClickText.setText(adClickText);
    }

    public void showAdClickText(boolean isShow) {
        tvAdClickText.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setTaskWallEntity(TaskListEntity taskWallEntity) {
        this.taskWallEntity = taskWallEntity;
    }

    public void setSignVideoEntity(TaskInfoEntity signVideoEntity) {
        this.signVideoEntity = signVideoEntity;
    }

    public TaskListEntity getTaskWallEntity() {
        return taskWallEntity;
    }

    public TaskInfoEntity getSignVideoEntity() {
        return signVideoEntity;
    }

    public void show() {
        if (taskWallEntity == null && signVideoEntity == null) {
            type = NOTHING;
            setVisibility(GONE);
            return;
        }

        // The task wall entry wins only when it is present, shown (is_show not 0), not yet done
        // (has_do not 1) and has a non-empty task_param; failing any check falls through to the
        // video entry.
        if (taskWallEntity == null || taskWallEntity.getIs_show() == 0 || taskWallEntity.getHas_do() == 1 || TextUtils.isEmpty(taskWallEntity.getTask_param())) {
            // The video entry counts as used up when it is null, done, or its watch count has
            // reached the cap; for example nowWatch 3 with maxNum 3 gives HAD_DO, while 2 of 3
            // gives AD.
            if (signVideoEntity == null || signVideoEntity.getHasDo() == 1 || signVideoEntity.getNowWatch() >= signVideoEntity.getMaxNum()) {
                type = HAD_DO;
                setVisibility(VISIBLE);
                // HAD_DO keeps the button visible but greyed out, hides the subtitle and uses the
                // larger sp_17 dimension for the main label.
                setBackgroundResource(R.drawable.bg_task_ad_unable);

                tvAdClickText.setVisibility(GONE);

                tvAdBonus.setTextColor(getResources().getColor(R.color.color_CCCED1));
                tvAdBonus.setText(getContext().getString(R.string.看更多AD));

                setTextSizeFromDimen(tvAdBonus, com.evvodex.common.R.dimen.sp_17);
                tvAdBonus.setTypeface(null, Typeface.BOLD);
            } else {
                type = AD;
                setVisibility(VISIBLE);
                setBackgroundResource(R.drawable.bg_task_ad);

                tvAdClickText.setVisibility(VISIBLE);
                tvAdClickText.setText(getContext().getString(R.string.最多可以赚取x奖励, signVideoEntity.getRewardCoupon()));

                tvAdBonus.setTextColor(getResources().getColor(com.evvodex.common.R.color.white));
                tvAdBonus.setText(getContext().getString(R.string.看更多AD));
                setTextSizeFromDimen(tvAdBonus, com.evvodex.common.R.dimen.sp_15);
                tvAdBonus.setTypeface(null, Typeface.BOLD);
            }
        } else {
            type = WALL;
            setVisibility(VISIBLE);
            setBackgroundResource(R.drawable.bg_task_ad);

            tvAdClickText.setVisibility(VISIBLE);
            tvAdClickText.setText(getContext().getString(R.string.完成任务可获得奖励));

            tvAdBonus.setTextColor(getResources().getColor(com.evvodex.common.R.color.white));
            // For these two link types the reward shown is totalReward, parsed from task_param as
            // JSON into TaskStarmobiInfo; other link types show the entry's reward_coupon.
            if (taskWallEntity.getLink_type().equals("taskWallNative") || taskWallEntity.getLink_type().equals("Adcloud")) {
                if (!TextUtils.isEmpty(taskWallEntity.getTask_param())) {
                    TaskStarmobiInfo taskStarmobiInfo = new Gson().fromJson(taskWallEntity.getTask_param(), TaskStarmobiInfo.class);
                    tvAdBonus.setText("+" + taskStarmobiInfo.getTotalReward() + " " + getContext().getString(R.string.额外奖励));
                } else {
                    tvAdBonus.setText("+" + taskWallEntity.getReward_coupon() + " " + getContext().getString(R.string.额外奖励));
                }
            } else {
                tvAdBonus.setText("+" + taskWallEntity.getReward_coupon() + " " + getContext().getString(R.string.额外奖励));
            }
            setTextSizeFromDimen(tvAdBonus, com.evvodex.common.R.dimen.sp_15);
            tvAdBonus.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * getDimension already returns pixels scaled for the display, so the size is applied as
     * COMPLEX_UNIT_PX; the default sp unit of setTextSize would scale it a second time.
     */
    public void setTextSizeFromDimen(@NonNull TextView textView, @DimenRes int dimenResId) {
        float pixelSize = textView.getContext().getResources().getDimension(dimenResId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelSize);
    }

    public interface OnAdViewClickListener {
        void onAdViewClick(int type);
    }

    public void setOnAdViewClickListener(OnAdViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
