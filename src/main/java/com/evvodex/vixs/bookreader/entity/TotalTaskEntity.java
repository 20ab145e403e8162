/*
 * Combines, for one Gson decode, a TaskListEntity under task_data, a list of
 * TaskAdStepEntity.ListDTO steps and two reward totals. Every field has a getter and a setter, and
 * the class is Serializable, so it can travel through Java serialization.
 */
package com.evvodex.vixs.bookreader.entity;

import com.evvodex.vixs.main.entity.TaskAdStepEntity;
import com.evvodex.vixs.main.entity.TaskListEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TotalTaskEntity implements Serializable {

    @SerializedName("task_data")
    private TaskListEntity taskData;
    @SerializedName("list")
    private List<TaskAdStepEntity.ListDTO> list;
    /**
     * totalReward and nowReward are separate boxed values; nothing here keeps nowReward at or
     * below totalReward, and either is null when missing.
     */
    @SerializedName("total_reward")
    private Integer totalReward;
    @SerializedName("now_reward")
    private Integer nowReward;

    public List<TaskAdStepEntity.ListDTO> getList() {
        return list;
    }

    public Integer getNowReward() {
        return nowReward;
    }

    public TaskListEntity getTaskData() {
        return taskData;
    }

    public Integer getTotalReward() {
        return totalReward;
    }

    public void setList(List<TaskAdStepEntity.ListDTO> list) {
        this.list = list;
    }

    public void setNowReward(Integer nowReward) {
        this.nowReward = nowReward;
    }

    public void setTaskData(TaskListEntity taskData) {
        this.taskData = taskData;
    }

    public void setTotalReward(Integer totalReward) {
        this.totalReward = totalReward;
    }
}
