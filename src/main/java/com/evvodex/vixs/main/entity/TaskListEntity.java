/*
 * Holds one task row parsed from JSON without @SerializedName, so each field is filled only from
 * the key that has exactly its snake_case name. Renaming a field therefore silently drops that
 * value. Every number is a primitive int, so a missing key reads as 0 rather than null.
 * getItemType turns task_type into one of the four layout codes in TaskStyle, and the multi-item
 * adapter uses that code to pick a row view. getStr and taskIcon can also be set after parsing
 * through their setters.
 */
package com.evvodex.vixs.main.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class TaskListEntity implements Serializable, MultiItemEntity {

    private String task_name;
    /**
     * An int here, while TaskInfoEntity keeps reward_coupon as a String, so a fractional or
     * non-numeric value in the JSON makes parsing of this row fail.
     */
    private int reward_coupon;
    private String reward_per;
    private int task_type;
    private int now_watch;
    private int is_show;
    private int max_num;
    private String type;
    private String link_type;
    private String link_param;
    private String task_param;
    private String task_token;
    private String reward_content;
    private String depict;  //任务描述
    private String getStr;
    private int taskIcon;  //任务图标
    private String sub_title;  //副标题
    private int task_type2;//任务类型2
    private int has_do; //是否做过
    /**
     * max_minutes and now_read are independent fields; no code here compares them or caps
     * now_read.
     */
    private int max_minutes; //最大阅读时长
    private int now_read; //当前阅读时长

    public String getDepict() {
        return depict;
    }

    public String getGetStr() {
        return getStr;
    }

    public int getHas_do() {
        return has_do;
    }

    public int getIs_show() {
        return is_show;
    }

 

    /**
     * Traced: task_type 37 gives 3, 36 gives 2 and 43 gives 4, and any other value, including 0
     * from a missing key, gives 1. These literals equal TaskStyle's CONTINUE_READ, TOW,
     * H5_LIST_NUM and SIGN values but do not reference them, so a change on either side must also
     * be made on the other.
     */
    @Override
    public int getItemType() {
        int itemType;
        // 按任务类型映射到 TaskStyle 中的列表样式
        switch (getTask_type()) {
            case 37:
                itemType = 3; //连续阅读
                break;
            case 36:
                itemType = 2;
                break;

            case 43:
                itemType = 4;
                break;

            default:
                itemType = 1; //其他
                break;
        }
        return itemType;
    }

    public String getLink_param() {
        return link_param;
    }

    public String getLink_type() {
        return link_type;
    }

    public int getMax_minutes() {
        return max_minutes;
    }

    public int getMax_num() {
        return max_num;
    }

    public int getNow_read() {
        return now_read;
    }

    public int getNow_watch() {
        return now_watch;
    }

    public String getReward_content() {
        return reward_content;
    }

    public int getReward_coupon() {
        return reward_coupon;
    }

    public String getReward_per() {
        return reward_per;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getTask_param() {
        return task_param;
    }

    public String getTask_token() {
        return task_token;
    }

    public int getTask_type() {
        return task_type;
    }

    public int getTask_type2() {
        return task_type2;
    }

    public String getType() {
        return type;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public void setTaskIcon(int taskIcon) {
        this.taskIcon = taskIcon;
    }

    public void setGetStr(String getStr) {
        this.getStr = getStr;
    }

    public void setHas_do(int has_do) {
        this.has_do = has_do;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }


    public void setLink_param(String link_param) {
        this.link_param = link_param;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public void setMax_minutes(int max_minutes) {
        this.max_minutes = max_minutes;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public void setNow_read(int now_read) {
        this.now_read = now_read;
    }

    public void setNow_watch(int now_watch) {
        this.now_watch = now_watch;
    }

    public void setReward_content(String reward_content) {
        this.reward_content = reward_content;
    }

    public void setReward_coupon(int reward_coupon) {
        this.reward_coupon = reward_coupon;
    }

    public void setReward_per(String reward_per) {
        this.reward_per = reward_per;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setTask_param(String task_param) {
        this.task_param = task_param;
    }

    public void setTask_token(String task_token) {
        this.task_token = task_token;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public void setTask_type2(int task_type2) {
        this.task_type2 = task_type2;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Prints ten of the fields. type, the link and task params, the token, reward_content,
     * sub_title, task_type2, both reading times and taskIcon never appear in logs built from this
     * string.
     */
    @Override
    public String toString() {
        return "TaskListEntity{" +
                "task_name='" + task_name + '\'' +
                ", reward_coupon=" + reward_coupon +
                ", reward_per='" + reward_per + '\'' +
                ", task_type=" + task_type +
                ", has_do=" + has_do +
                ", max_num=" + max_num +
                ", now_watch=" + now_watch +
                ", depict='" + depict + '\'' +
                ", getStr='" + getStr + '\'' +
                ", is_show=" + is_show +
                '}';
    }

    /**
     * A non-static inner class can still declare these statics because each one is a compile-time
     * constant. Read them as TaskListEntity.TaskStyle.TASK_TYPE_SIGN and so on, with no instance
     * needed. The values are the view types that getItemType returns.
     */
    public class TaskStyle{
        public static final int TASK_TYPE_TOW = 2;
        public static final int TASK_TYPE_CONTINUE_READ = 3;
        public static final int TASK_TYPE_H5_LIST_NUM = 4;
        public static final int TASK_TYPE_SIGN = 1;


    }
}
