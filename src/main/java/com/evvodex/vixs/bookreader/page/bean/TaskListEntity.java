/*
 * Stores one task entry's name, reward strings, type, description and two int flags, with a getter
 * and setter for each of the seven fields and a toString for logs.
 */
package com.evvodex.vixs.bookreader.page.bean;

import java.io.Serializable;

import org.litepal.LitePal;

/**
 * Extends LitePal rather than LitePalSupport, and is Serializable so instances can be written with
 * Java serialization.
 */
public class TaskListEntity extends LitePal implements Serializable{



    private String task_name;
    private String reward_coupon;
    private String reward_per;
    private int task_type;
    private String depict;
    /**
     * has_do and is_show are ints, read and set as given with no range check.
     */
    private int has_do;

    private int is_show;

    public String getDepict() {
        return depict;
    }

    public int getHas_do() {
        return has_do;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getReward_coupon() {
        return reward_coupon;
    }

    public String getReward_per() {
        return reward_per;
    }

    public String getTask_name() {
        return task_name;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public void setHas_do(int has_do) {
        this.has_do = has_do;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setReward_coupon(String reward_coupon) {
        this.reward_coupon = reward_coupon;
    }

    public void setReward_per(String reward_per) {
        this.reward_per = reward_per;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    /**
     * Prints six of the seven fields and quotes the string ones; is_show is left out.
     */
    @Override
    public String toString() {
        return "TaskListEntity{" +
                "task_name='" + task_name + '\'' +
                ", reward_coupon='" + reward_coupon + '\'' +
                ", reward_per='" + reward_per + '\'' +
                ", task_type=" + task_type +
                ", depict='" + depict + '\'' +
                ", has_do=" + has_do +
                '}';
    }
}
