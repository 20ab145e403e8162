/*
 * Merges the task-wall query result into the task list that TaskPresenter.loadTaskList received,
 * then shows that list through showTaskList. On a usable response, each type-41 task whose
 * task_param names a matching task id gets its counts, done flag and embedded wall data updated.
 * The list object that came from the server is changed in place and shown. On a bad response, or
 * on onError, every type-41 task is dropped instead, so the view never shows wall tasks with
 * unmerged counts.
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

class TaskPresenter$6 implements TaskWallApi.TaskWallListCall {
    public final TaskPresenter presenter;
    public final List tasks;

    public TaskPresenter$6(TaskPresenter taskPresenter, List list) {
        this.presenter = taskPresenter;
        this.tasks = list;
    }

    @Override
    public final void onSuccess(TaskWallEntity taskWallEntity) {
        // A response is usable only when code is 0 and data is a non-null list; a null code takes
        // the filtering branch.
        if (taskWallEntity.getCode() != null && taskWallEntity.getCode() == 0 && taskWallEntity.getData() != null) {
            for (int i = 0; i < tasks.size(); i++) {
                for (TaskWallEntity.DataDTO dataDTO : taskWallEntity.getData()) {
                    TaskListEntity entity = (TaskListEntity) tasks.get(i);

                    if (entity.getTask_type() == 41 && !TextUtils.isEmpty(entity.getTask_param())) {
                        try {
                            TaskStarmobiInfo info = new Gson().fromJson(entity.getTask_param(), TaskStarmobiInfo.class);
                            // An exception from parsing task_param or comparing ids is logged, and
                            // only that pair is skipped, so the task keeps its received values. If
                            // two data entries share a task id, the later entry's values win.
                            if (info.getTaskId().equals(dataDTO.getTaskId())) {
                                entity.setMax_num(dataDTO.getTaskCount());
                                entity.setNow_watch(dataDTO.getTaskCompleteCount());
                                // Example: taskCount 5 with completeCount 5 or more gives has_do
                                // 1; completeCount 3 gives has_do 0.
                                if (dataDTO.getTaskCompleteCount() >= dataDTO.getTaskCount()) {
                                    entity.setHas_do(1);
                                } else {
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
