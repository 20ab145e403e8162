/*
 * Holds one lottery result as Gson parses it: id, type, count, item, icon, a double flag, and a
 * task token and code. It is Serializable with setters, so a result can be built or changed by
 * hand; Integer fields stay null when their keys are absent.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LotteryResultEntity implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private Integer type;
    @SerializedName("num")
    private Integer num;    // 奖励数量
    @SerializedName("item")
    private String item;
    @SerializedName("icon")
    private String icon;
    /**
     * Unboxing this while null throws, so check for null before a test like getIsDouble() == 1.
     */
    @SerializedName("is_double")
    private Integer isDouble;        // 是否加倍
    /**
     * task_token and task_code are kept as opaque strings; nothing in this class checks or pairs
     * them.
     */
    @SerializedName("task_token")
    private String taskToken;
    @SerializedName("task_code")
    private String taskCode;

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public Integer getIsDouble() {
        return isDouble;
    }

    public String getItem() {
        return item;
    }

    public Integer getNum() {
        return num;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskToken() {
        return taskToken;
    }

    public Integer getType() {
        return type;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDouble(Integer isDouble) {
        this.isDouble = isDouble;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskToken(String taskToken) {
        this.taskToken = taskToken;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
