/*
 * Keeps the task adapter, task, title view and holder for a task row. A click only null-checks the
 * adapter and then reports the click to analytics; no reward action is started here.
 */
package app.main.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvodex.vixs.main.adapter.TaskAdapter;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Objects;

public final class TaskRewardClickListener implements View.OnClickListener {
    public final  TaskAdapter adapter;
    public final  TaskListEntity task;
    public final  AppCompatTextView titleView;
    public final  BaseViewHolder holder;
  
    @Override
    public final void onClick(View v) {
        // When the adapter is null this throws, and the analytics tracking below is skipped.
        Objects.requireNonNull(this.adapter);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }

    public TaskRewardClickListener(TaskAdapter adapter, TaskListEntity task, AppCompatTextView titleView, BaseViewHolder holder)
        {
          this.adapter = adapter;
          this.task = task;
          this.titleView = titleView;
          this.holder = holder;
        }
}
