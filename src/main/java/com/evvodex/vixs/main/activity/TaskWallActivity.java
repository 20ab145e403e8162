/*
 * Shows a list of reward tasks loaded by TaskWallP, whose results come back through the IView
 * methods and are posted to the UI thread. Tapping a task records it before opening its link in
 * the browser. A "taskWallNative" task is parsed into starmobiInfo, and an "Adcloud" task is
 * handed to AdCloudTaskManager. On each onStart the activity asks the presenter for the parsed
 * task's progress or reports a ready AdCloud reward, then clears the AdCloud state.
 * showTaskWallEdit compares completion counts to decide whether a reward is reported, and a
 * StatusLayoutManager shows loading and retry states around the list.
 */
package com.evvodex.vixs.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodex.common.base.BaseActivity;
import com.evvodex.common.utils.OnNoDoubleClickListener;
import com.evvodex.vixs.R;
import com.evvodex.vixs.bookreader.entity.TaskWallEntity;
import com.evvodex.vixs.bookreader.page.ContentUtil;
import com.evvodex.vixs.databinding.ActivityPointsTaskBinding;
import com.evvodex.vixs.databinding.ToastTaskResultBinding;
import com.evvodex.vixs.databinding.ToolBarLayoutBinding;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.adapter.TaskAdapter;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.main.entity.TaskStarmobiInfo;
import com.evvodex.vixs.main.presenter.TaskWallP;
import com.evvodex.vixs.manager.AdCloudTaskManager;
import com.evvodex.vixs.manager.CustomLayoutManager;
import com.evvodex.vixs.utils.TaskWallApi;
import com.evvodex.vixs.utils.UserUtils;
import com.google.gson.Gson;
import com.statuslayoutmanager.library.OnStatusChildClickListener;
import com.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TaskWallActivity extends BaseActivity implements TaskWallP.IView {
    public static final int DEFAULT_INDEX = 0x00;

    public StatusLayoutManager statusLayoutManager;

    /**
     * Created and attached in initView, and detached in onDestroy.
     */
    public TaskWallP presenter;
    /**
     * Set when a "taskWallNative" task is tapped and never cleared here, so every later onStart
     * sends it to editTaskWall again.
     */
    public TaskStarmobiInfo starmobiInfo;
    public TaskAdapter taskAdapter;

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The presenter exists before any view callback can reach it; setupTaskAdapter also runs
        // here, before the status layout is created.
        presenter = new TaskWallP(this);
        presenter.attach(this, this);
        setupTaskAdapter();

        ((ActivityPointsTaskBinding) viewBinding).toolbar.backIcon.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick() {
                finish();
            }
        });

        ((ActivityPointsTaskBinding) viewBinding).toolbar.rightText.setText(R.string.right_text_3);

        // All three retry paths (custom, empty, error) do the same thing: show loading and reload.
        statusLayoutManager = CustomLayoutManager.createStatusLayout(((ActivityPointsTaskBinding) viewBinding).taskList, R.layout.constraint_scroll, new OnStatusChildClickListener() {
            @Override
            public void onCustomerChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                loadData();
            }

            @Override
            public void onEmptyChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                loadData();
            }

            @Override
            public void onErrorChildClick(View view) {
                statusLayoutManager.showLoadingLayout();
                loadData();
            }
        });

        statusLayoutManager.showLoadingLayout();
    }

    @Override
    public final void loadData() {
        statusLayoutManager.showLoadingLayout();
        // The result arrives later through showTaskList or showLoadError.
        presenter.loadNativeTaskList();
    }

    @Override
    public final ViewBinding initViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_points_task, null, false);
        // id tracks the lookup in progress, so the exception names the first missing view.
        int id = R.id.taskList;
        RecyclerView taskList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.taskList);
        if (taskList != null) {
            id = R.id.toolbarView;
            View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbarView);
            if (toolbarView != null) {
                ToolBarLayoutBinding toolbar = ToolBarLayoutBinding.bind(toolbarView);
                return new ActivityPointsTaskBinding((LinearLayout) view, taskList, toolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Null on the first start; after a task was opened it asks the presenter for that task's
        // progress, and the answer comes back through showTaskWallEdit.
        if (starmobiInfo != null) {
            presenter.editTaskWall(starmobiInfo);
        }

        if (AdCloudTaskManager.getInstance().isTaskReady()) {
            TaskListEntity taskListEntity = AdCloudTaskManager.getInstance().currentTask;
            // An AdCloud reward is reported with an empty task id, unlike the id passed in
            // showTaskWallEdit.
            presenter.reportTaskReward(taskListEntity.getTask_type(), taskListEntity.getType(), taskListEntity.getTask_token(), "");
        }

        // Cleared on every onStart, whether or not a reward was reported above.
        AdCloudTaskManager manager = AdCloudTaskManager.getInstance();
        manager.lastStartTime = 0L;
        manager.currentTask = null;
    }

    public final void setupTaskAdapter() {
        ArrayList<TaskListEntity> list = new ArrayList<>();
        taskAdapter = new TaskAdapter(list);
        ((ActivityPointsTaskBinding) viewBinding).taskList.setLayoutManager(new LinearLayoutManager(mContext));
        taskAdapter.onClickListener = new TaskAdapter.OnClickListener() {
            @Override
            public void onGoToTask(int pos, TaskListEntity entity) {
                // Only these two link types act; any other leaves the tap without effect.
                switch (entity.getLink_type()) {
                    case "taskWallNative":
                        if (!TextUtils.isEmpty(entity.getTask_param())) {
                            // task_param holds JSON for TaskStarmobiInfo. The browser opens only
                            // when both data and its taskOpenUrl are present; otherwise
                            // starmobiInfo is still replaced.
                            starmobiInfo = new Gson().fromJson(entity.getTask_param(), TaskStarmobiInfo.class);
                            if (starmobiInfo.getData() != null && starmobiInfo.getData().getTaskOpenUrl() != null) {
                                UserUtils.setStarmobiMode();
                                TaskWallApi.startTask(starmobiInfo.getHost(), starmobiInfo.getChannel(), starmobiInfo.getK(), starmobiInfo.getTaskId(), null);
                                ContentUtil.openUrlInBrowser(mContext, starmobiInfo.getData().getTaskOpenUrl());
                            }
                        }
                        break;
                    case "Adcloud":
                        // The task is recorded before the browser opens, so the next onStart can
                        // find it through isTaskReady.
                        AdCloudTaskManager.getInstance().startTask(entity);
                        ContentUtil.openUrlInBrowser(mContext, entity.getLink_param());
                        break;
                }
            }

            @Override
            public void onClaimReward(int pos, TaskListEntity entity) {

            }
        };
        ((ActivityPointsTaskBinding) viewBinding).taskList.setAdapter(taskAdapter);
    }

    @Override
    public final void showTaskList(List<TaskListEntity> list) {
        // The list is applied by a TaskWallDataTask run on the UI thread.
        runOnUiThread(new TaskWallDataTask(this, list));
    }

    @Override
    public final void showLoadError() {
        runOnUiThread(new TaskWallRefreshTask(this));
    }

    @Override
    public final void onTaskRewarded(BaseTr tr) {
        ToastTaskResultBinding viewBinding = ToastTaskResultBinding.inflate(getLayoutInflater());
        // Shows a centered custom toast with the reward prefixed by a plus sign; a reward_coupon
        // of 20 displays "+20".
        String message = "+" + ((TaskRewardEntity) tr.getData()).getReward_coupon();
        viewBinding.messageText.setText(message);

        Toast toast = new Toast(mContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(viewBinding.getRoot());
        toast.show();
    }

    @Override
    public final void showTaskWallEdit(TaskWallEntity.DataDTO dataDTO) {
        // Scans type-41 items that have a task_param and stops at the first whose parsed taskId
        // equals the reported one. A reward is reported only when the reported completion count
        // exceeds the one stored in the item: stored 2 and reported 3 reports, while 3 and 3 does
        // nothing.
        for (int i = 0; i < taskAdapter.getData().size(); i++) {
            if (taskAdapter.getItem(i).getTask_type() == 41
                    && !TextUtils.isEmpty(taskAdapter.getItem(i).getTask_param())) {
                Gson gson = new Gson();
                TaskStarmobiInfo info = gson.fromJson(taskAdapter.getItem(i).getTask_param(), TaskStarmobiInfo.class);
                if (info.getTaskId().equals(dataDTO.getTaskId())) {
                    if (info.getData() != null && dataDTO.getTaskCompleteCount().intValue() > info.getData().getTaskCompleteCount().intValue()) {
                        presenter.reportTaskReward(taskAdapter.getItem(i).getTask_type(),
                                taskAdapter.getItem(i).getType(), taskAdapter.getItem(i).getTask_token(), info.getTaskId());
                    }

                    return;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null check covers a destroy before initView created the presenter.
        if (presenter != null) {
            presenter.detach();
        }
    }
}
