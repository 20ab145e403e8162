/*
 * Holds one day's writing record parsed by Gson, keyed by a date string, with getters only.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

/**
 * word_num：当日总字数 word_num_task：当日目标字数 status：当日是否完成目标 true 是， false 否
 */
public class EveryDayWordEntity {

    @SerializedName("date")
    private String date;
    /**
     * status is taken as sent and is not derived from the counts here, so a record with wordNum
     * 1200 and wordNumTask 1000 can still carry false. All three wrapper fields are null when
     * their keys are missing.
     */
    @SerializedName("status")
    private Boolean status;
    @SerializedName("word_num")
    private Integer wordNum;
    @SerializedName("word_num_task")
    private Integer wordNumTask;

    public final String getDate() {
        return this.date;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final Integer getWordNum() {
        return this.wordNum;
    }

    public final Integer getWordNumTask() {
        return this.wordNumTask;
    }
}
