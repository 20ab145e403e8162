/*
 * Keeps a reference to the task centre fragment for TaskNewAdapter and defines no methods.
 */
package app.main.home;

import com.evvodex.vixs.main.adapter.TaskNewAdapter;

public class TaskItemListener implements TaskNewAdapter.ViewStateHolder {
    public final TaskCenterFragment fragment;

    public TaskItemListener(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }
}
