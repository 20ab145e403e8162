/*
 * Task entry whose id, name, token, url and firm type are bound to JSON keys by @SerializedName,
 * plus a hasDo flag, with a getter and a setter for each. Because the class is Serializable, the
 * whole object can go through Java serialization.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskStimulateEntity implements Serializable {
    @SerializedName("task_id")
    private Integer taskId;
    @SerializedName("task_name")
    private String taskName;
    @SerializedName("task_token")
    private String taskToken;
    @SerializedName("url")
    private String url;
    @SerializedName("firm_type")
    private Integer firmType;

    public Integer getFirmType() {
        return firmType;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskToken() {
        return taskToken;
    }

    public String getUrl() {
        return url;
    }


    public void setFirmType(Integer firmType) {
        this.firmType = firmType;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskToken(String taskToken) {
        this.taskToken = taskToken;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private boolean hasDo = false;

    public boolean isHasDo() {
        return hasDo;
    }

    public void setHasDo(boolean hasDo) {
        this.hasDo = hasDo;
    }
}
