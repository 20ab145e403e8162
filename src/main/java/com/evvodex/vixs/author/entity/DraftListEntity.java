/*
 * Represents one draft list row: Gson fills the annotated fields from snake_case keys, while
 * publishTime and isSelect are local values kept beside them. Every field has a getter and a
 * setter, so rows can be changed in place. The class is Serializable, so the local fields are kept
 * together with the parsed data.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DraftListEntity implements Serializable {

    @SerializedName("author_note")
    private String authorNote;
    @SerializedName("book_id")
    private String bookId;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("draft_id")
    private String draftId;
    @SerializedName("title")
    private String title;
    @SerializedName("update_time")
    private long updateTime;
    /**
     * An Integer here, so wordsNumber is null when words_number is missing, unlike the primitive
     * long used in ChapterDraftInfoEntity.
     */
    @SerializedName("words_number")
    private Integer wordsNumber;
    /**
     * Set to the current epoch milliseconds when the object is built. Gson uses the implicit
     * no-arg constructor, so parsed rows also get their parse time until setPublishTime replaces
     * it. Gson would also overwrite it if the JSON had a publishTime key.
     */
    private long publishTime = System.currentTimeMillis();
    /**
     * Starts false; isSelect() reads it and setSelect changes it, and no annotation ties it to a
     * JSON key.
     */
    private boolean isSelect = false;

    public String getAuthorNote() {
        return authorNote;
    }

    public String getBookId() {
        return bookId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDraftId() {
        return draftId;
    }


    public long getPublishTime() {
        return publishTime;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public Integer getWordsNumber() {
        return wordsNumber;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAuthorNote(String authorNote) {
        this.authorNote = authorNote;
    }


    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWordsNumber(Integer wordsNumber) {
        this.wordsNumber = wordsNumber;
    }
}
