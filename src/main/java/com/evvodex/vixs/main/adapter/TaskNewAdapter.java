/*
 * Binds task list rows to one layout showing title, description, coin reward and an action button.
 * The button's text, background and colour depend on the task type and on has_do. Type 4 rows
 * replace the texts with per-reward gold strings. Type 5 rows resume a countdown from the
 * remaining time and exit timestamp stored through AppUtils. The button's click goes to
 * TaskNewClickListener, which gets the adapter, entity, button and holder.
 */
package com.evvodex.vixs.main.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import d.a0.AppUtils;

import app.main.listener.TaskNewClickListener;
import app.main.listener.TaskCountDownTimer;

import java.lang.ref.WeakReference;

public class TaskNewAdapter extends BaseQuickAdapter {

    /**
     * One timer is shared by the whole adapter, so binding a type 5 row cancels any timer started
     * by an earlier bind and at most one countdown runs.
     */
    public CountDownTimer countDownTimer;//定义全局的CountDownTimer
    public ViewStateHolder stateHolder;
    public ActionHandler actionHandler;

    public TaskNewAdapter() {
        super(R.layout.item_rv_task_layout_new_style);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        TaskListEntity entity = (TaskListEntity) item;

        TextView tvTitle = holder.getView(R.id.tv_new_title);
        TextView tvSubTitle = holder.getView(R.id.tv_new_sub_title);
        TextView tvCoinTitle = holder.getView(R.id.tv_coin_num);
        ImageView imgGold = holder.getView(R.id.iv_back);
        tvTitle.setText(entity.getTask_name());
        tvSubTitle.setText(entity.getDepict());
        tvCoinTitle.setTypeface(AppUtils.getTypeface(mContext));
        tvCoinTitle.setText(entity.getReward_coupon() + "");

        AppCompatTextView tvTrans = holder.getView(R.id.tv_trans);

        // Type 8 keeps its active text and styling whatever has_do holds. Other types switch to
        // the completed string with grey styling once has_do is non-zero.
        if (entity.getTask_type() == 8) {
            tvTrans.setText(entity.getGetStr());
            tvTrans.setBackgroundResource(R.drawable.def_d1f0ff_5_shape);
            tvTrans.setTextColor(mContext.getResources().getColor(R.color.def_333333_black_dark));
        } else {
            tvTrans.setText(entity.getHas_do() == 0 ? entity.getGetStr() : mContext.getResources().getString(R.string.completed));
            tvTrans.setBackgroundResource(entity.getHas_do() != 0 ? R.drawable.def_eeeeee_10_shape : R.drawable.def_d1f0ff_5_shape);
            tvTrans.setTextColor(entity.getHas_do() == 0 ? mContext.getResources().getColor(R.color.def_333333_black_dark) : mContext.getResources().getColor(R.color.def_bbbbbb));
        }

        imgGold.setVisibility(View.VISIBLE);

        if (entity.getTask_type() == 4) {
            tvSubTitle.setText(String.format(mContext.getString(R.string.gold_plus), entity.getReward_per()));
            tvCoinTitle.setText(String.format(mContext.getString(R.string.gold_num), entity.getReward_per()));
        } else if (entity.getTask_type() == 5) {

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            long currentTime = System.currentTimeMillis();
            // Example: a stored remainder of 30000 ms and an exit stamp 10000 ms ago leave 20000
            // ms, ticking every 1000 ms. With no stored exit stamp the elapsed time is 0. With the
            // default remainder of 0 no timer starts.
            long residueTime = AppUtils.getLong("RESIDUE_COUNT_DOWN_TIME", 0L);
            long exitTimeTemp = AppUtils.getLong("EXIT_TIME_STAMP", currentTime);
            long leavePageTime = currentTime - exitTimeTemp;
            if (leavePageTime < residueTime) {
                residueTime = residueTime - leavePageTime;
                if (countDownTimer != null) {
                    countDownTimer = null;
                }
                // The weak reference lets the button view be garbage collected while the timer
                // still runs.
                WeakReference<TextView> reference = new WeakReference<TextView>(tvTrans);
                countDownTimer = new TaskCountDownTimer(this, residueTime, 1000, reference);
                countDownTimer.start();
            }
            tvSubTitle.setText(String.format(mContext.getString(R.string.ad_plus), entity.getNow_watch() + "/" + entity.getMax_num()));
        }

        holder.getView(R.id.tv_trans).setOnClickListener(new TaskNewClickListener(TaskNewAdapter.this, entity, tvTrans, holder));

    }

    public interface ViewStateHolder {
    }

    public interface ActionHandler {
        void onAction(int position, TaskListEntity task);
    }
}
