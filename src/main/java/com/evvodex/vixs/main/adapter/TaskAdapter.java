/*
 * Binds the task center list in four view types. Types 1 and 2 are single tasks with a reward and
 * an action button, type 3 is a reading task with a nested list of books, and type 4 is an ad task
 * with nested reward steps and a progress bar. In types 1 to 3, a task's has_do decides what a
 * click does: 0 calls onGoToTask, 2 calls onClaimReward, and any other value does nothing. Type 4
 * claims per step, when that step's own has_do is 2. Types 3 and 4 decode extra data from the JSON
 * in task_param with Gson and build a fresh nested adapter on each bind.
 */
package com.evvodex.vixs.main.adapter;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.ContinueReaBean;
import com.evvodex.vixs.main.entity.TaskAdStepEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.utils.AssetsUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;

public class TaskAdapter extends BaseMultiItemQuickAdapter<TaskListEntity, BaseViewHolder> {
    /**
     * Receives go and claim clicks from every task type; the type 1, 2 and 4 handlers skip the
     * click when it is null.
     */
    public OnClickListener onClickListener;
    public CountDownTimeListener countDownTimeListener;
    public CountDownTimer countDownTimer;

    /**
     * Each entity's item type picks the layout, and the type numbers do not line up with the
     * layout names, e.g. type 1 uses task_adapter3 and type 4 uses task_adapter.
     */
    public TaskAdapter(ArrayList<TaskListEntity> data) {
        super(data);
        addItemType(1, R.layout.task_adapter3);
        addItemType(2, R.layout.task_adapter4);
        addItemType(3, R.layout.task_adapter2);
        addItemType(4, R.layout.task_adapter);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, TaskListEntity entity) {
        switch (baseViewHolder.getItemViewType()) {
            case 2: {
                // Task type 4 shows reward_per as its reward and all others show reward_coupon;
                // type 1 and bindBookTask use the same rule.
                if (entity.getTask_type() == 4) {
                    baseViewHolder.setText(R.id.tv_coin, "+" + entity.getReward_per());
                } else {
                    baseViewHolder.setText(R.id.tv_coin, "+" + entity.getReward_coupon());
                }
                TextView tv_coin = baseViewHolder.getView(R.id.tv_coin);
                tv_coin.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));

                baseViewHolder.setText(R.id.view_095b, entity.getTask_name())
                        .setText(R.id.view_0941, entity.getSub_title());
                AppCompatTextView item_task_go = baseViewHolder.getView(R.id.item_task_go);
                item_task_go.setText(getButtonText(entity));
                // The button style follows has_do in step with getButtonText: 1 is blue, 2 is grey
                // and any other value is black.
                if (entity.getHas_do() == 1) {
                    item_task_go.setBackgroundResource(R.drawable.bg_blue_r34);
                    item_task_go.setTextColor(mContext.getResources().getColor(R.color.white));
                } else if (entity.getHas_do() == 2) {
                    item_task_go.setBackgroundResource(R.drawable.bg_grey_r34);
                    item_task_go.setTextColor(mContext.getResources().getColor(R.color.color_C060FF));
                } else {
                    item_task_go.setBackgroundResource(R.drawable.bg_black_r34);
                    item_task_go.setTextColor(mContext.getResources().getColor(R.color.color_96A0FF));
                }

                int hor = (int) mContext.getResources().getDimension(R.dimen.dp_14);
                // This layout never shows an icon; the button is centered with equal horizontal
                // padding.
                item_task_go.setCompoundDrawables(null, null, null, null);
                item_task_go.setGravity(Gravity.CENTER);
                item_task_go.setPadding(hor, 0, hor, 0);

                // has_do and the position are read when the click happens, so they reflect the
                // entity's state and the holder's place at that moment. has_do 1, or any value
                // other than 0 and 2, does nothing.
                item_task_go.setOnClickListener(v -> {
                    if (onClickListener == null) {
                        return;
                    }
                    if (entity.getHas_do() == 0) {
                        onClickListener.onGoToTask(baseViewHolder.getBindingAdapterPosition(), entity);
                    } else if (entity.getHas_do() == 2) {
                        onClickListener.onClaimReward(baseViewHolder.getBindingAdapterPosition(), entity);
                    }
                });
                break;
            }
            case 1: {
                if (entity.getTask_type() == 4) {
                    baseViewHolder.setText(R.id.tv_coupon, "+" + entity.getReward_per());
                } else {
                    baseViewHolder.setText(R.id.tv_coupon, "+" + entity.getReward_coupon());
                }
                TextView tv_coupon = baseViewHolder.getView(R.id.tv_coupon);
                tv_coupon.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));

                // Progress is appended as (now/max), e.g. a read_book task with now_read 12 and
                // max_minutes 30 reads "sub_title (12/30)", and a max of 0 adds nothing. getType
                // must not be null, since equals is called on it.
                String des = entity.getSub_title();
                if (entity.getType().equals("read_book")) {
                    if (entity.getMax_minutes() != 0) {
                        des = des + " (" + entity.getNow_read() + "/" + entity.getMax_minutes() + ")";
                    }
                }

                // Video tasks count watches against max_num instead of minutes read.
                if (entity.getType().equals("video")) {
                    if (entity.getMax_num() != 0) {
                        des = des + " (" + entity.getNow_watch() + "/" + entity.getMax_num() + ")";
                    }
                }

                // Task types 41 and 42 use the same watch count, whatever their type string.
                if (entity.getTask_type() == 41 ||
                        entity.getTask_type() == 42) {
                    if (entity.getMax_num() != 0) {
                        des = des + " (" + entity.getNow_watch() + "/" + entity.getMax_num() + ")";
                    }
                }
                baseViewHolder
                        .setText(R.id.view_09ff, des);
                AppCompatTextView item_task_go = baseViewHolder.getView(R.id.item_task_go);
                item_task_go.setText(getButtonText(entity));
                if (entity.getHas_do() == 1) {
                    item_task_go.setBackgroundResource(R.drawable.bg_blue_r34);
                    item_task_go.setTextColor(mContext.getResources().getColor(R.color.white));
                } else if (entity.getHas_do() == 2) {
                    item_task_go.setBackgroundResource(R.drawable.bg_grey_r34);
                    item_task_go.setTextColor(mContext.getResources().getColor(R.color.color_C060FF));
                } else {
                    item_task_go.setBackgroundResource(R.drawable.bg_black_r34);
                    item_task_go.setTextColor(mContext.getResources().getColor(R.color.color_F4F7FF));
                }
                int hor = (int) mContext.getResources().getDimension(R.dimen.dp_14);
                // An unstarted video task gets the play icon on the left, vertically centered text
                // with no left padding, and the watch label in place of go. setCompoundDrawables
                // does not size the drawable itself, so its bounds are set first.
                if (entity.getType().equals("video") && entity.getHas_do() == 0) {
                    Drawable topDrawable = mContext.getResources().getDrawable(R.mipmap.ic_play_task);
                    topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
                    item_task_go.setCompoundDrawables(topDrawable, null, null, null);
                    item_task_go.setGravity(Gravity.CENTER_VERTICAL);
                    item_task_go.setPadding(0, 0, hor, 0);
                    item_task_go.setText(R.string.watch);
                } else {
                    // Other rows clear the icon and restore gravity and padding, because a holder
                    // recycled from an unstarted video row would otherwise keep them.
                    item_task_go.setCompoundDrawables(null, null, null, null);
                    item_task_go.setGravity(Gravity.CENTER);
                    item_task_go.setPadding(hor, 0, hor, 0);
                }
                item_task_go.setOnClickListener(v -> {
                    if (onClickListener == null) {
                        return;
                    }
                    if (entity.getHas_do() == 0) {
                        onClickListener.onGoToTask(baseViewHolder.getBindingAdapterPosition(), entity);
                    } else if (entity.getHas_do() == 2) {
                        onClickListener.onClaimReward(baseViewHolder.getBindingAdapterPosition(), entity);
                    }
                });
                break;
            }
            case 3:
                bindBookTask(baseViewHolder, entity);
                break;

            case 4:
                bindAdTask(baseViewHolder, entity);
                break;
        }
    }

    //完成状态过滤
    public final String getButtonText(TaskListEntity entity) {
        // 0 maps to go and 2 (done, waiting to be claimed, which the button claims) to claim. Any
        // other value, including 1, maps to claimed.
        if (entity.getHas_do() == 0) {
            return mContext.getResources().getString(R.string.go);
        } else if (entity.getHas_do() == 2) {
            return mContext.getResources().getString(R.string.claim);
        } else {
            return mContext.getResources().getString(R.string.claimed);
        }
    }

    /**
     * Fills an ad task with its subtitle. When task_param holds JSON, it also adds a reward
     * summary with both amounts colored, a grid of reward steps and a progress bar.
     */
    public final void bindAdTask(BaseViewHolder helper, TaskListEntity task) {
        // view_093e is visible only when task_param is non-empty.
        helper.setText(R.id.view_095b, task.getSub_title())
                .setGone(R.id.view_093e, !TextUtils.isEmpty(task.getTask_param()));
        // Progress is reset first so a recycled holder whose task has no steps does not keep the
        // old bar.
        helper.setProgress(R.id.progressBar, 0);
        if (!TextUtils.isEmpty(task.getTask_param())) {
            TaskAdStepEntity adStepEntity =
                    new Gson()
                            .fromJson(task.getTask_param(), TaskAdStepEntity.class);

            int nowReward = adStepEntity.getNowReward();
            int totalReward = adStepEntity.getTotalReward();

            String resultString = String.format(mContext.getString(R.string.task_ad_text), nowReward, totalReward);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(resultString);
            // The amounts are found by searching the formatted text: the first occurrence of
            // nowReward and the last of totalReward. Equal amounts such as 50 and 50 therefore
            // still color two different spans.
            int firstMoneyIndex = resultString.indexOf(String.valueOf(nowReward));
            int firstMoneyEndIndex = firstMoneyIndex + String.valueOf(nowReward).length();
            int secondMoneyIndex = resultString.lastIndexOf(String.valueOf(totalReward));
            int secondMoneyEndIndex = secondMoneyIndex + String.valueOf(totalReward).length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_C060FF)), firstMoneyIndex, firstMoneyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.color_C060FF)), secondMoneyIndex, secondMoneyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.txvAdTxt, spannableStringBuilder);

            if (null != adStepEntity.getList() && !adStepEntity.getList().isEmpty()) {
                RecyclerView taskRecyclerView = helper.getView(R.id.taskRecyclerView);
                // One grid column per step puts every step on a single row.
                taskRecyclerView.setLayoutManager(new GridLayoutManager(mContext, adStepEntity.getList().size()));
                TaskStepAdapter mAdapter = new TaskStepAdapter();
                // Only a step whose has_do is 2 claims. The position passed on is the step's index
                // in the nested grid, not the task's place in this list.
                mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.view_095a
                                && mAdapter.getItem(position).getHasDo() == 2) {
                            //领取奖励
                            if (null != onClickListener) {
                                onClickListener.onClaimReward(position, task);
                            }
                        }
                    }
                });
                taskRecyclerView.setAdapter(mAdapter);
                mAdapter.replaceData(adStepEntity.getList());
                //设置进度条
                //计算未领取适配的进度条位置
                int currentStepIndex = -1;
                // Scans from the end for the last step whose hasDo is nonzero; -1 means no step
                // has been reached.
                for (int i = adStepEntity.getList().size() - 1; i >= 0; i--) {
                    if (adStepEntity.getList().get(i).getHasDo() != 0) {
                        currentStepIndex = i;
                        break;
                    }
                }
                // Each step gets 100 / count percent, rounded down. A fully reached list fills
                // every step, and a partly reached one stops halfway through its last reached
                // step. E.g. with 3 steps the width is 33: last reached index 0 gives (int) 16.5 =
                // 16, plus (int) 1.65 = 1, making 17, and all three reached give 99 + 1 = 100.
                int widthSize = 100 / adStepEntity.getList().size();
                int progress = 0;
                if (currentStepIndex == adStepEntity.getList().size() - 1) {
                    progress = widthSize * (currentStepIndex + 1);
                } else if (currentStepIndex >= 0) {
                    progress = (int) ((currentStepIndex + 0.5) * widthSize);
                }
                Logger.a("progress======>" + progress);
                // The extra 5 percent of a step width is added only when some step is reached, so
                // an untouched list stays at 0.
                if (progress > 0) {
                    //百分之5的适配片
                    progress = progress + (int) (widthSize * 0.05);
                }
                helper.setProgress(R.id.progressBar, progress);
            }
        }
    }

    /**
     * Fills a reading task: the reward, a title with a 0/1 or 1/1 count, and a nested list of
     * books from task_param whose buttons act for the whole task.
     */
    public final void bindBookTask(BaseViewHolder helper, TaskListEntity task) {
        //阅读
        if (task.getTask_type() == 4) {
            helper.setText(R.id.tv_coin, "+" + task.getReward_per());
        } else {
            helper.setText(R.id.tv_coin, "+" + task.getReward_coupon());
        }
        TextView tvCoin = helper.getView(R.id.tv_coin);
        tvCoin.setTypeface(AssetsUtil.getDINBoldTypeface(mContext));

        // The count reads 0/1 when has_do is 0 and 1/1 for any other value.
        helper.setText(R.id.view_095b, task.getTask_name() + " (" +
                (task.getHas_do() == 0 ? 0 : 1) + "/1)");
        RecyclerView rlc_read_task = helper.getView(R.id.rlc_read_task);
        // A new layout manager and a new TaskBookAdapter are made on every bind, and the adapter
        // is given the task's has_do.
        rlc_read_task.setLayoutManager(new LinearLayoutManager(mContext));
        TaskBookAdapter taskBookAdapter = new TaskBookAdapter(task.getHas_do());
        // onClickListener is called directly here, so it must be set before a book's button is
        // clicked. Going to the task passes the book's index in the nested list, while claiming
        // passes this task's own position.
        taskBookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();

            if (id == R.id.tvClaimTxv) {
                if (task.getHas_do() == 0) {
                    onClickListener.onGoToTask(position, task);
                } else if (task.getHas_do() == 2) {
                    onClickListener.onClaimReward(helper.getBindingAdapterPosition(), task);
                }
            }
        });
        rlc_read_task.setAdapter(taskBookAdapter);

        // With an empty task_param, no book list is handed to the nested adapter.
        if (!TextUtils.isEmpty(task.getTask_param())) {
            ContinueReaBean continueReaBean = new Gson().fromJson(task.getTask_param(),
                    ContinueReaBean.class);
            taskBookAdapter.setNewData(continueReaBean.getBookList());
        }
    }

    public interface CountDownTimeListener {
    }

    /**
     * Callbacks for the action buttons. position is this list's adapter position for types 1 and 2
     * and for claiming a reading task. It is an index into the nested list for ad steps and for
     * going to a reading task.
     */
    public interface OnClickListener {
        void onGoToTask(int position, TaskListEntity entity);

        void onClaimReward(int position, TaskListEntity entity);
    }
}
