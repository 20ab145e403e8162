/*
 * Reward result of a task, with a getter and a setter for each field. None of the snake_case
 * fields carries @SerializedName, so each one matches the JSON key of the same name. The class is
 * Serializable. money_coin and money_coupon are Strings, while reward_coupon is an int.
 */
package com.evvodex.vixs.main.entity;

import java.io.Serializable;

public class TaskRewardEntity implements Serializable {

    private int is_do;
    private int max_num;
    private String msg;
    private String money_coin;
    private String money_coupon;
    private int record_count;
    private int reward_coupon;
    /**
     * Defaults to 1. A parser that builds the object through the no-arg constructor, as Gson does
     * when one exists, keeps 1 instead of 0 when is_show is absent.
     */
    private int is_show = 1;


    public int getIs_do() {
        return is_do;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getMax_num() {
        return max_num;
    }

    public String getMoney_coin() {
        return money_coin;
    }

    public String getMoney_coupon() {
        return money_coupon;
    }

    public String getMsg() {
        return msg;
    }

    public int getRecord_count() {
        return record_count;
    }

    public int getReward_coupon() {
        return reward_coupon;
    }

    public void setIs_do(int is_do) {
        this.is_do = is_do;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public void setMoney_coin(String money_coin) {
        this.money_coin = money_coin;
    }

    public void setMoney_coupon(String money_coupon) {
        this.money_coupon = money_coupon;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRecord_count(int record_count) {
        this.record_count = record_count;
    }

    public void setReward_coupon(int reward_coupon) {
        this.reward_coupon = reward_coupon;
    }
}
