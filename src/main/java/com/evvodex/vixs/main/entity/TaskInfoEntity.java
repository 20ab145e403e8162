/*
 * Describes one task, with its reward text, limits, link and today's progress, as Gson reads it
 * from the keys named in @SerializedName. Every field has a getter and a setter. Because the class
 * is Serializable, the whole object can go through Java serialization. taskType is the only
 * primitive field, so a missing task_type reads as 0, while every other absent value stays null.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskInfoEntity  implements Serializable {

    @SerializedName("task_name")
    private String taskName;//任务名称
    @SerializedName("sub_title")
    private String subTitle;//任务子标题
    /**
     * Stored as a String even though it holds points, so it must be parsed before any arithmetic,
     * and a non-numeric value fails only at that point.
     */
    @SerializedName("reward_coupon")
    private String rewardCoupon;//奖励积分
    @SerializedName("reward_per")
    private String rewardPer;
    /**
     * A primitive int, unlike taskType2 below, so 0 can mean either a real type 0 or a missing
     * key.
     */
    @SerializedName("task_type")
    private int taskType;//任务类型
    @SerializedName("task_type2")
    private Integer taskType2;//任务类型
    /**
     * isShow, maxNum, hasDo and nowWatch are boxed Integer, so unboxing one that the JSON left out
     * throws NullPointerException.
     */
    @SerializedName("is_show")
    private Integer isShow;//是否显示
    @SerializedName("max_num")
    private Integer maxNum;//最大完成数量
    /**
     * Read from the type key and kept separate from taskType and taskType2, which come from
     * task_type and task_type2.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("link_type")
    private String linkType;//跳转类型
    @SerializedName("link_param")
    private String linkParam;
    @SerializedName("has_do")
    private Integer hasDo;
    /**
     * Nothing here keeps nowWatch at or below maxNum, so a caller showing progress such as 3 of 5
     * must do any clamping itself.
     */
    @SerializedName("now_watch")
    private Integer nowWatch;//今天已经完成的任务数量
    @SerializedName("task_token")
    private String taskToken;
    @SerializedName("reward_content")
    private String rewardContent;//奖励文案描述
    @SerializedName("depict")
    private String depict;//任务描述

    public String getDepict() {
        return depict;
    }

    public Integer getHasDo() {
        return hasDo;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public String getLinkParam() {
        return linkParam;
    }

    public String getLinkType() {
        return linkType;
    }

    public Integer getMaxNum() {
        return maxNum;
    }

    public Integer getNowWatch() {
        return nowWatch;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public String getRewardCoupon() {
        return rewardCoupon;
    }

    public String getRewardPer() {
        return rewardPer;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getTaskToken() {
        return taskToken;
    }

    public int getTaskType() {
        return taskType;
    }

    public Integer getTaskType2() {
        return taskType2;
    }

    public String getType() {
        return type;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public void setHasDo(Integer hasDo) {
        this.hasDo = hasDo;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public void setLinkParam(String linkParam) {
        this.linkParam = linkParam;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

    public void setNowWatch(Integer nowWatch) {
        this.nowWatch = nowWatch;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public void setRewardCoupon(String rewardCoupon) {
        this.rewardCoupon = rewardCoupon;
    }

    public void setRewardPer(String rewardPer) {
        this.rewardPer = rewardPer;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskToken(String taskToken) {
        this.taskToken = taskToken;
    }

    /**
     * Takes a primitive int, so null cannot be stored here, whereas setTaskType2 takes an Integer
     * and can store null.
     */
    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTaskType2(Integer taskType2) {
        this.taskType2 = taskType2;
    }

    public void setType(String type) {
        this.type = type;
    }
}
