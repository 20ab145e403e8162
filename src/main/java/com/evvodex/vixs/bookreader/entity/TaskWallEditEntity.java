/*
 * Pairs a status code with one task, reusing TaskWallEntity.DataDTO so it has the same shape as
 * the task wall list entries.
 */
package com.evvodex.vixs.bookreader.entity;

import com.google.gson.annotations.SerializedName;

public class TaskWallEditEntity {

    @SerializedName("code")
    private Integer code;
    @SerializedName("bonus")
    private Integer bonus;
    @SerializedName("taskInfo")
    private TaskWallEntity.DataDTO taskInfo;

    public final Integer getCode() {
        return code;
    }

    public final TaskWallEntity.DataDTO getTaskInfo() {
        return taskInfo;
    }
}
