/*
 * Drives the task screen: it fetches the description, the task list and task info, reports
 * rewards, saves a contact email, and starts or edits a task-wall task, passing each result to the
 * TaskVew methods on the inherited model field. loadTaskList is the hub, and reportTaskReward and
 * saveContactEmail call it again after a successful response. When the list contains a type-41
 * task with parameters, loadTaskList hands off to TaskWallApi.listTasks and TaskPresenter$6 before
 * anything is shown. startTaskWall and editTaskWall share starmobiInfo, so editTaskWall does
 * nothing until startTaskWall has stored a task.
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
import com.evvodex.vixs.entity.BaseTr;
import com.evvodex.vixs.main.entity.ContactEmailEntity;
import com.evvodex.vixs.main.entity.DescriptionEntity;
import com.evvodex.vixs.main.entity.TaskInfoEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.TaskRewardEntity;
import com.evvodex.vixs.main.entity.TaskStarmobiInfo;
import com.evvodex.vixs.utils.TaskWallApi;
import com.evvodex.vixs.utils.UserUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TaskPresenter extends BasePresenter<TaskPresenter.TaskVew> {

    /**
     * Task-wall task stored by startTaskWall; editTaskWall reads it and sets it back to null after
     * a successful edit.
     */
    public TaskStarmobiInfo starmobiInfo;

    public TaskPresenter(Object model) {
        super(model);
    }

    //按 has_do 排序：先 2，再 0，最后 1
    public static ArrayList sortTasks(List list) {
        // Groups the list in three passes and keeps the original order within each has_do group;
        // entries whose has_do is not 2, 0 or 1 are left out. Example: has_do values 1,0,2,0 come
        // back as 2,0,0,1. The argument must be an ArrayList, because each pass casts it to one.
        ArrayList nlist = new ArrayList();
        for (TaskListEntity entity : (ArrayList<TaskListEntity>) list) {
            if (entity.getHas_do() == 2) {
                nlist.add(entity);
            }
        }
        for (TaskListEntity entity : (ArrayList<TaskListEntity>) list) {
            if (entity.getHas_do() == 0) {
                nlist.add(entity);
            }
        }
        for (TaskListEntity entity : (ArrayList<TaskListEntity>) list) {
            if (entity.getHas_do() == 1) {
                nlist.add(entity);
            }
        }
        return nlist;
    }

    /**
     * 获取任务说明
     */
    public final void loadTaskDescription() {
        // Calls ToastUtils.b with the same loading-exception string both from a and from b when
        // result is not 1 or data is null; b does nothing when activity is null.
        ViseHttp.a("task/description").f(new ACallback<BaseTr<DescriptionEntity>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                ToastUtils.b(R.string.error_tips_loading_exception, 0);
            }

            @Override
            public final void b(BaseTr<DescriptionEntity> tr) {
                if (activity == null) {
                    return;
                }
                if (tr.getResult() != 1 || tr.getData() == null) {
                    ToastUtils.b(R.string.error_tips_loading_exception, 0);
                } else {
                    model.showDescription(tr.getData().getContent());
                }
            }
        });
    }

    /**
     * Sends task_code as a decimal string, the given token and wall task id, and the map from
     * SensorsUtil.getPresetProperties.
     */
    public final void reportTaskReward(int taskCode, String taskType, String taskToken, String mobiTaskId) {
        BaseHttpRequest request = ViseHttp.a("task/reward");
        request.c("task_code", taskCode + "");
        request.c("local_utc", DateUtil.a() + "");
        // Whole seconds since the epoch; integer division drops the milliseconds, so 5999 ms gives
        // 5.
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
                if (activity == null) {
                    return;
                }
                if (tr.getResult() != 1 || tr.getData() == null) {
                    // A failed result shows the server's own error message through ToastUtils.c,
                    // not the fixed string used by a.
                    ToastUtils.c(0, tr.getErrorMsg());
                } else {
                    //视频任务：重置倒计时并记录时间
                    if (taskType.equals("video") && taskCode != 34) {
                        // Stores 60 * 1000 = 60000 under RESIDUE_COUNT_DOWN_TIME and the current
                        // millisecond time under EXIT_TIME_STAMP. Task code 34, the type that
                        // loadTaskList requests from task/info, is excluded. taskType must be
                        // non-null, because equals is called on it.
                        SPUtils.putLong(60 * 1000L, "RESIDUE_COUNT_DOWN_TIME");
                        SPUtils.putLong(System.currentTimeMillis(), "EXIT_TIME_STAMP");
                    }

                    // The view hears of the reward before the list reload and the user-info
                    // refresh start.
                    model.onTaskRewarded(tr);
                    loadTaskList();
                    //刷新用户数据
                    UserUtils.refreshUserInfo();
                }
            }
        });
    }

    public final void loadTaskList() {
        // Both the info request and the list request are issued here, and neither callback waits
        // for the other, so each updates the view on its own.
        BaseHttpRequest infoRequest = ViseHttp.a("task/info");
        infoRequest.c("task_type", "34");
        infoRequest.f(new TaskPresenter$2(this));

        //获取任务列表
        BaseHttpRequest taskListRequest = ViseHttp.a("common/getAtTask");
        taskListRequest.c("local_utc", DateUtil.a() + "");
        taskListRequest.c("local_time", (System.currentTimeMillis() / 1000) + "");
        taskListRequest.f(new ACallback<BaseTr<List<TaskListEntity>>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                model.showTaskLoadError();
            }

            @Override
            public final void b(BaseTr<List<TaskListEntity>> tr) {
                if (tr.getResult() == 1 && tr.getData() != null) {
                    List<TaskListEntity> tasks = tr.getData();

                    //遍历是否有积分墙任务
                    TaskListEntity starmobiItem = null;
                    // Only the first type-41 task with a non-empty task_param supplies the host,
                    // channel, k and group for the wall query; TaskPresenter$6 still matches every
                    // type-41 task against that one response.
                    for (TaskListEntity entity : tasks) {
                        if (entity.getTask_type() == 41 && !TextUtils.isEmpty(entity.getTask_param())) {
                            starmobiItem = entity;
                            break;
                        }
                    }
                    if (starmobiItem == null) {
                        // With no wall task, the list is shown as received; sortTasks is not
                        // applied.
                        model.showTaskList(tasks);
                    } else {
                        //处理积分墙任务
                        TaskStarmobiInfo info = new Gson().fromJson(starmobiItem.getTask_param(), TaskStarmobiInfo.class);
                        // TaskPresenter$6 receives this same list object, changes it, and shows it
                        // later.
                        TaskWallApi.listTasks(info.getHost(), info.getChannel(), info.getK(), info.getStarmobiTaskGroup(), new TaskPresenter$6(TaskPresenter.this, tasks));
                    }
                } else {
                    model.showTaskLoadError();
                }
            }
        });
    }

    /**
     * 提交邮箱
     */
    public final void saveContactEmail(String email) {
        BaseHttpRequest request = ViseHttp.a("user/saveContactEmail");
        request.c("email", email);
        request.f(new ACallback<BaseTr<ContactEmailEntity>>() {
            @Override
            public final void a(int errCode, String errMsg) {
                // showError receives the message both from a and from b when result is not 1 or
                // data is null.
                model.showError(errMsg);
            }

            @Override
            public final void b(BaseTr<ContactEmailEntity> tr) {
                if (tr.getResult() != 1 || tr.getData() == null) {
                    model.showError(tr.getErrorMsg());
                } else {
                    // On success this updates the view, then reloads the task list, then refreshes
                    // user info.
                    model.onContactEmailSaved(tr.getData());
                    loadTaskList();
                    //刷新用户数据
                    UserUtils.refreshUserInfo();
                }
            }
        });
    }

    public final void startTaskWall(TaskStarmobiInfo info) {
        // Stored before the start request, and TaskPresenter$7 only logs, so starmobiInfo stays
        // set whether or not the start succeeds.
        starmobiInfo = info;
        TaskWallApi.startTask(info.getHost(), info.getChannel(), info.getK(), info.getTaskId(), new TaskPresenter$7());
    }

    public final void editTaskWall() {
        // Returns without a request until startTaskWall has stored a task with a non-empty task
        // id.
        if (starmobiInfo == null || TextUtils.isEmpty(starmobiInfo.getTaskId())) return;

        TaskWallApi.editTask(starmobiInfo.getHost(), starmobiInfo.getChannel(), starmobiInfo.getK(), starmobiInfo.getTaskId(), new TaskWallApi.TaskWallEditCall() {
            @Override
            public final void onSuccess(TaskWallEditEntity taskWallEntity) {
                if (taskWallEntity.getCode() != null && taskWallEntity.getCode() == 0 && taskWallEntity.getTaskInfo() != null) {
                    // Cleared only on code 0 with task info present, so any other response keeps
                    // the task stored and a later editTaskWall call sends the same edit again;
                    // this callback overrides only onSuccess.
                    starmobiInfo = null;
                    model.showTaskWallEdit(taskWallEntity);
                }
            }
        });
    }


    /**
     * Methods the presenter calls on its model field, from the request callbacks here and in
     * TaskPresenter$2 and TaskPresenter$6.
     */
    public interface TaskVew {

        void showDescription(String description);

        void showTaskInfo(TaskInfoEntity entity);

        void showError(String msg);

        void showTaskList(List<TaskListEntity> list);

        void showTaskLoadError();

        void onTaskRewarded(BaseTr baseTr);

        void onContactEmailSaved(ContactEmailEntity entity);

        void showTaskWallEdit(TaskWallEditEntity entity);
    }
}
