/*
 * Turns a click on a task row into a call on TaskAdapter's onClickListener, chosen by the task's
 * has_do state. A state of 0 leads to onGoToTask and 2 leads to onClaimReward, each given the
 * holder's binding adapter position and the entity. Any other state, or a null adapter listener,
 * makes the click do nothing.
 */
package com.evvodex.vixs.main.adapter;

import android.view.View;

import com.evvodex.vixs.main.entity.TaskListEntity;
import com.chad.library.adapter.base.BaseViewHolder;

public final class TaskItemClickListener implements View.OnClickListener {
    public final TaskAdapter adapter;
    public final TaskListEntity entity;
    public final BaseViewHolder holder;
    public final int mode;

    public TaskItemClickListener(TaskAdapter taskAdapter, TaskListEntity taskListEntity, BaseViewHolder baseViewHolder, int mode) {
        this.mode = mode;
        this.adapter = taskAdapter;
        this.entity = taskListEntity;
        this.holder = baseViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 adds one guard that the other mode lacks: a task whose type is video is not
        // started while the adapter's countDownTimer is non-null. The default branch starts any
        // task whose has_do is 0.
        switch (this.mode) {
            case 0:
                if (this.adapter.onClickListener != null) {
                    if (this.entity.getHas_do() == 0) {
                        // a video task is not started again while its timer is set
                        if (!this.entity.getType().equals("video") || this.adapter.countDownTimer == null) {
                            // getBindingAdapterPosition gives the position within TaskAdapter
                            // itself, which matters when it is nested inside a concatenated
                            // adapter.
                            this.adapter.onClickListener.onGoToTask(this.holder.getBindingAdapterPosition(), this.entity);
                            return;
                        }
                        return;
                    } else if (this.entity.getHas_do() == 2) {
                        this.adapter.onClickListener.onClaimReward(this.holder.getBindingAdapterPosition(), this.entity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                if (this.adapter.onClickListener != null) {
                    if (this.entity.getHas_do() == 0) {
                        this.adapter.onClickListener.onGoToTask(this.holder.getBindingAdapterPosition(), this.entity);
                        return;
                    } else if (this.entity.getHas_do() == 2) {
                        this.adapter.onClickListener.onClaimReward(this.holder.getBindingAdapterPosition(), this.entity);
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }
}
