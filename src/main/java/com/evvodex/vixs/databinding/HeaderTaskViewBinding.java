package com.evvodex.vixs.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvodex.vixs.widget.TaskAdButton;

/**
 * Header binding held by FragmentTabTaskBinding as headerLayout. Its views are reached through
 * that field.
 */
public final class HeaderTaskViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * 第一段文字
     */
    @NonNull
    public final TextView firstText;

    /**
     * 第二段文字
     */
    @NonNull
    public final TextView secondText;

    /**
     * 进度条
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * 广告按钮
     */
    @NonNull
    public final TaskAdButton adButton;

    /**
     * 第三段文字
     */
    @NonNull
    public final TextView thirdText;

    /**
     * 任务列表
     */
    @NonNull
    public final RecyclerView taskList;

    /**
     * firstText, secondText and thirdText are all TextView, so the compiler cannot catch them
     * swapped. thirdText comes after adButton, not after secondText.
     */
    public HeaderTaskViewBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull ProgressBar progressBar,
            @NonNull TaskAdButton adButton, @NonNull TextView thirdText,
            @NonNull RecyclerView taskList) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.progressBar = progressBar;
        this.adButton = adButton;
        this.thirdText = thirdText;
        this.taskList = taskList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
