/*
 * Serializable book summary with an id, a name, a picture, an update status and an update time,
 * each bound to a snake_case key by @SerializedName. Getters and setters let code read a parsed
 * entry or build and adjust one in place.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OnShelvesBooksEntity implements Serializable {

    @SerializedName("book_id")
    private String bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_pic")
    private String bookPic;
    /**
     * updateStatus is an Integer and stays null when missing, while updateTime is a long that
     * defaults to 0.
     */
    @SerializedName("update_status")
    private Integer updateStatus;
    @SerializedName("update_time")
    private long updateTime;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookPic() {
        return bookPic;
    }

    public Integer getUpdateStatus() {
        return updateStatus;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * The setters replace parsed values directly, with no checks, so callers pass values in the
     * same form the JSON uses.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookPic(String bookPic) {
        this.bookPic = bookPic;
    }

    public void setUpdateStatus(Integer updateStatus) {
        this.updateStatus = updateStatus;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
