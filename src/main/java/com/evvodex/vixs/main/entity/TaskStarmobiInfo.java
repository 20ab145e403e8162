/*
 * Task-wall details parsed by Gson, with the getters placed above the fields. data is the only
 * field without @SerializedName, so Gson fills it from a key named data. setData lets a
 * TaskWallEntity.DataDTO be attached or replaced after parsing.
 */
package com.evvodex.vixs.main.entity;

import com.evvodex.vixs.bookreader.entity.TaskWallEntity;
import com.google.gson.annotations.SerializedName;

public class TaskStarmobiInfo {

    public final String getChannel() {
        return channel;
    }


    public final TaskWallEntity.DataDTO getData() {
        return data;
    }

    public final String getHost() {
        return host;
    }

    public final String getK() {
        return k;
    }

    public final String getStarmobiTaskGroup() {
        return starmobiTaskGroup;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final String getTotalReward() {
        return totalReward;
    }

    @SerializedName("channel")
    private String channel;
    /**
     * The only field that can change after parsing; every other field is read-only here.
     */
    private TaskWallEntity.DataDTO data;
    @SerializedName("host")
    private String host;
    @SerializedName("k")
    private String k;
    @SerializedName("starmobi_task_group")
    private String starmobiTaskGroup;
    @SerializedName("task_id")
    private String taskId;
    /**
     * Kept as a String, so it must be parsed before it is used as a number.
     */
    @SerializedName("total_reward")
    private String totalReward;
    @SerializedName("count")
    private String count;

    public final void setData(TaskWallEntity.DataDTO data) {
        this.data = data;
    }
}
