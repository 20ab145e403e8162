/*
 * Handles taps on the status layout's empty, error and custom views for TaskCenterFragment. Each
 * tap shows the loading layout and reruns loadSignState. The empty-view handler reruns first and
 * then shows loading; the other two show loading first.
 */
package app.main.home;

import android.view.View;

import com.statuslayoutmanager.library.OnStatusChildClickListener;

/**
 * @Berif状态点击事件
 */
public class TaskStatusClickListener implements OnStatusChildClickListener {

    public final TaskCenterFragment fragment;

    public TaskStatusClickListener(TaskCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmptyChildClick(View v) {
        fragment.loadSignState();
        fragment.statusLayout.showLoadingLayout();
    }

    @Override
    public void onErrorChildClick(View v) {
        fragment.statusLayout.showLoadingLayout();
        fragment.loadSignState();
    }

    @Override
    public void onCustomerChildClick(View v) {
        fragment.statusLayout.showLoadingLayout();
        fragment.loadSignState();
    }
}
