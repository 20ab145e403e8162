/*
 * Carries a list of ad-task steps and two reward totals, parsed by Gson from the keys named in
 * @SerializedName; the getters are placed above the fields they read. Only ListDTO is Serializable
 * and has setters. A single step can therefore go through Java serialization and be edited after
 * parsing, while the outer entity cannot be serialized that way.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskAdStepEntity {


    /**
     * Returns the list Gson built, not a copy, so a change made through a ListDTO setter is seen
     * by every holder of this entity. Returns null if the list key is absent.
     */
    public final List<ListDTO> getList() {
        return list;
    }


    public final Integer getNowReward() {
        return nowReward;
    }

    public final Integer getTotalReward() {
        return totalReward;
    }

    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("now_reward")
    private Integer nowReward;
    @SerializedName("total_reward")
    private Integer totalReward;

    /**
     * All six fields are boxed, so any key missing from one step leaves that field null.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("task_code")
        private Integer taskCode;//广告任务状态码
        @SerializedName("task_token")
        private String taskToken;//广告任务token
        @SerializedName("task_id")
        private Integer taskId;//广告任务id
        @SerializedName("has_do")
        private Integer hasDo;//是否完成
        @SerializedName("task_bonus")
        private Integer taskBonus;//任务奖励
        @SerializedName("task_count")
        private Integer taskCount;//广告任务次数



        public Integer getHasDo() {
            return hasDo;
        }

        public Integer getTaskBonus() {
            return taskBonus;
        }

        public Integer getTaskCode() {
            return taskCode;
        }

        public Integer getTaskCount() {
            return taskCount;
        }

        public Integer getTaskId() {
            return taskId;
        }

        public String getTaskToken() {
            return taskToken;
        }

        public void setHasDo(Integer hasDo) {
            this.hasDo = hasDo;
        }

        public void setTaskBonus(Integer taskBonus) {
            this.taskBonus = taskBonus;
        }

        public void setTaskCode(Integer taskCode) {
            this.taskCode = taskCode;
        }

        public void setTaskCount(Integer taskCount) {
            this.taskCount = taskCount;
        }

        public void setTaskId(Integer taskId) {
            this.taskId = taskId;
        }

        public void setTaskToken(String taskToken) {
            this.taskToken = taskToken;
        }
    }
}
