/*
 * Gson binding of a book id kept as a String and a must_read_time int that reads 0 when absent.
 */
package com.evvodex.vixs.main.entity;

import com.google.gson.annotations.SerializedName;

public class TaskNewReadBean {


    @SerializedName("book_id")
    private String bookId;
    @SerializedName("must_read_time")
    private int mustReadTime;

    public final String getBookId() {
        return bookId;
    }

    public final int getMustReadTime() {
        return mustReadTime;
    }
}
