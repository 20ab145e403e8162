/*
 * Gson model for one book in an author's list. Codes and the section count are boxed Integers,
 * which are null when missing. Update time and word count are primitive longs, which read as 0
 * when missing. Status is mapped but has no getter.
 */
package com.evvodex.vixs.author.entity;

import com.google.gson.annotations.SerializedName;

public class AuthorBooksEntity {
    @SerializedName("book_id")
    private String bookId;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_pic")
    private String bookPic;
    @SerializedName("section_num")
    private Integer sectionNum;
    @SerializedName("sign_mode")
    private Integer signMode;
    @SerializedName("sign_status")
    private Integer signStatus;
    @SerializedName("status")
    private Integer status;
    @SerializedName("update_status")
    private Integer updateStatus;
    /**
     * A primitive long, so a missing key yields 0, not null. The same holds for wordsNumber.
     */
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("words_number")
    private long wordsNumber;

    public final String getBookId() {
        return bookId;
    }

    public final String getBookName() {
        return bookName;
    }

    public final String getBookPic() {
        return bookPic;
    }

    public final Integer getSectionNum() {
        return sectionNum;
    }

    public final Integer getSignMode() {
        return signMode;
    }

    public final Integer getSignStatus() {
        return signStatus;
    }

    public final Integer getUpdateStatus() {
        return updateStatus;
    }

    public final long getUpdateTime() {
        return updateTime;
    }

    public final long getWordsNumber() {
        return wordsNumber;
    }
}
