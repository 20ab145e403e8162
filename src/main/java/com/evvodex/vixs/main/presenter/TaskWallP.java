/*
 * Presents the task-wall screen: it loads the native wall task list, reports task rewards and asks
 * TaskWallApi to edit a wall task, passing results to the IView methods on the inherited model
 * field. loadNativeTaskList reads the list inside the task/coinWallNativeList response. When that
 * list holds a type-41 task with parameters, showing it waits for TaskWallApi.listTasks and
 * TaskWallP$2. A successful reward report runs loadNativeTaskList again. No state is kept between
 * calls, since editTaskWall receives its task info as an argument.
 */
package com.evvodex.vixs.main.presenter;

import android.text.TextUtils;

import com.evvodex.common.base.BasePresenter;
import com.evvodex.common.http.ViseHttp;
import com.evvodex.common.http.callback.ACallback;
import com.evvodex.common.http.request.BaseHttpRequest;
import com.evvodex.common.utils.SPUtils;
import com.evvodex.common.utils.assist.DateUtil;
import com.evvodex.common.utils.view.ToastUtils;
import com.evvodex.vixs.R;
import com.evvodex.vixs.analytics.analySensor.SensorsUtil;
import com.evvodex.vixs.bookreader.entity.TaskWallEditEntity;
import com.evvodex.vixs.bookreader.entity.TaskWallEntity;
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.main.entity.TaskStarmobiInfo;
import com.evvodex.vixs.main.entity.TaskWallNativeListEntity;
import com.evvodex.vixs.utils.TaskWallApi;
import com.evvodex.vixs.utils.UserUtils;
import com.google.gson.Gson;

import java.util.List;

public class TaskWallP extends BasePresenter<TaskWallP.IView> {

    public TaskWallP(Object model) {
        super(model);
    }

    /**
     * 获取任务墙信息
     */
    public final void loadNativeTaskList() {
        //获取任务列表
        ViseHttp.a("task/coinWallNativeList").f(new ACallback<BaseTr<TaskWallNativeListEntity>>() {
            @Override
            public final void a(int i, String str) {
                model.showLoadError();
            }

            @Override
            public final void b(BaseTr<TaskWallNativeListEntity> baseTr) {
                // Needs result 1 and non-null data; otherwise showLoadError is called, just as a
                // does. The inner list is used as received and may later be changed by
                // TaskWallP$2.
                if (baseTr.getResult() == 1 && baseTr.getData() != null) {
                    List<TaskListEntity> tasks = baseTr.getData().getList();

                    //遍历是否有积分墙任务
                    TaskListEntity starmobiItem = null;
                    // The first type-41 task with a non-empty task_param decides the host,
                    // channel, k and task group for the wall query.
                    for (TaskListEntity listEntity : tasks) {
                        TaskListEntity entity = listEntity;
                        //处理积分墙任务
                        if (entity.getTask_type() == 41 && !TextUtils.isEmpty(entity.getTask_param())) {
                            starmobiItem = entity;
                            break;
                        }
                    }
                    if (starmobiItem == null) {
                        model.showTaskList(tasks);
                    } else {
                        TaskStarmobiInfo info = new Gson().fromJson(starmobiItem.getTask_param(), TaskStarmobiInfo.class);
                        TaskWallApi.listTasks(info.getHost(), info.getChannel(), info.getK(), info.getStarmobiTaskGroup(), new TaskWallP$2(TaskWallP.this, tasks));
                    }
                } else {
                    model.showLoadError();
                }
            }
        });
    }


    /**
     * Sends the same task/reward parameters as TaskPresenter.reportTaskReward, with local_time in
     * whole seconds; b here has no activity check and reloads through loadNativeTaskList.
     */
    public final void reportTaskReward(int taskCode, String taskType, String taskToken, String mobiTaskId) {
        BaseHttpRequest request = ViseHttp.a("task/reward");
        request.c("task_code", taskCode + "");
        request.c("local_utc", DateUtil.a() + "");
        request.c("local_time", (System.currentTimeMillis() / 1000) + "");
        request.c("task_token", taskToken);
        request.c("mobi_task_id", mobiTaskId);
        request.addParams(SensorsUtil.getPresetProperties());
        request.f(new ACallback<BaseTr<TaskRewardEntity>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                ToastUtils.b(R.string.error_tips_loading_exception, 0);
            }

            @Override
            public final void b(BaseTr<TaskRewardEntity> tr) {
                if (tr.getResult() != 1 || tr.getData() == null) {
                    ToastUtils.c(0, tr.getErrorMsg());
                } else {
                    //视频任务：重置倒计时并记录时间
                    if (taskType.equals("video") && taskCode != 34) {
                        // Stores 60 * 1000 = 60000 under RESIDUE_COUNT_DOWN_TIME and the current
                        // millisecond time under EXIT_TIME_STAMP. This runs only for taskType
                        // "video" with a task code other than 34, and taskType must not be null.
                        SPUtils.putLong(60 * 1000L, "RESIDUE_COUNT_DOWN_TIME");
                        SPUtils.putLong(System.currentTimeMillis(), "EXIT_TIME_STAMP");
                    }

                    // The view hears of the reward before the list reload and the user-info
                    // refresh start.
                    model.onTaskRewarded(tr);
                    loadNativeTaskList();
                    //刷新用户数据
                    UserUtils.refreshUserInfo();
                }
            }
        });
    }

    public final void editTaskWall(TaskStarmobiInfo starmobiInfo) {
        // Only a null argument returns early; a task with an empty id is still sent.
        if (starmobiInfo == null) return;
        TaskWallApi.editTask(starmobiInfo.getHost(), starmobiInfo.getChannel(), starmobiInfo.getK(), starmobiInfo.getTaskId(), new TaskWallApi.TaskWallEditCall() {
            @Override
            public final void onSuccess(TaskWallEditEntity taskWallEntity) {
                // Only a response with code 0 and non-null task info reaches the view, which
                // receives just that task info; any other response is ignored.
                if (taskWallEntity.getCode() != null && taskWallEntity.getCode() == 0 && taskWallEntity.getTaskInfo() != null) {
                    model.showTaskWallEdit(taskWallEntity.getTaskInfo());
                }
            }
        });
    }

    /**
     * Methods the presenter calls on its model field, from the callbacks in this class and in
     * TaskWallP$2.
     */
    public interface IView {
        void showTaskWallEdit(TaskWallEntity.DataDTO dataDTO);

        void onTaskRewarded(BaseTr baseTr);

        void showTaskList(List<TaskListEntity> result);

        void showLoadError();
    }
}
