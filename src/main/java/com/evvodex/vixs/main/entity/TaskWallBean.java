/*
 * Serializable task-wall entry with channel, reward count, group, k and web URL, each bound to its
 * JSON key by @SerializedName and given a getter and a setter. Every field is a String, so
 * rewardNum must be parsed before any arithmetic, and any field whose key is absent stays null.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskWallBean implements Serializable {

    @SerializedName("channel")
    private String channel;
    @SerializedName("reward_num")
    private String rewardNum;
    @SerializedName("starmobi_task_group")
    private String starmobiTaskGroup;
    @SerializedName("k")
    private String k;
    @SerializedName("web_url")
    private String webUrl;

    public String getChannel() {
        return channel;
    }

    public String getK() {
        return k;
    }

    public String getRewardNum() {
        return rewardNum;
    }

    public String getStarmobiTaskGroup() {
        return starmobiTaskGroup;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setK(String k) {
        this.k = k;
    }

    public void setRewardNum(String rewardNum) {
        this.rewardNum = rewardNum;
    }

    public void setStarmobiTaskGroup(String starmobiTaskGroup) {
        this.starmobiTaskGroup = starmobiTaskGroup;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
