/*
 * Gson model for one chapter of a book. Timestamps and the word count are primitive longs, which
 * read as 0 when missing. Status and order are boxed Integers, which are null when missing.
 * Getters exist only for the id, title, status, word count, create time and crontab time.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class AuthorChapterEntity {
    @SerializedName("author_note")
    private String authorNote;
    @SerializedName("book_id")
    private String bookId;
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("create_time")
    private long createTime;
    /**
     * A primitive long, so a chapter with no crontab_time key reports 0.
     */
    @SerializedName("crontab_time")
    private long crontabTime;
    @SerializedName("list_order")
    private Integer listOrder;
    @SerializedName("publish_mode")
    private Integer publishMode;
    @SerializedName("status")
    private Integer status;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("title")
    private String title;
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("words_number")
    private long wordsNumber;

    public final String getChapterId() {
        return chapterId;
    }

    public final long getCreateTime() {
        return createTime;
    }

    public final long getCrontabTime() {
        return crontabTime;
    }

    public final Integer getStatus() {
        return status;
    }

    public final String getTitle() {
        return title;
    }

    public final long getWordsNumber() {
        return wordsNumber;
    }
}
