/*
 * Does the same merge as TaskPresenter$6, but for TaskWallP.loadNativeTaskList. On a usable
 * response, task-wall counts are written into the matching type-41 tasks of the server list, and
 * the list is then shown through showTaskList. When the response lacks code 0 or a data list, or
 * on onError, the type-41 tasks are removed and the rest are shown in their original order. The
 * list object received from the server is the one changed and shown.
 */
package com.evvodex.vixs.main.presenter;

import android.text.TextUtils;

import com.evvodex.common.log.Logger;
import com.evvodex.vixs.bookreader.entity.TaskWallEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.evvodex.vixs.main.entity.TaskStarmobiInfo;
import com.evvodex.vixs.utils.TaskWallApi;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

class TaskWallP$2 implements TaskWallApi.TaskWallListCall {
    public final TaskWallP presenter;
    public final List tasks;

    public TaskWallP$2(TaskWallP taskWallP, List list) {
        this.presenter = taskWallP;
        this.tasks = list;
    }

    @Override
    public final void onSuccess(TaskWallEntity taskWallEntity) {
        if (taskWallEntity.getCode() != null && taskWallEntity.getCode() == 0 && taskWallEntity.getData() != null) {
            for (int i = 0; i < tasks.size(); i++) {
                // Tasks that are not type 41 with a non-empty task_param are skipped before the
                // inner loop, so they are never reparsed or set back into the list.
                if (!(((TaskListEntity)tasks.get(i)).getTask_type() == 41 && !TextUtils.isEmpty(((TaskListEntity)tasks.get(i)).getTask_param()))) {
                    continue;
                }
                for (TaskWallEntity.DataDTO dataDTO : taskWallEntity.getData()) {
                    TaskListEntity entity = (TaskListEntity) tasks.get(i);

                    if (entity.getTask_type() == 41 && !TextUtils.isEmpty(entity.getTask_param())) {
                        try {
                            TaskStarmobiInfo info = new Gson().fromJson(entity.getTask_param(), TaskStarmobiInfo.class);
                            // An exception from parsing or from the id comparison is logged and
                            // skips only that data entry. After a match, task_param holds the
                            // reserialized info with the data entry embedded, and later entries
                            // reparse that new value.
                            if (info.getTaskId().equals(dataDTO.getTaskId())) {
                                entity.setMax_num(dataDTO.getTaskCount());
                                entity.setNow_watch(dataDTO.getTaskCompleteCount());
                                // Example: taskCount 3 with completeCount 3 marks the task done
                                // (has_do 1); completeCount 2 leaves has_do at 0.
                                if(dataDTO.getTaskCompleteCount() >= dataDTO.getTaskCount()){
                                    entity.setHas_do(1);
                                }else {
                                    entity.setHas_do(0);
                                }
                                info.setData(dataDTO);
                                entity.setTask_param(new Gson().toJson(info));
                            }
                        } catch (Exception e) {
                            Logger.c("starmobiToTask error: " + e);
                        }
                    }
                    tasks.set(i, entity);
                }
            }
            presenter.model.showTaskList(tasks);
        } else {
            ArrayList items = new ArrayList();
            for (TaskListEntity entity : (List<TaskListEntity>) tasks) {
                // Filtering removes every type-41 task, including ones with an empty task_param.
                if (entity.getTask_type() == 41) {
                    continue;
                }
                items.add(entity);
            }
            presenter.model.showTaskList(items);
        }
    }

    @Override
    public final void onError() {
        ArrayList items = new ArrayList();
        for (TaskListEntity entity : (List<TaskListEntity>) tasks) {
            if (entity.getTask_type() == 41) {
                continue;
            }
            items.add(entity);
        }
        presenter.model.showTaskList(items);
    }
}
