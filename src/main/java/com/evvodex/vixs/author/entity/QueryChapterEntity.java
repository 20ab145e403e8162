/*
 * Holds one chapter as Gson parses it from keys matching the SerializedName values. Getters exist
 * for the title, note, content, status, publish mode and scheduled time only. Missing boxed values
 * read as null.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class QueryChapterEntity {

    @SerializedName("book_id")
    private String bookId;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("author_note")
    private String authorNote;
    @SerializedName("content")
    private String content;
    @SerializedName("status")
    private Integer status;
    @SerializedName("list_order")
    private Integer listOrder;
    @SerializedName("words_number")
    private Integer wordsNumber;
    @SerializedName("publish_mode")
    private Integer publishMode;
    /**
     * crontab_time is a primitive long that defaults to 0 when absent, while create_time and
     * update_time are boxed Integers that stay null.
     */
    @SerializedName("crontab_time")
    private long crontabTime;
    @SerializedName("create_time")
    private Integer createTime;
    @SerializedName("update_time")
    private Integer updateTime;

    public final String getAuthorNote() {
        return authorNote;
    }

    public final String getContent() {
        return content;
    }

    public final long getCrontabTime() {
        return crontabTime;
    }

    public final Integer getPublishMode() {
        return publishMode;
    }

    public final Integer getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }
}
