/*
 * Gson model for one chapter draft, with getters only for the author note, content and title.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class ChapterDraftInfoEntity {

    @SerializedName("author_note")
    private String authorNote;
    @SerializedName("book_id")
    private String bookId;
    @SerializedName("content")
    private String content;
    /**
     * The times and the word count are primitive longs, so each reads 0 when its key is absent.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("draft_id")
    private String draftId;
    @SerializedName("title")
    private String title;
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("words_number")
    private long wordsNumber;

    public final String getAuthorNote() {
        return this.authorNote;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }
}
