/*
 * Receives a task list from Gson: a status code plus a list of DataDTO entries, each with an id,
 * counts, a bonus, a sequence, detail text and an open URL.
 */
package com.evvodex.vixs.bookreader.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskWallEntity {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<DataDTO> data;

    public final Integer getCode() {
        return code;
    }

    public final List<DataDTO> getData() {
        return data;
    }

    /**
     * TaskWallEditEntity reuses this type for a single task.
     */
    public static class DataDTO {

        @SerializedName("taskId")
        private String taskId;
        @SerializedName("taskCount")
        private Integer taskCount;
        @SerializedName("taskBonus")
        private Integer taskBonus;
        @SerializedName("taskSequence")
        private Integer taskSequence;
        @SerializedName("taskDetail")
        private String taskDetail;
        @SerializedName("taskOpenUrl")
        private String taskOpenUrl;
        /**
         * Both count fields are boxed and null when missing, so unbox them with care.
         */
        @SerializedName("taskCompleteCount")
        private Integer taskCompleteCount;

        public final Integer getTaskCompleteCount() {
            return taskCompleteCount;
        }

        public final Integer getTaskCount() {
            return taskCount;
        }

        public final String getTaskId() {
            return taskId;
        }

        public final String getTaskOpenUrl() {
            return taskOpenUrl;
        }

        /**
         * Returns taskBonus under a different name; no getTaskBonus exists.
         */
        public final Integer getReward() {
            return taskBonus;
        }
    }
}
