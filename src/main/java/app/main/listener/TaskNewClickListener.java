/*
 * Forwards a tap on a task row to the adapter's action handler, passing the holder's
 * binding-adapter position and the task. A task of type 5 is forwarded only while its title view
 * shows the INSTRUCTIONS string, and a task of any other type is always forwarded. Without a
 * handler nothing is forwarded, and the click is reported to analytics in every case.
 */
package app.main.listener;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evvodex.vixs.R;
import com.evvodex.vixs.main.adapter.TaskNewAdapter;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class TaskNewClickListener implements View.OnClickListener {
    public final  TaskNewAdapter adapter;
    public final  TaskListEntity task;
    public final  AppCompatTextView titleView;
    public final  BaseViewHolder holder;
  
    @Override
    public final void onClick(View v) {
      if (this.adapter.actionHandler != null) {
        // The full title text is compared with the resolved INSTRUCTIONS string. For example, type
        // 5 with a matching title is forwarded, type 5 with any other title is dropped, and type 3
        // is forwarded whatever the title says.
        if (this.task.getTask_type() == 5 && this.titleView.getText().toString()
            .equals(this.titleView.getContext().getResources().getString(R.string.INSTRUCTIONS))) {
          TaskNewAdapter.ActionHandler actionHandler = this.adapter.actionHandler;
          // The position is read at click time, so it reflects the row's current place in the
          // adapter rather than the place it had when bound.
          int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
          actionHandler.onAction(bindingAdapterPosition, this.task);
        } else if (this.task.getTask_type() != 5) {
          TaskNewAdapter.ActionHandler actionHandler = this.adapter.actionHandler;
          int bindingAdapterPosition = this.holder.getBindingAdapterPosition();
          actionHandler.onAction(bindingAdapterPosition, this.task);
        }
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public TaskNewClickListener(TaskNewAdapter adapter, TaskListEntity task, AppCompatTextView titleView, BaseViewHolder holder)
        {
          this.adapter = adapter;
          this.task = task;
          this.titleView = titleView;
          this.holder = holder;
        }
}
