/*
 * Book details read by Gson from the keys named in @SerializedName and exposed only through
 * getters. read is a primitive long, so a missing key gives 0. score stays a String, and the boxed
 * Integer fields stay null when their keys are absent.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskReadNewBookEntity {
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_pic")
    private String bookPic;
    @SerializedName("read")
    private long read;
    @SerializedName("book_desc")
    private String bookDesc;
    @SerializedName("book_id")
    private String bookId;
    @SerializedName("writer_name")
    private String writerName;
    @SerializedName("title")
    private String title;
    @SerializedName("c")
    private String c;
    @SerializedName("score")
    private String score;
    /**
     * Null, not an empty list, when book_label is missing, and getBookLabel hands back this same
     * list.
     */
    @SerializedName("book_label")
    private List<String> bookLabel;
    @SerializedName("section_num")
    private Integer sectionNum;
    @SerializedName("update_status")
    private Integer updateStatus;
    @SerializedName("book_type")
    private Integer bookType;

    public final String getBookDesc() {
        return bookDesc;
    }

    public final List<String> getBookLabel() {
        return bookLabel;
    }

    public final String getBookName() {
        return bookName;
    }

    public final String getBookPic() {
        return bookPic;
    }

    public final String getC() {
        return c;
    }

    public final long getRead() {
        return read;
    }

    public final String getTitle() {
        return title;
    }

    public final Integer getUpdateStatus() {
        return updateStatus;
    }
}
