/*
 * Binds fourteen keys of one listing entry through Gson and exposes eleven of them through final
 * getters. Only title and c can be changed afterwards, through the two final setters.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

public class BookColumnListEntity {
    @SerializedName("title")
    private String title;

    @SerializedName("book_id")
    private String bookId;

    @SerializedName("book_name")
    private String bookName;

    @SerializedName("book_pic")
    private String bookPic;

    @SerializedName("book_label")
    private String bookLabel;

    /**
     * All numeric fields are boxed, so any absent key yields null, and unboxing to int or double
     * throws NullPointerException.
     */
    @SerializedName("book_type")
    private Integer bookType;

    @SerializedName("read")
    private Integer read;

    @SerializedName("section_num")
    private Integer sectionNum;

    @SerializedName("book_mark")
    private Integer bookMark;

    /**
     * Double lets a score such as 8.5 keep its fraction; a whole number such as 9 reads back as
     * 9.0.
     */
    @SerializedName("score")
    private Double score;

    @SerializedName("writer_name")
    private String writerName;

    @SerializedName("update_status")
    private Integer updateStatus;

    @SerializedName("content_path")
    private String contentPath;

    @SerializedName("c")
    private String c;

    public final String getBookId() {
        return bookId;
    }

    public final String getBookLabel() {
        return bookLabel;
    }

    public final String getBookName() {
        return bookName;
    }

    public final String getBookPic() {
        return bookPic;
    }

    public final Integer getBookType() {
        return bookType;
    }

    public final String getC() {
        return c;
    }

    public final Integer getRead() {
        return read;
    }

    public final Double getScore() {
        return score;
    }

    public final Integer getSectionNum() {
        return sectionNum;
    }

    public final String getTitle() {
        return title;
    }

    public final Integer getUpdateStatus() {
        return updateStatus;
    }

    /**
     * Final setters cannot be overridden, so a subclass cannot intercept changes to c or title.
     */
    public final void setC(String c) {
        this.c = c;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
